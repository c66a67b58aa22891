/*
 * Lets a teacher adjust a course count and a per-course duration, starting from two numeric
 * strings passed in the launching Intent, and shows how far their product has moved from the
 * starting total. initView parses both extras, stores their product in sumTime, fills the two
 * inputs, and asks ClassPoolManagePresenter to load data, which comes back through showDataInfo
 * and fills the pool-hours label. Each plus or minus click re-reads both inputs, changes one of
 * them, and writes the signed difference from sumTime into classpool_big. Submit hands both input
 * texts back with result code 100 and closes.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;

/**
 * description：课程数量与时长设置
 */
public class ClassPoolActivity extends BaseActivity implements DataContract.View<BaseModule<MechanismModule>> {

    @BindView(R2.id.classpool_number_reduce)
    ImageView classpool_number_reduce;
    @BindView(R2.id.classpool_number)
    EditText classpool_number;
    @BindView(R2.id.classpool_number_add)
    ImageView classpool_number_add;
    @BindView(R2.id.classpool_big)
    TextView classpool_big;
    @BindView(R2.id.classpool_hint_text)
    TextView classpool_hint_text;
    @BindView(R2.id.classpool_time)
    EditText classpool_time;
    @BindView(R2.id.classpool_submit)
    Button classpool_submit;
    @BindView(R2.id.sumclasspool_time)
    TextView sumclasspool_time;
    @BindView(R2.id.classpool_status)
    TextView classpool_status;

    /**
     * Raw Intent extras; initView parses them with Integer.parseInt, so a missing or non-numeric
     * extra makes the screen fail as it starts.
     */
    private String coursesCount;
    private String coursesTime;
    private DialogLoading dialogLoading;

    /**
     * Holds the last successful presenter payload; of that payload, only its pool hours are shown.
     */
    private MechanismModule mechanismModule;
    private ClassPoolManagePresenter classPoolManagePresenter;

    /**
     * These keep the starting values; after initView they matter only through sumTime.
     */
    private int defaultCount;
    private int defultTime;

    /**
     * Stays fixed after initView; every click compares count times duration against it. For
     * example, 4 courses of 30 give 120.
     */
    private int sumTime = 0; // 总课程时长

    @Override
    protected int getViewID() {
        return R.layout.activity_classpool;
    }

    @Override
    protected void initView() {

        // Both extras are parsed before any view is filled, so a parse failure happens before the
        // inputs show anything.
        coursesCount = this.getIntent().getStringExtra("coursesCount");
        defaultCount = Integer.parseInt(coursesCount);

        coursesTime = this.getIntent().getStringExtra("coursesTime");
        defultTime = Integer.parseInt(coursesTime);

        sumTime = defaultCount * defultTime;

        // The inputs show the extra strings as passed, and the click handlers later parse these
        // fields rather than the saved ints, so typed edits take part in every step.
        classpool_number.setText(""+coursesCount);
        classpool_time.setText(""+coursesTime);

        // The hint's format argument is always filled with "0" here and is not changed later in
        // this class.
        classpool_hint_text.setText(String.format(getResources().getString(R.string.classpool_hint),"0"));

        dialogLoading = new DialogLoading(this);
        // The presenter gets this activity as its view, so results arrive in showDataInfo and
        // showError; loadData is called with null.
        classPoolManagePresenter = new ClassPoolManagePresenter(this,this);

        classPoolManagePresenter.loadData(null);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Bar styling is reapplied on every resume, not only at creation.
        setImmersionBar();
    }


    /**
     * @设置immersionBar
     */
    private void setImmersionBar(){

        ImmersionBar.with(this)
                .transparentStatusBar() //状态栏透明，不写默认透明色
                .navigationBarColor(com.lannotor.xylophone.basemodule.R.color.whiteColor) //导航栏颜色，不写默认黑色
                .statusBarColor(R.color.color_4786F7)  //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true, 0.2f) //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)  // 解决状态栏和布局重叠问题
                .keyboardEnable(false)//解决软键盘与底部输入框冲突问题
                .setOnKeyboardListener(this) //软键盘修改
                .init();
    }




    @Override
    protected void setListener() {

    }



