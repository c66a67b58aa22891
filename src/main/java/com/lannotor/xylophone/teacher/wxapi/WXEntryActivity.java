/*
 * Reuses the Umeng social library's WeChat callback activity unchanged, adding no behavior.
 */
package com.lannotor.xylophone.teacher.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
