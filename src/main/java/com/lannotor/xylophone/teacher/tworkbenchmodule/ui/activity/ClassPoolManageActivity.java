/*
 * Shows the course pool's total hours loaded by ClassPoolManagePresenter and offers three actions:
 * dial the number shown in class_phone, open ClassRechargeActivity, or go back. initView creates
 * the loading dialog, then the presenter, then calls loadData(null). Of the view callbacks,
 * showLoading and dismissLoading drive the dialog, showDataInfo fills the hours label, and
 * showError shows a toast.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.MechanismModule;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.ClassPoolManagePresenter;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;

/**
 * description：课程池管理
 */
public class ClassPoolManageActivity extends BaseActivity implements DataContract.View<BaseModule<MechanismModule>> {

    @BindView(R2.id.classpool_iv)
    ImageView classpool_iv;

    @BindView(R2.id.class_phone)
    TextView class_phone;

    @BindView(R2.id.sumclasspool_time)
    TextView sumclasspool_time;

    @BindView(R2.id.classpool_recharge_layout)
    LinearLayout classpool_recharge_layout;

    /**
     * Created before the presenter in initView, so it already exists by the time loadData runs and
     * the loading callbacks can use it.
     */
    private DialogLoading dialogLoading;
    private ClassPoolManagePresenter classPoolManagePresenter;

    private MechanismModule mechanismModule;


    @Override
    protected int getViewID() {
        return R.layout.activity_classpool_manage;
    }

    @Override
    protected void initView() {
        dialogLoading = new DialogLoading(this);
        classPoolManagePresenter = new ClassPoolManagePresenter(this,this);
        classPoolManagePresenter.loadData(null);
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R2.id.imgLeft,R2.id.classpool_iv,R2.id.classpool_recharge_layout})
    public void onViewClick(View v){
        if(v.getId() == R.id.classpool_iv){ // 打电话
            // ACTION_DIAL only opens the dialer with the number filled in and needs no call
            // permission. The number is whatever text class_phone shows at click time.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + class_phone.getText().toString());
            intent.setData(data);
            startActivity(intent);

        } else if (v.getId() == R.id.imgLeft){ // 返回
            finish();
        } else if (v.getId() == R.id.classpool_recharge_layout){ // 跳转课程池充值页面
            // Starts the first recharge step on top of this screen, so this screen stays open
            // beneath it.
            startActivity(new Intent(this,ClassRechargeActivity.class));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        setImmersionBar();
    }

    /**
     * @设置immersionBar
     */
    private void setImmersionBar(){

        // Same bar styling as ClassPoolActivity, except the navigation color comes from this
        // module's R.
        ImmersionBar.with(this)
                .transparentStatusBar() //状态栏透明，不写默认透明色
                .navigationBarColor(R.color.whiteColor) //导航栏颜色，不写默认黑色
                .statusBarColor(R.color.color_4786F7)  //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true, 0.2f) //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)  // 解决状态栏和布局重叠问题
                .keyboardEnable(false)//解决软键盘与底部输入框冲突问题
                .setOnKeyboardListener(this) //软键盘修改
                .init();
    }

    @Override
    public void setPresenter(DataContract.Presenter parent) {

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
    public void showDataInfo(BaseModule<MechanismModule> model) {

        // Only a successful result replaces mechanismModule and the label; on failure the previous
        // values stay.
        if(model.success){
            mechanismModule = model.t;
            sumclasspool_time.setText(mechanismModule.getCoursePoolHours());
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Shows the error text as given, with the module's theme color.
        ToastUtils.showToast(ClassPoolManageActivity.this, errorMsg, R.color.tThemeColor);
    }
}
