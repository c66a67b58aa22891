/*
 * Shows one order's details and offers the actions that fit the screen it was opened from.
 * initView reads the intoWay and orderID extras and sets up the loading dialog, the presenter and
 * the list. setListener then uses intoWay to choose which buttons show and which presenter call
 * loads the order. The presenter reports back through the DataTwoContract.View methods, and
 * showDataInfo turns the returned order into five text rows for the adapter. Clicks go to
 * onViewClick, which opens confirm dialogs, sharing, or the change and modify screens.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.CreateOrderBaen;
import com.lannotor.xylophone.basemodule.network.contract.DataTwoContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.OrderDetailsPresenter;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogIcoAll;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.EntityUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.UMShareUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.OrderDetailsItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:订单详情
 */
public class OrderDetailsActivity extends BaseActivity implements DataTwoContract.View<BaseModule, BaseModule>,
        DialogIcoAll.IcoAllClickListener {
    @BindView(R2.id.tvRight)
    TextView tvRight;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.llCharge)
    LinearLayout llCharge;
    @BindView(R2.id.llShare)
    LinearLayout llShare;
    @BindView(R2.id.rvItem)
    RecyclerView rvItem;
    @BindView(R2.id.tvModify)
    TextView tvModify;
    @BindView(R2.id.tvYesPay)
    TextView tvYesPay;
    private OrderDetailsItemAdapter itemAdapter;
    /**
     * Read from the orderID extra; with no extra it is zero, and that zero is still passed to the
     * presenter.
     */
    private long orderID;
    private DataTwoContract.Presenter presenter;
    private OrderDetailsPresenter orderDetailsPresenter;
    private DialogLoading dialogLoading;
    /**
     * Screen mode from the intoWay extra, compared against Tools.INT_ZERO to Tools.INT_SIX; it
     * decides button visibility, which load call runs and where tvModify leads.
     */
    private int intoWay = Tools.INT_ZERO;
    /**
     * Holds whichever confirm dialog was built last, either close-order or arrange-teacher, so
     * both dialog callbacks dismiss that one.
     */
    private DialogIcoAll dialogIcoAll;

    @Override
    protected int getViewID() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        // A missing intoWay extra falls back to Tools.INT_ZERO, the layout with share and modify
        // shown and pay hidden.
        intoWay = getIntent().getIntExtra("intoWay", Tools.INT_ZERO);
        orderID = getIntent().getLongExtra("orderID", Tools.INT_ZERO);
        dialogLoading = new DialogLoading(this);
        orderDetailsPresenter = new OrderDetailsPresenter(this, this);
        rvItem.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the rows from EntityUtils.getChilds(); showDataInfo later
        // replaces them with the loaded order's values.
        itemAdapter = new OrderDetailsItemAdapter(R.layout.item_view_order_details, EntityUtils.getChilds());
        rvItem.setAdapter(itemAdapter);
    }

    @Override
    protected void setListener() {
        tvRight.setText("关闭订单");
        tvTitle.setText("订单详情");
        // Each mode sets the action views explicitly; an intoWay matching no branch keeps the
        // layout's own visibility. Only INT_FOUR and INT_FIVE hide the close-order button, and
        // only INT_SIX hides the charge row.
        if (intoWay == Tools.INT_ZERO) {
            llShare.setVisibility(View.VISIBLE);
            tvModify.setVisibility(View.VISIBLE);
            tvYesPay.setVisibility(View.GONE);
        } else if (intoWay == Tools.INT_ONE) {
            llShare.setVisibility(View.GONE);
            tvModify.setVisibility(View.VISIBLE);
            tvYesPay.setVisibility(View.VISIBLE);
        } else if (intoWay == Tools.INT_TWO) {
            llShare.setVisibility(View.GONE);
            tvModify.setVisibility(View.VISIBLE);
            tvYesPay.setVisibility(View.GONE);
        } else if (intoWay == Tools.INT_THREE) {
            llShare.setVisibility(View.GONE);
            tvModify.setVisibility(View.VISIBLE);
            // Mode INT_THREE relabels tvModify as the assign-teacher button, and onViewClick gives
            // it a dialog instead of the modify screen.
            tvModify.setText("指定老师");
            tvYesPay.setVisibility(View.GONE);
        } else if (intoWay == Tools.INT_FOUR) {
            llShare.setVisibility(View.GONE);
            tvModify.setVisibility(View.GONE);
            tvYesPay.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        } else if (intoWay == Tools.INT_FIVE) {
            llShare.setVisibility(View.GONE);
            tvModify.setVisibility(View.GONE);
            tvYesPay.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        } else if (intoWay == Tools.INT_SIX) {
            llShare.setVisibility(View.VISIBLE);
            tvModify.setVisibility(View.VISIBLE);
            tvYesPay.setVisibility(View.GONE);
            llCharge.setVisibility(View.GONE);
        }
        // INT_SIX loads through getOrderDetailsOne, every other mode through getOrderDetails, both
        // with the same orderID; the result arrives in showDataInfo.
        if (intoWay == Tools.INT_SIX) {
            orderDetailsPresenter.getOrderDetailsOne(orderID); //获取订单详情
        } else {
            orderDetailsPresenter.getOrderDetails(orderID); //获取订单详情
        }
    }

    /**
     * The ids are tested one by one without else; a view has one id, so each click runs at most
     * one branch.
     */
    @OnClick({R2.id.imgLeft, R2.id.tvModify, R2.id.tvRight, R2.id.llShare})
    public void onViewClick(View v) {
        if (v.getId() == R.id.imgLeft) {
            finish();
        }
        if (v.getId() == R.id.tvRight) {
            dialogIcoAll = new DialogIcoAll(this, this);
            // The dialog's two buttons call back into onIcoAllYesOnclick and onIcoAllNoClick on
            // this activity.
            dialogIcoAll.setDialogFont("确认关闭", "还是算了", "您的课程已激活，", " 确认要关闭订单吗？", R.mipmap.ico_t_name);
            dialogIcoAll.show();
        }
        if (v.getId() == R.id.tvModify) {
            // tvModify leads by mode: INT_SIX opens the order change screen, INT_THREE asks about
            // arranging a teacher, and every other mode opens OrdersModifyActivity with InPutType
            // set to modify.
            if (intoWay == Tools.INT_SIX) {
                startActivity(new Intent(this, OrdersChangeActivity.class));

            } else if (intoWay == Tools.INT_THREE) {
                dialogIcoAll = new DialogIcoAll(this, this);
                dialogIcoAll.setDialogFont("跳过", "去安排", "课程老师还没有安排", "", R.mipmap.ico_t_name_a);
                dialogIcoAll.show();
            } else {
                Intent intent = new Intent(this, OrdersModifyActivity.class);
                intent.putExtra("InPutType", "modify");
                startActivity(intent);
            }

        }
        if (v.getId() == R.id.llShare) {
            // The share action is keyed by the organisation id saved in UserSP.
            UMShareUtils.getShareAction(this, UserSP.getOrgID()).share();
        }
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

    /**
     * The rows under EntityUtils.orderField: the order's instrument and its first lesson. A plain order holds its
     * lessons in coursesList; an appointment order is its one lesson.
     */
    @Override
    public void showDataInfo(BaseModule baseModule) {
        // On failure the server text is toasted and the rows already shown stay as they are.
        if (!baseModule.success) {
            showError(baseModule.text);
            return;
        }
        Gson gson = new Gson();
        // Round-trips t through Gson so fields can be read by name whatever class t has; t must
        // serialise to a JSON object, since getAsJsonObject throws otherwise.
        JsonObject order = gson.toJsonTree(baseModule.t).getAsJsonObject();
        JsonArray lessons = order.getAsJsonArray("coursesList");
        // Example: coursesList [{...}, {...}] yields the first lesson; coursesList missing or []
        // makes the order object itself parse as the lesson.
        CreateOrderBaen lesson = gson.fromJson(lessons == null || lessons.size() == 0 ? order : lessons.get(0), CreateOrderBaen.class);
        List<String> rows = new ArrayList<>();
        // Row order must match the adapter's labels: instrument, lesson type, start, duration,
        // teacher. A missing musicalInstruments key gives an empty row.
        rows.add(order.has("musicalInstruments") ? order.get("musicalInstruments").getAsString() : "");
        // Only type "1" reads as offline; any other value, null included, reads as online.
        rows.add("1".equals(lesson.getType()) ? "线下课程" : "线上课程");
        rows.add(lesson.getCoursesStartDate() + " " + lesson.getCoursesStartTime());
        // A coursesTime of 45 shows as 45分钟.
        rows.add(lesson.getCoursesTime() + "分钟");
        rows.add(lesson.getTeacher());
        itemAdapter.setNewData(rows);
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
    public void onIcoAllNoClick() {
        // Both dialog buttons end in the same dismissal of the dialog last stored in dialogIcoAll.
        dialogIcoAll.dismiss();
    }

    @Override
    public void onIcoAllYesOnclick() {
        dialogIcoAll.dismiss();
    }

}
