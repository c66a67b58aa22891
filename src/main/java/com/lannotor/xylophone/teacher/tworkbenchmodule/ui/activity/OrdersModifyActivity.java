/*
 * Builds the screen for creating or changing an order: a phone field, an amount field, an optional
 * salesperson row, and a list of up to five lesson-schedule rows held in baenList. initView seeds
 * one default row and gives the same list to the adapter, so later edits to the list show up when
 * the adapter refreshes. Tapping a cell in a row opens a picker, and the EventBus subscribers
 * below write the picked value back into baenList at the event's position. Teacher, salesperson
 * and student choices come back through onActivityResult. Send opens a confirm dialog whose
 * onNoClick callback passes the whole list to the presenter, and a successful reply moves on to
 * SuccessActivity.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.CreateOrderBaen;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.event.OrderCoursesCountEvent;
import com.lannotor.xylophone.basemodule.network.event.OrderCoursesStartDateEvent;
import com.lannotor.xylophone.basemodule.network.event.OrderModifyEvent;
import com.lannotor.xylophone.basemodule.network.event.OrderTimePickersEvent;
import com.lannotor.xylophone.basemodule.network.event.OrdergetCoursesTimeEvent;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.OrdersModifyPresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogReserve;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogTips;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.EntityUtils;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.CreateOrderAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogCreateOrder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersModifyActivity extends BaseActivity implements DataTwoContract.View<BaseModule, BaseModule>,
        DialogReserve.ReserveClickListener, DialogTips.OtherClickListener, DialogCreateOrder.CreateOrderClickListener {

    private String strPhone = "1213131313";              //学员电话
    /**
     * Read from the launching intent; setListener compares it with "create", "modify" and "admin"
     * to choose the title and whether the salesperson row shows.
     */
    private String InPutType;                          //来源 （修改或者创建）
    private DialogLoading dialogLoading;
    /**
     * Only assigned in setPresenter; onNoClick submits through it, so it must be set before the
     * user confirms the order.
     */
    private DataTwoContract.Presenter presenter;
    private DialogReserve dialogReserve;
    private DialogTips dialogTips;
    private DialogCreateOrder dialogCreateOrder;
    private OrdersModifyPresenter ordersPresenter;
    /**
     * Stays null until a salesperson is picked; onNoClick then sends an empty string in place of
     * an id.
     */
    private Integer sellId = null;                       //销售Id
    private String studentPhone;                       //学员电话

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edPhoneNum)
    EditText edPhoneNum;                        //学员电话
    @BindView(R.id.imgSelectStudent)
    ImageView imgSelectStudent;                 //选择学员的
    @BindView(R.id.edMoney)
    EditText edMoney;                          //成交金额
    @BindView(R.id.vSales)
    View vSales;
    @BindView(R.id.llSales)
    LinearLayout llSales;
    @BindView(R.id.tvSales)
    TextView tvSales;
    @BindView(R.id.butAdd)
    Button butAdd;                             //添加按钮
    @BindView(R.id.butSend)
    Button butSend;                            //确认发送
    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;

    private CreateOrderAdapter orderAdapter;

    /**
     * Shared by the adapter, the picker event handlers and the submit call; the butAdd branch
     * keeps it at five rows at most.
     */
    private List<CreateOrderBaen> baenList = new ArrayList<>();         //创建的时间的集合
    //时间选择
    private OptionsPickerView pvWeekOptions;
    private OptionsPickerView pvSectionOptions;
    private OptionsPickerView pvMinutesOptions;
    private TimePickerView pvTimeView;
    private TimePickerView pvDateView;


    private String strMoney; //金额
    private String strTeacher;
    /**
     * Row index saved when the teacher picker opens, so the result in onActivityResult is written
     * to that same row.
     */
    private int selectPosition;

    @Override
    protected int getViewID() {
        return R.layout.activity_order_modify;
    }

    @Override
    protected void initView() {
        // Registered before any picker can post an event; onDestroy unregisters it.
        EventBus.getDefault().register(OrdersModifyActivity.this);
        Intent intent = getIntent();
        InPutType = intent.getStringExtra("InPutType");
        dialogLoading = new DialogLoading(OrdersModifyActivity.this);
        new OrdersModifyPresenter(this, OrdersModifyActivity.this);
        // The first default row is added before the adapter is built, so the list starts with one
        // row.
        addDataChange();
        orderAdapter = new CreateOrderAdapter(R.layout.item_create_order, baenList);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setAdapter(orderAdapter);

    }

    @Override
    protected void setListener() {
        //来源判断
        if (InPutType.equals("create")) {
            tvTitle.setText("创建订单");
            vSales.setVisibility(View.GONE);
            llSales.setVisibility(View.GONE);
        } else if (InPutType.equals("modify")) {
            vSales.setVisibility(View.GONE);
            llSales.setVisibility(View.GONE);
            tvTitle.setText("修改订单");
        } else if (InPutType.equals("admin")) {
            tvTitle.setText("创建订单");
            vSales.setVisibility(View.VISIBLE);
            llSales.setVisibility(View.VISIBLE);
        }
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                orderAdapter.setIsDelete(false);
                orderAdapter.setIsRefresh(true);
                TextView tvWeek = view.findViewById(R.id.tvWeek);
                TextView tvTime = view.findViewById(R.id.tvTime);
                TextView tvDate = view.findViewById(R.id.tvDate);
                TextView tvSection = view.findViewById(R.id.tvSection);
                TextView tvMinutes = view.findViewById(R.id.tvMinutes);
                TextView tvTeacher = view.findViewById(R.id.tvTeacher);

                //星期
                if (view.getId() == R.id.tvWeek) {
                    pvWeekOptions = Tools.initOptionsViews(OrdersModifyActivity.this, tvWeek,
                            EntityUtils.getTextList(EntityUtils.weekFont), "星期选择", position);
                    pvWeekOptions.show(view);
                }
                //时间选择
                else if (view.getId() == R.id.tvTime) {
                    pvTimeView = Tools.initTimePickers(tvTime, OrdersModifyActivity.this, position);
                    pvTimeView.show(view);
                }
                //日期选择
                else if (view.getId() == R.id.tvDate) {
                    pvDateView = Tools.initDatePickers(tvDate, OrdersModifyActivity.this, position);
                    pvDateView.show(view);
                }
                //课时数选择
                else if (view.getId() == R.id.tvSection) {
                    pvSectionOptions = Tools.initOptionsView2s(OrdersModifyActivity.this, tvSection,
                            EntityUtils.getTextList(EntityUtils.getSectionFF(365)), "课时选择", position);
                    pvSectionOptions.show(view);
                }
                //课程时长选择
                else if (view.getId() == R.id.tvMinutes) {
                    pvMinutesOptions = Tools.initOptionsViewss(OrdersModifyActivity.this, tvMinutes,
                            EntityUtils.getTextList(EntityUtils.minutesFont), "时长选择", position);
                    pvMinutesOptions.show(view);
                }
                //老师选择
                else if (view.getId() == R.id.tvTeacher) {
                    // Asks the selection screen for teachers; the choice comes back under
                    // Tools.SELECT_TEACHER.
                    Intent intents = new Intent(OrdersModifyActivity.this, PersonnelSelectionActivity.class);
                    intents.putExtra("input", "teacher");
                    intents.putExtra("teacherType", 4);
                    startActivityForResult(intents, Tools.SELECT_TEACHER);
                    selectPosition = position;
                }
            }
        });
    }

    //订单星期数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderModifyEvent(OrderModifyEvent modifyEvent) {
        // Stores the picked text as it is, with no parsing.
        baenList.get(modifyEvent.getPosition()).setCourseDateSetting(modifyEvent.getStrText());
    }

    //订单时间
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderTimePickersEvent(OrderTimePickersEvent modifyEvent) {
        // Appends seconds so the value has the same hour:minute:00 form that addDataChange uses.
        baenList.get(modifyEvent.getPosition()).setCoursesStartTime(modifyEvent.getStrText() + ":00");
    }

    //订单日期
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderCoursesStartDateEvent(OrderCoursesStartDateEvent modifyEvent) {
        baenList.get(modifyEvent.getPosition()).setCoursesStartDate(modifyEvent.getStrText());
    }

    //订单课时数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderCoursesCountEvent(OrderCoursesCountEvent modifyEvent) {
        // The empty check guards the substring below, which would throw on an empty string. Only
        // the last character is dropped, so text of "30" plus one trailing character gives 30; if
        // what is left is not digits, parseInt throws.
        if (!TextUtils.isEmpty(modifyEvent.getStrText())) {
            String strNumber = modifyEvent.getStrText().substring(0, modifyEvent.getStrText().length() - 1);
            baenList.get(modifyEvent.getPosition()).setCoursesCount(Integer.parseInt(strNumber));
        }
    }

    //订单时长
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrdergetCoursesTimeEvent(OrdergetCoursesTimeEvent modifyEvent) {
        if (!TextUtils.isEmpty(modifyEvent.getStrText())) {
            // Works like the lesson count but cuts two trailing characters, so "45" followed by
            // two characters gives 45.
            String strNumber = modifyEvent.getStrText().substring(0, modifyEvent.getStrText().length() - 2);
            baenList.get(modifyEvent.getPosition()).setCoursesTime(Integer.parseInt(strNumber));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the bus stops holding this activity.
        EventBus.getDefault().unregister(OrdersModifyActivity.this);
    }

    @OnClick({R.id.imgLeft, R.id.butAdd, R.id.butSend, R.id.tvSales, R.id.imgSelectStudent})
    public void onViewClick(View view) {
        //添加
        if (view.getId() == R.id.butAdd) {
            // Below five rows, existing rows are marked hidden and the delete flag is set, then a
            // new default row is appended and the adapter is given the list again; at five, only a
            // toast is shown.
            if (baenList.size() < 5) {
                orderAdapter.setIsDelete(true);
                for (int i = 0; i < baenList.size(); i++) {
                    baenList.get(i).setHidden(true);
                    LogUtils.e(baenList.get(i).getTeacher());
                }
                addDataChange();
                orderAdapter.setNewData(baenList);
            } else {
                ToastUtils.showToast(OrdersModifyActivity.this, "已经很多订单了哦", R.color.tThemeColor);
            }
        }
        //确认发送
        if (view.getId() == R.id.butSend) {
            // Both inputs are read at send time and kept in fields, because onNoClick uses them
            // after the dialog closes.
            studentPhone = edPhoneNum.getText().toString();
            for (int ii = 0; ii < baenList.size(); ii++) {
                // Rows are labelled from 1 in list order for the confirm dialog; for example, the
                // second row becomes "上课时间  2".
                baenList.get(ii).setItemName("上课时间  " + (ii + 1));
            }
            strMoney = edMoney.getText().toString();
            dialogCreateOrder = new DialogCreateOrder(OrdersModifyActivity.this, OrdersModifyActivity.this);
            dialogCreateOrder.setDialogFont(studentPhone, strMoney, baenList);
            dialogCreateOrder.show();
        }
        //选择销售
        if (view.getId() == R.id.tvSales) {
            Intent intents = new Intent(OrdersModifyActivity.this, PersonnelSelectionActivity.class);
            intents.putExtra("input", "sales");
            // The chosen salesperson comes back under Tools.SELECT_SALES.
            startActivityForResult(intents, Tools.SELECT_SALES);
        }
        //选择学员
        if (view.getId() == R.id.imgSelectStudent) {
            Intent intents = new Intent(OrdersModifyActivity.this, PersonnelSelectionActivity.class);
            intents.putExtra("input", "studentOrg");
            startActivityForResult(intents, Tools.SELECT_STUDENT);
        }
        //回退
        if (view.getId() == R.id.imgLeft) {
            // Every other tap in this method also runs listningChange.
            finish();
        } else {
            listningChange();
        }
    }

    /**
     * 添加创建上课时间的item
     */
    private void addDataChange() {
        // Defaults for a new row: today's weekday, the current hour and minute with seconds set to
        // 00, today's date, 30 lessons of 45 minutes each, and fixed type and kind codes.
        CreateOrderBaen baen = new CreateOrderBaen();
        //培训周期
        baen.setCourseDateSetting(DatesUtil.getWeek());
        //上课时间
        baen.setCoursesStartTime(DatesUtil.getHourMinute(new Date()) + ":00");
        //开始日期
        baen.setCoursesStartDate(DatesUtil.getYearMD(new Date()));
        //课时数量
        baen.setCoursesCount(30);
        //课程时长
        baen.setCoursesTime(45);
        //课程类型
        baen.setType("2");
        baen.setKind("1");
        baenList.add(baen);
    }

    private void listningChange() {

    }

    //返回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here; a null intent is the only case skipped, and a missing
        // userId reads as 0.
        if (requestCode == Tools.SELECT_SALES) {
            if (data != null) {
                sellId = data.getIntExtra("userId", 0);
                tvSales.setText((data.getStringExtra("data")));
            }
        }
        if (requestCode == Tools.SELECT_TEACHER) {
            if (data != null) {
                int teacherId = data.getIntExtra("userId", 0);
                String teacherName = data.getStringExtra("data");
                // The teacher goes to the row saved in selectPosition, and the refresh flag is
                // turned off before the list is redrawn.
                baenList.get(selectPosition).setTeacher(teacherName);
                baenList.get(selectPosition).setTeacherId(teacherId);
                orderAdapter.setIsRefresh(false);
                orderAdapter.notifyDataSetChanged();
            }
        }
        if (requestCode == Tools.SELECT_STUDENT) {
            if (data != null) {
                // The student's mobile number fills the phone field, which the send branch reads.
                strPhone = data.getStringExtra("mobile");
                edPhoneNum.setText(strPhone);
            }
        }
    }

    /**
     * 加载等待
     */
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
    public void showDataInfo(BaseModule pojo) {
        // A successful reply leaves this screen and opens SuccessActivity.
        Intent intent = new Intent(OrdersModifyActivity.this, SuccessActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showTwoDataInfo(BaseModule pojo) {

    }

    /**
     * 错误信息
     */
    @Override
    public void showError(String error) {
        ToastUtils.showToast(OrdersModifyActivity.this, error, R.color.tThemeColor);
    }

    /**
     * Both error callbacks show the message the same way, as a toast.
     */
    @Override
    public void showTwoError(String error) {
        ToastUtils.showToast(OrdersModifyActivity.this, error, R.color.tThemeColor);
    }

    @Override
    public void onNoClick() {
        // This dialog callback is the one that submits: the salesperson id or an empty string, the
        // amount, the phone and every row go to the presenter through
        // ParameterMap.getOrdersModify.
        dialogCreateOrder.dismiss();
        String strSell = sellId != null ? String.valueOf(sellId) : "";
        presenter.loadData(ParameterMap.getOrdersModify(strSell, strMoney, studentPhone, baenList));
    }

    @Override
    public void onYesOnclick() {
        // Only closes the dialog; nothing is sent and the form keeps its values.
        dialogCreateOrder.dismiss();
    }
}
