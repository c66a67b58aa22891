/*
 * Shows the installed version and requests the latest one when the screen is set up. The reply
 * shows either a plain version line or a panel announcing a newer version, with its HTML notes and
 * an update button. setListener builds VersionPresenter and calls loadData on the presenter handed
 * over via setPresenter. The reply lands in showDataInfo, which stores the VersionModule. Pressing
 * update turns that stored module into a DownloadInfo for AppUpdateUtils, and tapping the logo
 * opens a share action for the user's org id.
 */
package com.lannotor.xylophone.teacher.tminemodule.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.lannotor.xylophone.basemodule.module.teacher.VersionModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.VersionPresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.UMShareUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tminemodule.R;

//版本
public class VersionActivity extends BaseActivity implements DataContract.View<VersionModule> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNowVersion)
    TextView tvNowVersion;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.flVersion)
    FrameLayout flVersion;
    @BindView(R.id.tvNewVersion)
    TextView tvNewVersion;
    @BindView(R.id.tvVersionContent)
    TextView tvVersionContent;
    @BindView(R.id.butUpdate)
    Button butUpdate;

    /**
     * Filled only by setPresenter; setListener calls loadData on it right after constructing
     * VersionPresenter.
     */
    private DataContract.Presenter presenter;
    private DialogLoading dialogLoading;
    /**
     * Latest reply kept by showDataInfo; setUpdate reads every download field from it.
     */
    private VersionModule versionModule;


    @Override
    protected int getViewID() {
        return R.layout.activity_version;
    }

    @Override
    protected void initView() {
        tvTitle.setText("版本信息");

        tvNowVersion.setText("当前版本 V" + AppUtils.getVersionName());
    }

    @Override
    protected void setListener() {
        dialogLoading = new DialogLoading(this);
        // The new object is not stored; the next call goes through the presenter field instead.
        new VersionPresenter(this, this);

        // The version query is sent with no parameters.
        presenter.loadData(null);

    }

    @OnClick({R.id.imgLeft, R.id.imgLogo, R.id.butUpdate})
    public void OnViewClick(View view) {
        if (view.getId() == R.id.imgLeft) {
            finish();
        }
        if (view.getId() == R.id.imgLogo) {
            UMShareUtils.getShareAction(this, UserSP.getOrgID()).share();
        }
        if (view.getId() == R.id.butUpdate) {
            LogUtils.e("========================更新");
            setUpdate();
        }
    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(VersionModule ob) {
        // Resets to the no-update state first, so a null reply leaves that state showing.
        tvVersion.setVisibility(View.VISIBLE);
        flVersion.setVisibility(View.GONE);
        butUpdate.setVisibility(View.GONE);

        if (ob == null)
            return;
        versionModule = (VersionModule) ob;
        LogUtils.e("==========" + ob.getVersion() + "====" + AppUtils.getVersionName());
        // Plain string equality, not a numeric comparison: a server 1.2.0 against an installed 1.2
        // counts as different and shows the update panel, as would an older server version.
        if (ob.getVersion().equals(AppUtils.getVersionName())) {
            //没有更新
            tvVersion.setVisibility(View.VISIBLE);
            flVersion.setVisibility(View.GONE);
            butUpdate.setVisibility(View.GONE);
        } else {
            //有更新
            tvVersion.setVisibility(View.GONE);
            flVersion.setVisibility(View.VISIBLE);
            butUpdate.setVisibility(View.VISIBLE);
            tvNewVersion.setText("有新版本 V" + ob.getVersion());

            String str = ob.getContent();
            // Rendered as HTML here, while setUpdate converts the same text to plain text for the
            // updater.
            tvVersionContent.setText(Html.fromHtml(str));
        }
    }

    private void setUpdate() {
        // butUpdate is made visible only in the branch that has just set versionModule.
        String downUrl = versionModule.getDownUrl();
        // dataSize and versionCode must be numeric strings; otherwise these parse calls throw
        // NumberFormatException.
        Long tempDataSize = Long.valueOf(versionModule.getDataSize());
        int proVerCode = Integer.parseInt(versionModule.getVersionCode());
        String proVerName = versionModule.getVersion();
        int forceFlag = versionModule.getForceUpdate();
        String str = versionModule.getContent();
        // The updater takes plain text, so HTML breaks become newlines: a<br/>b becomes a, a
        // newline, then b.
        str = str.replace("<br/>", "\n");
        String updateLog = str;
        DownloadInfo downloadInfo = new DownloadInfo()
                .setApkUrl(downUrl)
                .setFileSize(tempDataSize)
                .setProdVersionCode(proVerCode)
                .setProdVersionName(proVerName)
                .setForceUpdateFlag(forceFlag)
                .setUpdateLog(updateLog);

        AppUpdateUtils.getInstance().getUpdateConfig().setUiThemeType(307);
        AppUpdateUtils.getInstance().getUpdateConfig().setDataSourceType(10);
        // Both config settings are applied to the same shared instance before checkUpdate receives
        // the prepared DownloadInfo.
        AppUpdateUtils.getInstance().checkUpdate(downloadInfo);
    }
}
