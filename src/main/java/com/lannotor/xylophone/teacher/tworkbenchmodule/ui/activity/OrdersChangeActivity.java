/*
 * Collects a lesson booking (lesson kind, length, date, time and teacher) and gates the send
 * button on those values. initView builds the date and time pickers on tvDate and tvTime, the
 * loading dialog and the booking presenter. setListener fills in the title, the current date and
 * time and the length watcher. listningChange copies the field texts into strLessonTime, strDate,
 * strTime and strTeacher and enables butSend. A butSend tap shows a summary dialog built from
 * those copies, or a tips dialog when isReservation is set; the dialogs answer through onNoClick
 * and onYesOnclick, and isReservation picks which dialog they act on.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.BookingLessonPresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogReserve;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogTips;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.umeng.socialize.UMShareAPI;

import java.util.Date;

/**
 * Describe:订单变更
 */
public class OrdersChangeActivity extends BaseActivity implements DataTwoContract.View<BaseModule, BaseModule>, DialogReserve.ReserveClickListener
        , DialogTips.OtherClickListener {
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvMainLesson)
    TextView tvMainLesson;
    @BindView(R2.id.tvSparringLesson)
    TextView tvSparringLesson;
    @BindView(R2.id.edTime)
    EditText edTime;
    @BindView(R2.id.tvDate)
    TextView tvDate;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvTeacher)
    TextView tvTeacher;
    @BindView(R2.id.butSend)
    Button butSend;

    private int selcectLeeson = 0; //0主修课 1陪练课
    private DataTwoContract.Presenter presenter;
    private DialogLoading dialogLoading;
    private BookingLessonPresenter bookingLessonPresenter;
    private TimePickerView pvDateView, pvTimeView; //时间选择器
    /**
     * Parsed lesson length; set to -1 after text that does not parse as an int, and left unchanged
     * when the box is emptied.
     */
    private int lessonTime = 0; //课耗
    private DialogReserve dialogReserve;
    private DialogTips dialogTips; //提醒框
    /**
     * Part of the send check in listningChange and passed into the summary dialog.
     */
    private String strPhone = "1213131313";
    /**
     * Chooses the tips dialog over the summary on butSend, and decides which dialog the shared
     * callbacks dismiss.
     */
    private boolean isReservation = false;
    /**
     * These four copies are refreshed only by listningChange, so the summary dialog shows the
     * values from the last check.
     */
    private String strLessonTime; //课耗文本
    private String strDate; //日期
    private String strTime; //时间
    private String strTeacher; //老师

    @Override
    protected int getViewID() {
        return R.layout.activity_order_change;
    }

    @Override
    protected void initView() {
        pvDateView = Tools.initDatePicker(tvDate, this);
        pvTimeView = Tools.initTimePicker(tvTime, this);
        dialogLoading = new DialogLoading(this);
        bookingLessonPresenter = new BookingLessonPresenter(this, this);
    }

    @Override
    protected void setListener() {
        tvTitle.setText(getResources().getText(R.string.tReservationLesson));
        edTime.addTextChangedListener(onListeningChange);
        // With today's date and the current time filled in, only the length box must be filled
        // before send can enable.
        tvDate.setText(DatesUtil.getYearMD(new Date()));
        tvTime.setText(DatesUtil.getHourMinuteTime());
    }

    public TextWatcher onListeningChange = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every edit first disables send; afterTextChanged enables it again only if the new
            // text passes listningChange, so an emptied box leaves it off.
            butSend.setEnabled(false);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A local copy of the text, separate from the strTime field.
            String strTime = s.toString();
            if (TextUtils.isEmpty(strTime)) {

            } else {
                try {
                    // Example: "45" gives 45; "abc", or "99999999999" past the int range, throws
                    // and lands on -1.
                    lessonTime = Integer.valueOf(strTime);
                } catch (NumberFormatException e) {
                    // No multiple of five, so listningChange keeps butSend disabled.
                    lessonTime = -1;
                    return;
                }
                // A value rejected by Tools.isDivisible raises a toast, and listningChange
                // keeps butSend disabled for it.
                if (!Tools.isDivisible(lessonTime)) {
                    ToastUtils.showShortToast(OrdersChangeActivity.this, "请输入5的整数倍", R.color.tThemeColor);
                }
                listningChange();
            }

        }
    };


    @OnClick({R2.id.imgLeft, R2.id.tvMainLesson, R2.id.tvSparringLesson, R2.id.tvDate, R2.id.tvTime, R2.id.butSend})
    public void onViewClick(View v) {
        // Main lesson calls listningChange itself, and the closing else calls it again for every
        // tap except imgLeft, so any tap here rechecks the send button.
        if (v.getId() == R.id.tvMainLesson) {
            selectLesson(tvMainLesson, tvSparringLesson, 0);
            listningChange();
        }
        if (v.getId() == R.id.tvSparringLesson) {
            selectLesson(tvSparringLesson, tvMainLesson, 1);
        }
        if (v.getId() == R.id.tvDate) {
            pvDateView.show(v);
        }
        if (v.getId() == R.id.tvTime) {
            pvTimeView.show(v);
        }
        if (v.getId() == R.id.butSend) {
            // The dialog is built anew on each tap from the copies the last listningChange made.
            if (isReservation) {
                dialogTips = new DialogTips(this, this);
                dialogTips.setDialogFont("取消", "通知", "当前关联手机号已上过一节体验课，是否继续预约？如果继续预约，需通过后台充值！");
                dialogTips.show();
            } else {
                dialogReserve = new DialogReserve(this, this);
                // selcectLeeson is 0 for the main lesson and 1 for sparring, as set by
                // selectLesson.
                dialogReserve.setDialogFont(selcectLeeson,
                        strLessonTime,
                        strDate + "  " + strTime,
                        strTeacher,
                        strPhone);
                dialogReserve.show();
            }
        }
        if (v.getId() == R.id.imgLeft) {
            finish();
        } else {
            listningChange();
        }
    }

    /**
     * Highlights the first view with the theme colour and select icon, dims the second, and stores
     * sex as the chosen lesson kind; callers pass 0 or 1.
     */
    private void selectLesson(TextView tvGirl, TextView tvBoy, int sex) {
        tvGirl.setTextColor(getResources().getColor(R.color.tThemeColor));
        tvGirl.setBackground(getResources().getDrawable(R.mipmap.ico_t_select_yes));
        tvBoy.setTextColor(getResources().getColor(R.color.six3Color));
        tvBoy.setBackground(getResources().getDrawable(R.drawable.but_custom_style_dark));
        selcectLeeson = sex;
    }

    /***
     * Describe:监听编辑变化
     */
    private void listningChange() {
        strLessonTime = edTime.getText().toString();
        strDate = tvDate.getText().toString();
        strTime = tvTime.getText().toString();
        // strTeacher is copied for the dialog but takes no part in the check.
        strTeacher = tvTeacher.getText().toString();
        // butSend is enabled only when lesson time, date, time and phone are all non-empty
        // and the lesson time is accepted by Tools.isDivisible.
        if (!TextUtils.isEmpty(strLessonTime)
                && Tools.isDivisible(lessonTime)
                && !TextUtils.isEmpty(strDate)
                && !TextUtils.isEmpty(strTime)
                && !TextUtils.isEmpty(strPhone)) {
            butSend.setEnabled(true);
        } else {
            butSend.setEnabled(false);
        }
    }

    /**
     * UMShare回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share library receives its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 显示加载状态
     */
    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    /**
     * 取消加载状态
     */
    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    /**
     * Presenter
     */
    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(BaseModule baseModule) {

    }

    /**
     * 显示错误消息
     */
    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg, R.color.tThemeColor);
    }


    @Override
    public void showTwoDataInfo(BaseModule baseModule) {

    }

    /**
     * 显示错误消息
     */
    @Override
    public void showTwoError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg, R.color.tThemeColor);
    }

    @Override
    public void onNoClick() {
        // isReservation tells which dialog is open. For the summary dialog this callback completes
        // the booking: it opens SuccessActivity, dismisses the dialog and finishes this screen.
        if (isReservation) {
            dialogTips.dismiss();
        } else {
            startActivity(new Intent(this, SuccessActivity.class)); //成功
            dialogReserve.dismiss();
            finish();
        }
    }

    @Override
    public void onYesOnclick() {
        // Either dialog is only dismissed here, and the booking screen stays open.
        if (isReservation) {
            dialogTips.dismiss();
        } else {
            dialogReserve.dismiss();
        }
    }

}
