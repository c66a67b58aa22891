/*
 * Runs the "other" settings screen, which shows the total cache size, opens three agreement pages
 * in WebViewActivity, and asks for confirmation before clearing the cache or logging out. Both
 * confirmations reuse one DialogTips, whose yes and no buttons call back into this activity.
 * selectBoolean records which button opened the dialog, and onYesOnclick reads it to choose the
 * action. On yes, a cache clean clears the cache and refreshes the size; a logout removes the
 * stored login keys, calls finishAllActivity and routes to /teacher/login.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lannotor.xylophone.basemodule.network.WebViewInterface;
import com.lannotor.xylophone.basemodule.tools.ActivityManager;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogTips;
import com.lannotor.xylophone.basemodule.utils.CleanDataUtils;
import com.lannotor.xylophone.basemodule.utils.FileUtil;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.sp.SPUtils;
import com.lannotor.xylophone.teacher.tminemodule.R;
import com.lannotor.xylophone.teacher.tminemodule.R2;

import java.util.Objects;

/**
 * 描述 其他
 */
public class OtherActivity extends BaseActivity implements DialogTips.OtherClickListener {
    @BindView(R2.id.tvCache)
    TextView tvCache;
    /**
     * Holds the dialog most recently shown; each tap builds a new one, and both callbacks dismiss
     * this one.
     */
    private DialogTips dialogExit;
    /**
     * true means the dialog was opened by rlClean (clear cache), false means it was opened by
     * butExit (log out).
     */
    private boolean selectBoolean;

    @Override
    protected int getViewID() {
        return R.layout.activity_other;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        // Fills tvCache with the current total cache size as soon as the screen opens.
        clearData();
    }

    @OnClick({R2.id.imgLeft,R2.id.rlClean,R2.id.agreementFont,R2.id.butExit,R2.id.agreementFont2,R2.id.agreementFont4})
    public void OnViewClick(View v) {
        if (v.getId() == R.id.imgLeft) {
            finish();
        }
        // selectBoolean is set before the dialog appears because onYesOnclick reads it only after
        // the user answers.
        if(v.getId()==R.id.rlClean){
            selectBoolean=true;
            dialogExit = new DialogTips(this, this);
            dialogExit.setDialogFont("开始清理", "再想想", "清理之后部分数据永久消失");
            dialogExit.show();
        }
        if(v.getId()==R.id.butExit){
            selectBoolean=false;
            dialogExit = new DialogTips(this, this);
            dialogExit.setDialogFont("残忍离开", "再想想", "您确认要退出小木琴吗？");
            dialogExit.show();
        }else if (v.getId()==R.id.agreementFont){
            Intent intent=new Intent(this, WebViewActivity.class);
            intent.putExtra("lodingUrl", WebViewInterface.orgServiceAgreement);
            intent.putExtra("isShowTitle",true);
            startActivity(intent);
        }else if(v.getId()==R.id.agreementFont2){
            Intent intent=new Intent(this, WebViewActivity.class);
            intent.putExtra("lodingUrl", WebViewInterface.teacherServiceAgreement);
            intent.putExtra("isShowTitle",true);
            startActivity(intent);
        }else if(v.getId()==R.id.agreementFont4){
            Intent intent=new Intent(this, WebViewActivity.class);
            intent.putExtra("lodingUrl", WebViewInterface.privacyProtection);
            intent.putExtra("isShowTitle",true);
            startActivity(intent);
        }
    }

    /**
     * Gets the cache size from FileUtil and stops with a toast when it is 0 or when cleaning
     * fails. Otherwise it shows the success toast and writes the new size into tvCache, formatted
     * by Formatter.formatFileSize into a readable unit such as KB or MB.
     */
    private void clearCache() {
        long sum = FileUtil.getCacheSize();
        if (sum == 0) {
            ToastUtils.showToast(this, "暂无缓存可清理", R.color.tThemeColor);
            return;
        }
        boolean b = FileUtil.cleanCache();
        if (!b) {
            ToastUtils.showToast(this, "清理失败", R.color.tThemeColor);
            return;
        }
        ToastUtils.showToast(this, "清除完成", R.color.tThemeColor);
        tvCache.setText(Formatter.formatFileSize(this, FileUtil.getCacheSize()));

    }

    @Override
    public void onNoClick() {
        dialogExit.dismiss();
    }

    /**
     * If reading the size throws, the trace is printed and tvCache keeps whatever text it already
     * had.
     */
    private void clearData(){
        try {
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(Objects.requireNonNull(this));
            tvCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onYesOnclick() {
        dialogExit.dismiss();
        // true clears the whole cache and shows the new total; false logs the user out.
        if (selectBoolean){
            CleanDataUtils.clearAllCache(Objects.requireNonNull(this));
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(Objects.requireNonNull(this));
            tvCache.setText(totalCacheSize);
        } else {
            // Ten saved keys are removed before any activity is finished, so the login screen
            // starts with no user or organisation data.
            SPUtils.remove("userInfo");
            SPUtils.remove("Token");
            SPUtils.remove("userID");
            SPUtils.remove("mobile");
            SPUtils.remove("roleTypes");
            SPUtils.remove("userName");
            SPUtils.remove("nickName");
            SPUtils.remove("orgID");
            SPUtils.remove("orgName");
            SPUtils.remove("orgIcon");
            ActivityManager.getAppManager().finishAllActivity();
            // Navigation happens after finishAllActivity, so the login screen is opened on its
            // own.
            ARouter.getInstance().build("/teacher/login").navigation();

        }
    }
}
