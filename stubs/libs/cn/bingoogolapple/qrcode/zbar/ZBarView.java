// Stand-in for BGAQRCode ZBar (cn.bingoogolapple.qrcode): only the members this app calls; the camera is the device's.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** The ZBar-backed scanner view; see QRCodeView. */
public class ZBarView extends QRCodeView {
    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