    @OnClick({R2.id.imgLeft,R2.id.classpool_number_reduce,R2.id.classpool_submit,R2.id.classpool_time_reduce,R2.id.classpool_time_add,R2.id.classpool_number_add})
    public void onViewClick(View v){
        // Each branch parses both fields again, so only back acts while either field is empty.
        if(v.getId() != R.id.imgLeft
                && (classpool_number.getText().length() == 0 || classpool_time.getText().length() == 0)){
            return;
        }
        if(v.getId() == R.id.imgLeft){
            finish();
        } else if (v.getId() == R.id.classpool_time_reduce){ // 课程时长减
            int number = Integer.parseInt(classpool_number.getText().toString());
            int time = Integer.parseInt(classpool_time.getText().toString());
            // Steps down by 5 only while the duration is above 0. For example, 30 becomes 25; with
            // 4 courses newTime is 100, and against sumTime 120 this shows "-20".
            if(time > 0){
                time = time - 5;
                classpool_time.setText(""+time);

                int newTime = number*time;

                LogUtils.i("==========="+sumTime+"++++"+newTime);

                // A drop below the start shows "-" plus the gap; equality or growth shows "+", so
                // returning to the starting values shows "+0".
                if(sumTime-newTime > 0){
                    classpool_big.setText("-"+Math.abs(sumTime - newTime));
                }else{
                    classpool_big.setText("+"+Math.abs(sumTime-newTime));
                }
            }

        } else if (v.getId() == R.id.classpool_time_add){ // 课程时长加
            int timeStr = Integer.parseInt(classpool_time.getText().toString());
            int number = Integer.parseInt(classpool_number.getText().toString());
            // Steps up by 5 only while below 60, so 55 becomes 60 and a value of 60 or more is
            // left as is.
            if(timeStr < 60){
                int time = timeStr + 5;
                classpool_time.setText(""+time);

                int newTime = number * time;
                if(sumTime - newTime > 0){
                    classpool_big.setText("-"+Math.abs(sumTime - newTime));
                }else{
                    classpool_big.setText("+"+Math.abs(sumTime-newTime));
                }

            }
        } else if (v.getId() == R.id.classpool_number_reduce){ // 课程数量减
            int number = Integer.parseInt(classpool_number.getText().toString());
            int time = Integer.parseInt(classpool_time.getText().toString());
            // The count drops by 1 only while above 0, so this button stops at 0. For example, 4
            // courses of 30 become 3, newTime is 90, and classpool_big reads "-30" against 120.
            if(number > 0){
                number = number - 1;
                classpool_number.setText(""+number);

                int newTime = number*time;

                LogUtils.i("==========="+sumTime+"++++"+newTime);

                if(sumTime-newTime > 0){
                    classpool_big.setText("-"+Math.abs(sumTime - newTime));
                }else{
                    classpool_big.setText("+"+Math.abs(sumTime-newTime));
                }
            }

        } else if (v.getId() == R.id.classpool_number_add){ // 课程数量加
            int number = Integer.parseInt(classpool_number.getText().toString());
            int time = Integer.parseInt(classpool_time.getText().toString());
            // Raises the count while it is at most 300, so 300 still steps to 301. For example, 4
            // courses of 30 become 5, newTime is 150, and the label shows "+30".
            if(number <= 300){
                int count = number + 1;
                classpool_number.setText(""+count);

                int newTime = count * time;
                if(sumTime - newTime > 0){
                    classpool_big.setText("-"+Math.abs(sumTime - newTime));
                }else{
                    classpool_big.setText("+"+Math.abs(sumTime-newTime));
                }
            }
        } else if (v.getId() == R.id.classpool_submit){ // 确定
            Intent intent = new Intent();
            // The result carries the current input texts unchanged. It is set with code 100 before
            // finish, so the launcher gets it as this screen closes.
            intent.putExtra("classpool_big",classpool_number.getText().toString());
            intent.putExtra("classpool_time",classpool_time.getText().toString());
            setResult(100,intent);
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataInfo(BaseModule<MechanismModule> model) {

        // Only a successful response updates the stored module and the label; otherwise nothing
        // changes, since showError does nothing here.
        if(model.success){
            mechanismModule = model.t;
            sumclasspool_time.setText(mechanismModule.getCoursePoolHours());
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void setPresenter(DataContract.Presenter parent) {

    }
}
