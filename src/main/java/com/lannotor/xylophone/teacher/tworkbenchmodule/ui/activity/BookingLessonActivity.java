/*
 * Collects a trial-lesson booking and submits it through the DataTwoContract presenter: lesson
 * kind, date, time, duration, teacher, an optional sales person, remarks and an 11-digit phone.
 * The pickers built in initView are tied to the date, time and duration text views, and the send
 * button reads its values back from those views. The person-selection screen returns ids and text
 * through onActivityResult. Every click other than back, and every phone edit, re-runs
 * listningChange, which copies the field into strPhone and gates the send button. Send validates
 * the input and opens a confirmation dialog; that dialog's onNoClick callback issues the request,
 * and showDataInfo moves to the success screen and closes this one.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.BookingLessonPresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogReserve;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogTips;
import com.lannotor.xylophone.basemodule.utils.DateUtil;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.EntityUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;

import java.util.Date;

//预约体验课

public class BookingLessonActivity extends BaseActivity implements DataTwoContract.View<BaseModule, BaseModule>, DialogReserve.ReserveClickListener, DialogTips.OtherClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llMainLesson)
    LinearLayout llMainLesson;
    @BindView(R.id.imgMainLesson)
    ImageView imgMainLesson;
    @BindView(R.id.tvMainLesson)
    TextView tvMainLesson;
    @BindView(R.id.llSparringLesson)
    LinearLayout llSparringLesson;
    @BindView(R.id.imgSparringLesson)
    ImageView imgSparringLesson;
    @BindView(R.id.tvSparringLesson)
    TextView tvSparringLesson;
    @BindView(R.id.tvLongTime)
    TextView tvLongTime;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTeacher)
    TextView tvTeacher;
    @BindView(R.id.edRemarks)
    EditText edRemarks;
    @BindView(R.id.edPhoneNum)
    EditText edPhoneNum;
    @BindView(R.id.vSales)
    View vSales;
    @BindView(R.id.llSales)
    LinearLayout llSales;
    @BindView(R.id.tvSales)
    TextView tvSales;
    @BindView(R.id.butSend)
    Button butSend;
    /**
     * Holds the lesson choice for the confirmation dialog, while coursesType holds the value sent
     * to the server (1 main, 2 sparring); onViewClick sets both together, and the defaults 1 and 2
     * both mean sparring.
     */
    private int selcectLeeson = 1;//0.主修课，1.陪练课
    private TimePickerView pvDateView;
    private TimePickerView pvTimeView;
    private OptionsPickerView pvMinutesOptions;

    /**
     * Assigned only through setPresenter; onNoClick calls loadData on it, so it must be set before
     * the user confirms a booking.
     */
    private DataTwoContract.Presenter presenter;//两个参数的presenter
    private BookingLessonPresenter bookingLessonPresenter;
    private DialogLoading dialogLoading;
    private DialogReserve dialogReserve;

    /**
     * Read from the launching Intent in initView; "admin" shows the sales row and any other value
     * hides it.
     */
    private String InPutType;//区分老师和管理员  admin管理员
    /**
     * Picks the dialog that send opens and the dialog that both dialog callbacks dismiss: true
     * uses dialogTips, false uses dialogReserve.
     */
    private boolean isReservation = false;

    //提交的参数
    //课程类型 1.主修课  2.陪练课
    private int coursesType = 2;
    private String strDate;
    private String strTime;
    private String strLessonTime;
    private String strRemarks;
    private String strPhone;
    private String strTeacher;


    private DialogTips dialogTips;
    /**
     * sellId and tercherId stay null until a person is picked in onActivityResult, and they are
     * passed as they are into the booking parameters.
     */
    private Integer sellId = null;
    private Integer tercherId = null;

    @Override
    protected int getViewID() {
        return R.layout.activity_booking_lesson;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, so the caller must supply
        // "InPutType" for the equals call below to succeed.
        InPutType = getIntent().getStringExtra("InPutType");
        if (InPutType.equals("admin")) {
            tvTitle.setText("预约体验课");
            vSales.setVisibility(View.VISIBLE);
            llSales.setVisibility(View.VISIBLE);
        } else {
            vSales.setVisibility(View.GONE);
            llSales.setVisibility(View.GONE);
            tvTitle.setText("预约体验课");
        }
        edRemarks.clearFocus();
        // The pickers are bound to tvDate and tvTime, and send later reads the chosen values from
        // those views, not from the picker objects.
        pvDateView = Tools.initDatePicker(tvDate, this);
        pvTimeView = Tools.initTimePicker(tvTime, this);

        dialogLoading = new DialogLoading(this);
        bookingLessonPresenter = new BookingLessonPresenter(this, this);
        //初始化课程时长
        pvMinutesOptions = Tools.initOptionsView(this, tvLongTime, EntityUtils.getTextList(EntityUtils.minutesFont), "时长选择");
    }

    @Override
    protected void setListener() {
        //给当前时间赋值
        tvDate.setText(DatesUtil.getYearMD(new Date()));
        // Prefilling the current date and time gives send date and time text to check even if the
        // pickers are never opened.
        tvTime.setText(DatesUtil.getHourMinuteTime());
        edPhoneNum.addTextChangedListener(onListeningChange);
    }

    @OnClick({R.id.imgLeft, R.id.llMainLesson, R.id.llSparringLesson, R.id.tvDate, R.id.tvTime, R.id.tvLongTime, R.id.imgSelectStudent, R.id.tvTeacher, R.id.tvSales, R.id.butSend})
    public void onViewClick(View view) {
        if (view.getId() == R.id.llMainLesson) {
            // Highlights the tapped option and greys the other; it stores 0 for the dialog, then
            // coursesType 1 for the request.
            selectLesson(tvMainLesson, imgMainLesson, tvSparringLesson, imgSparringLesson, 0);
            coursesType = 1;
        }
        if (view.getId() == R.id.llSparringLesson) {
            selectLesson(tvSparringLesson, imgSparringLesson, tvMainLesson, imgMainLesson, 1);
            coursesType = 2;
        }
        if (view.getId() == R.id.tvDate) {
            pvDateView.show(view);
        }
        if (view.getId() == R.id.tvTime) {
            pvTimeView.show(view);
        }
        if (view.getId() == R.id.tvLongTime) {
            pvMinutesOptions.show(view);
        }

        // teacherType 4 is passed through to the selection screen, and the result comes back under
        // Tools.SELECT_TEACHER.
        if (view.getId() == R.id.tvTeacher) {
            Intent intent = new Intent(this, PersonnelSelectionActivity.class);
            intent.putExtra("input", "teacher");
            intent.putExtra("teacherType", 4);
            startActivityForResult(intent, Tools.SELECT_TEACHER);
        }
        if (view.getId() == R.id.tvSales) {
            //销售
            Intent intent = new Intent(this, PersonnelSelectionActivity.class);
            intent.putExtra("input", "sales");
            startActivityForResult(intent, Tools.SELECT_SALES);
        }

        // The student picker returns a phone number rather than an id, and onActivityResult writes
        // it into edPhoneNum.
        if (view.getId() == R.id.imgSelectStudent) {
            Intent intent = new Intent(this, PersonnelSelectionActivity.class);
            intent.putExtra("input", "studentOrg");
            startActivityForResult(intent, Tools.SELECT_STUDENT);
        }

        if (view.getId() == R.id.butSend) {

            //获取数据
            strLessonTime = tvLongTime.getText().toString();
            // Values are read from the views at send time, so whatever was last shown there is
            // what gets confirmed and sent.
            strDate = tvDate.getText().toString();
            strTime = tvTime.getText().toString();
            strTeacher = tvTeacher.getText().toString();
            strRemarks = edRemarks.getText().toString();

            // The phone check comes first and returns, so a bad number never reaches the date
            // check or any dialog; strPhone was last refreshed by listningChange.
            if (!strPhone.matches(Tools.phoneRegular)) {
                ToastUtils.showToast(this, "请输入正确手机号格式", R.color.tThemeColor);
                return;
            }

            // Date text, a space, time text and ":00" make a full timestamp with seconds for
            // DateUtil.isDataTime; a moment earlier than now only shows a hint and opens no
            // dialog.
            if (!DateUtil.isDataTime(tvDate.getText().toString() + " " + tvTime.getText().toString() + ":00")) {
                ToastUtils.showHintToast(this, "日期及时间不能小于当前时间");
            } else if (isReservation) {
                dialogTips = new DialogTips(this, this);
                dialogTips.setDialogFont("取消", "通知", "当前关联手机号已上过一节体验课，是否继续预约？如果继续预约，需通过后台充值！");
                dialogTips.show();
            } else {
                dialogReserve = new DialogReserve(this, this);
                // The dialog shows the lesson kind from selcectLeeson and joins date and time with
                // two spaces for display only; the request sends them separately.
                dialogReserve.setDialogFont(selcectLeeson, strLessonTime, strDate + "  " + strTime, strTeacher, strPhone);
                dialogReserve.show();
            }
        }

        // Every click except back, including send and the picker taps, ends by re-running
        // listningChange, so the button state matches the phone field.
        if (view.getId() == R.id.imgLeft) {
            finish();
        } else {
            listningChange();
        }
    }

    //选择体验课
    private void selectLesson(TextView textMy, ImageView imgMy, TextView textOne, ImageView imgOne, int num) {
        // Colors and icons change as a pair: the first text and image become selected and the
        // second pair unselected. num is only the dialog value.
        textMy.setTextColor(getResources().getColor(R.color.six3Color));
        imgMy.setImageResource(R.mipmap.ico_select);
        textOne.setTextColor(getResources().getColor(R.color.six8Color));
        imgOne.setImageResource(R.mipmap.ico_select_no);
        this.selcectLeeson = num;
    }

    //在dialog弹窗中点击 取消预约/预约
    @Override
    public void onNoClick() {
        // With isReservation false, this callback is where the booking request is sent, using the
        // ids, coursesType, date, time, duration, remarks and phone captured when send was
        // pressed.
        if (isReservation) {
            dialogTips.dismiss();
            //点击取消预约的事件
        } else {
            // The duration label loses its last two characters before sending, so a five-character
            // label sends its first three; substring needs at least two characters to succeed.
            dialogReserve.dismiss();
            //点击确认预约的接口
            presenter.loadData(ParameterMap.getCreateBookingLesson(sellId, tercherId, coursesType, strDate, strTime, strLessonTime.substring(0, strLessonTime.length() - 2), strRemarks, strPhone));
        }
    }

    //在dialog弹窗中点击 继续预约/确认预约
    @Override
    public void onYesOnclick() {
        // Only dismisses whichever dialog is shown; nothing is sent from this callback.
        if (isReservation) {
            dialogTips.dismiss();
        } else {
            dialogReserve.dismiss();
        }
    }

    //监听手机号输入
    public TextWatcher onListeningChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Each edit refreshes strPhone and the state of the send button.
            listningChange();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // When the field holds exactly 11 characters the check runs again after the edit,
            // which enables send.
            if (edPhoneNum.getText().toString().length() == 11) {
                listningChange();
            }
        }
    };


    private void listningChange() {
        strPhone = edPhoneNum.getText().toString();
        // An empty phone disables send and stops here.
        if (TextUtils.isEmpty(strPhone) || TextUtils.isEmpty(strPhone)) {
            butSend.setEnabled(false);
            return;
        }
        // Exactly 11 characters enables send, and other non-empty lengths leave the button as it
        // was. For example, deleting from 11 to 10 characters keeps it enabled until the field is
        // empty.
        if (strPhone.length() == 11) {
            butSend.setEnabled(true);
        }
    }


    //选择人员的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of data is checked, not resultCode; a missing "userId" gives 0 rather
        // than null.
        if (requestCode == Tools.SELECT_SALES && data != null) {
            sellId = data.getIntExtra("userId", 0);
            tvSales.setText(data.getStringExtra("data"));
        }

        if (requestCode == Tools.SELECT_TEACHER && data != null) {
            tercherId = data.getIntExtra("userId", 0);
            tvTeacher.setText(data.getStringExtra("data"));
        }

        if (requestCode == Tools.SELECT_STUDENT && data != null) {
            // Setting the text fires onListeningChange, which copies the number back into strPhone
            // and updates the send button.
            strPhone = data.getStringExtra("mobile");
            edPhoneNum.setText(strPhone);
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
    public void setPresenter(DataTwoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(BaseModule data) {
        // A successful request opens the success screen, closes the reserve dialog and finishes
        // this booking form.
        startActivity(new Intent(this, SuccessActivity.class));
        dialogReserve.dismiss();
        finish();
    }

    /**
     * The second result channel does not update the screen here.
     */
    @Override
    public void showTwoDataInfo(BaseModule data) {
    }

    /**
     * Errors from either channel appear as the same themed toast.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg, R.color.tThemeColor);
    }

    @Override
    public void showTwoError(String msg) {
        ToastUtils.showToast(this, msg, R.color.tThemeColor);
    }
}
