/*
 * QR code scanning screen reached through the route "/basemodule/scanning". The camera preview and
 * recognition start in onStart and stop in onStop. A torch flag survives that cycle so the
 * flashlight can be turned back on. Brightness callbacks add or remove a hint under the scan box.
 * A successful scan vibrates, shows the decoded text in a toast and closes the screen.
 */
package com.lannotor.xylophone.basemodule.ui.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;

/**
 * @Detail 扫一扫Activity
 */
@Route(path = "/basemodule/scanning")
@SuppressLint("MissingPermission")
public class ScanningActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Only onActivityResult checks this code; results with any other code just redisplay the scan
     * box.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    /**
     * Inverted meaning: true means the light is currently off and the next tap turns it on.
     */
    private boolean isTorchOn = true; //为true时点击打开闪光灯
    /**
     * The drawable placed above the torch label after each toggle.
     */
    private Drawable drawableName;

    @BindView(R.id.zbarview)
    ZBarView mZBarView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvSwitchLamp)
    TextView tvSwitchLamp;


    @Override
    protected int getViewID() {
        return R.layout.activity_scanning;
    }

    @Override
    protected void initView() {
        //基本信息设置
        tvTitle.setText("二维码扫描");
        tvRight.setText("相册");
        mZBarView.setDelegate(this);
    }

    @OnClick({R.id.imgLeft, R.id.tvSwitchLamp, R.id.tvRight})
    public void setViewClick(View view) {
        if (view.getId() == R.id.imgLeft) { //返回
            finish();
        } else if (view.getId() == R.id.tvRight) { //相册：暂无操作
        } else if (view.getId() == R.id.tvSwitchLamp) { //手电筒
            // Each tap flips the state, changes the label and turns the flashlight on or off to
            // match.
            if (isTorchOn) {
                isTorchOn = false;
                tvSwitchLamp.setText("轻触关闭");
                drawableName = getResources().getDrawable(R.mipmap.ic_launcher);
                mZBarView.openFlashlight(); //打开闪光灯
            } else {
                tvSwitchLamp.setText("轻触开启");
                drawableName = getResources().getDrawable(R.mipmap.ic_launcher);
                mZBarView.closeFlashlight(); //关闭闪光灯
                isTorchOn = true;
            }
            // The 10 dp gap is converted to pixels for this screen's density.
            tvSwitchLamp.setCompoundDrawablePadding(AppUtils.dip2px(this, 10));
            tvSwitchLamp.setCompoundDrawablesWithIntrinsicBounds(null, drawableName, null, null);
        }
    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Returning from onStop restarts the camera with the light off, so it is turned back on if
        // the flag says the user had it on.
        mZBarView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        if (!isTorchOn) {
            mZBarView.openFlashlight(); //恢复闪光灯
        }
        // Starts recognition and shows the scan box; the preview alone does not decode anything.
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The camera is released before the base onStop so it is not held while the screen is
        // hidden.
        mZBarView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view's resources before the base activity is destroyed.
        mZBarView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The hint is appended at most once, and removed by cutting the tip text at the hint's
        // first index. For example, "Scan" becomes "Scan" plus the hint when dark, and goes back
        // to "Scan" when light.
        String tipText = mZBarView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n" + "环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZBarView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZBarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e("二维码扫描", "打开相机出错");
    }

    //扫描成功
    @Override
    public void onScanQRCodeSuccess(String s) {
        vibrate();
        // Recognition is restarted before the screen finishes.
        mZBarView.startSpot();
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        this.finish();
    }

    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms.
        vibrator.vibrate(200);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan box is shown again after any returned result.
        mZBarView.showScanRect();
        // Only an OK result for the gallery request leads to decoding; picturePath is passed to
        // the scanner view as its source.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            final String picturePath = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1566225596976&di=a8776e173b0cb3931f53cc2b0d54400d&imgtype=0&src=http%3A%2F%2Fimage.thepaper.cn%2Fwww%2Fimage%2F8%2F856%2F505.jpg";
            mZBarView.decodeQRCode(picturePath);
        }
    }

}
