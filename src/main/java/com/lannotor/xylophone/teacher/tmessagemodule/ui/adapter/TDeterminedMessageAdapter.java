/*
 * Binds each course-order message to a card whose layout depends on the viewer's role, the order
 * type and the course type. convert first looks up the row's child views into shared fields and
 * registers child click targets. It then sets visibility by role from UserSP, applies the online
 * or offline badge by course and order type, and fills in names, times and avatars. Next it maps
 * the student and teacher agreement codes to styled status chips. Each card's course slots go to a
 * nested RecyclerView backed by a fresh TDeterminedItemAdapter, and removeData deletes rows from
 * the list that convert caches.
 */
package com.lannotor.xylophone.teacher.tmessagemodule.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannotor.xylophone.basemodule.module.teacher.TMessageModule;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tmessagemodule.R;

import java.util.List;

public class TDeterminedMessageAdapter extends BaseQuickAdapter<TMessageModule, BaseViewHolder> {

    /**
     * Every view field is overwritten on each convert call, so it holds the views of whichever row
     * was bound last, not of a fixed position. Read these fields only inside convert.
     */
    private TextView tvItemStudentType;
    private TextView tvItemTearType;
    private RecyclerView rvClass;
    private LinearLayout llClassName;
    private TextView llClassType;
    private TextView llClassTearName;
    private TextView llClassTime;
    private LinearLayout llTeacherName;
    private LinearLayout llStudentName;
    private LinearLayout llDateTime;
    private TextView llClassTearHint;
    private RelativeLayout tvTeacherStudent;
    private TextView tvRefused;
    private TextView tvAgreed;
    private TextView tvKnow;
    private TDeterminedItemAdapter itemAdapter;
    private ImageView msgAdminTearIv;
    private ImageView msgAdminStudentIv;
    private TextView msgAdminTearName;
    private TextView msgAdminStudentName;
    private TextView msgAdminTearType;
    private TextView msgAdminstudentType;
    /**
     * Reference to the adapter's backing list, assigned from getData() at the start of each
     * convert.
     */
    private List<TMessageModule> mDatas;
    private RelativeLayout message_button_layout;
    private TextView tvAppointTeaCher;
    private TextView tvItemStudentName;
    private TextView tvCourseType;
    private TextView tvItemStatus;
    private RelativeLayout message_adapter_layout_status;


    /**
     * The row layout must contain every view id that convert looks up.
     */
    public TDeterminedMessageAdapter(int layoutResId, List<TMessageModule> data) {
        super(layoutResId, data);
    }


    /**
     * Removes the entry from the cached list and animates its removal. This depends on convert
     * having run at least once so that mDatas points at the adapter data, and position must lie
     * within that list.
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, TMessageModule item) {
        mDatas = getData();
        tvItemStudentType = helper.itemView.findViewById(R.id.tvItemStudentType);
        tvItemTearType = helper.itemView.findViewById(R.id.tvItemTearType);
        rvClass = helper.itemView.findViewById(R.id.rvClass);
        llClassName = helper.itemView.findViewById(R.id.llClassName);
        llClassType = helper.itemView.findViewById(R.id.llClassType);
        tvCourseType = helper.itemView.findViewById(R.id.tvCourseType);
        tvItemStudentName = helper.itemView.findViewById(R.id.tvItemStudentName);
        llClassTearName = helper.itemView.findViewById(R.id.llClassTearName);
        llClassTearHint = helper.itemView.findViewById(R.id.llClassTearHint);
        llClassTime = helper.itemView.findViewById(R.id.llClassTime);
        llTeacherName = helper.itemView.findViewById(R.id.llTeacherName);
        llStudentName = helper.itemView.findViewById(R.id.llStudentName);
        llDateTime = helper.itemView.findViewById(R.id.llDateTime);
        tvTeacherStudent = helper.itemView.findViewById(R.id.tvTeacherStudent);
        tvRefused = helper.itemView.findViewById(R.id.tvRefused);
        tvAgreed = helper.itemView.findViewById(R.id.tvAgreed);
        tvKnow = helper.itemView.findViewById(R.id.tvKnow);
        msgAdminTearIv = helper.getView(R.id.msgAdminTearIv);
        msgAdminStudentIv = helper.getView(R.id.msgAdminStudentIv);
        msgAdminTearName = helper.getView(R.id.msgAdminTearName);
        msgAdminStudentName = helper.getView(R.id.msgAdminStudentName);
        msgAdminTearType = helper.getView(R.id.msgAdminTearType);
        msgAdminstudentType = helper.getView(R.id.msgAdminstudentType);
        message_button_layout = helper.getView(R.id.message_button_layout);
        tvAppointTeaCher = helper.getView(R.id.tvAppointTeaCher);
        tvItemStatus = helper.getView(R.id.tvItemStatus);
        message_adapter_layout_status = helper.getView(R.id.message_adapter_layout_status);

        // A new LinearLayoutManager is set on every bind, replacing whatever the reused row held,
        // so the nested slot list always lays out vertically.
        rvClass.setLayoutManager(new LinearLayoutManager(mContext));
        // The registered ids are reported through the adapter's item-child click listener. There
        // the host tells refuse, slot list, agree, appoint teacher, open message and acknowledge
        // apart by view id.
        helper.addOnClickListener(R.id.tvRefused).
                addOnClickListener(R.id.rvClass).
                addOnClickListener(R.id.tvAgreed).
                addOnClickListener(R.id.tvAppointTeaCher).
                addOnClickListener(R.id.message_layout).
                addOnClickListener(R.id.tvKnow);

        // Teacher roles see the student's agreement chip and not the teacher-student panel. They
        // get refuse and agree buttons only when the item asks for actions.
        if (UserSP.isMainTeacher() || UserSP.isTeacher()) {
            tvItemStudentType.setVisibility(View.VISIBLE);
            tvTeacherStudent.setVisibility(View.GONE);
            if (item.isActionButtons()) {
                tvRefused.setVisibility(View.VISIBLE);
                tvAgreed.setVisibility(View.VISIBLE);
                tvKnow.setVisibility(View.GONE);
            } else {
                tvRefused.setVisibility(View.GONE);
                tvAgreed.setVisibility(View.GONE);
                tvKnow.setVisibility(View.GONE);
            }
            // Both role branches end with the class, teacher and student rows visible and the date
            // row hidden. The order-type block below may show the date row again.
            llClassName.setVisibility(View.VISIBLE);
            llTeacherName.setVisibility(View.VISIBLE);
            llStudentName.setVisibility(View.VISIBLE);
            llDateTime.setVisibility(View.GONE);


        } else {
            // All other roles see the teacher-student panel instead of the chips. For them an
            // actionable item shows only the acknowledge button, never refuse or agree.
            tvTeacherStudent.setVisibility(View.VISIBLE);
            tvItemStudentType.setVisibility(View.GONE);
            tvItemTearType.setVisibility(View.GONE);
            if (item.isActionButtons()) {
                tvRefused.setVisibility(View.GONE);
                tvAgreed.setVisibility(View.GONE);
                tvKnow.setVisibility(View.VISIBLE);
            } else {
                tvRefused.setVisibility(View.GONE);
                tvAgreed.setVisibility(View.GONE);
                tvKnow.setVisibility(View.GONE);
            }
            // The appoint-teacher action appears only when the item's isTeacher flag is set, and
            // only for non-teacher roles.
            if (item.isTeacher()) {
                tvAppointTeaCher.setVisibility(View.VISIBLE);
            } else {
                tvAppointTeaCher.setVisibility(View.GONE);
            }

            llClassName.setVisibility(View.VISIBLE);
            llTeacherName.setVisibility(View.VISIBLE);
            llStudentName.setVisibility(View.VISIBLE);
            llDateTime.setVisibility(View.GONE);

        }


        //不管是那种角色.订单类型判断布局显示隐藏的逻辑是一样的
        if (item.getOrderType() == 2) {
            // Order type 2: course type 1 gets the blue offline text, the badge drawable and the
            // card background, and type 2 gets the orange online set. Both hide the course-type
            // label. Other course type values change none of these views.
            if (item.getCoursesType() == 1) {
                tvItemStatus.setText("线下课程");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_64a6ff));
                tvItemStatus.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianxia_style));
                message_adapter_layout_status.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianxia_layout_style));
                llClassType.setText("线下课程");
                llClassTearHint.setText("老师：");
                tvCourseType.setVisibility(View.GONE);
            } else if (item.getCoursesType() == 2) {
                llClassType.setText("线上课程");
                tvItemStatus.setText("线上课程");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_ff8b3c));
                tvItemStatus.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianshang_style));
                message_adapter_layout_status.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianshang_layout_style));
                llClassTearHint.setText("老师：");
                tvCourseType.setVisibility(View.GONE);
            }
            // Only order type 1 ends with the date row visible. Type 2 and every other value hide
            // it.
            llDateTime.setVisibility(View.GONE);
        } else if (item.getOrderType() == 1) {
            // Order type 1 styles the badge as above but keeps the course-type label and the date
            // row visible, whatever the course type.
            if (item.getCoursesType() == 1) {
                llClassType.setText("线下课程");
                tvItemStatus.setText("线下课程");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_64a6ff));
                tvItemStatus.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianxia_style));
                message_adapter_layout_status.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianxia_layout_style));
                llClassTearHint.setText("老师：");
            } else if (item.getCoursesType() == 2) {
                llClassType.setText("线上课程");
                tvItemStatus.setText("线上课程");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_ff8b3c));
                tvItemStatus.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianshang_style));
                message_adapter_layout_status.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianshang_layout_style));
                llClassTearHint.setText("老师：");
            }
            llDateTime.setVisibility(View.VISIBLE);
            tvCourseType.setVisibility(View.VISIBLE);
        } else {
            // Any order type other than 1 or 2, including 0, gets the same styling and visibility
            // as type 2.
            if (item.getCoursesType() == 1) {
                llClassType.setText("线下课程");
                tvItemStatus.setText("线下课程");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_64a6ff));
                tvItemStatus.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianxia_style));
                message_adapter_layout_status.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianxia_layout_style));
                llClassTearHint.setText("老师：");
                tvCourseType.setVisibility(View.GONE);
            } else if (item.getCoursesType() == 2) {
                llClassType.setText("线上课程");
                tvItemStatus.setText("线上课程");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_ff8b3c));
                tvItemStatus.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianshang_style));
                message_adapter_layout_status.setBackground(mContext.getResources().getDrawable(R.drawable.message_xianshang_layout_style));
                llClassTearHint.setText("老师：");
                tvCourseType.setVisibility(View.GONE);
            }
            llDateTime.setVisibility(View.GONE);
        }
        // A null or empty sponsor name clears the sender text rather than leaving the previous
        // value.
        if (!TextUtils.isEmpty(item.getSponsorName())) {
            helper.setText(R.id.sendName, item.getSponsorName());
        } else {
            helper.setText(R.id.sendName, "");
        }
        // Start date and time are joined by two spaces. The time is cut to its first five
        // characters when it has at least five, so 14:00:00 gives 14:00. A null start time leaves
        // the text unchanged.
        if (item.getCoursesStartTime() != null) {
            if (item.getCoursesStartTime().length() >= 5) {
                llClassTime.setText(item.getCoursesStartDate() + "  " + item.getCoursesStartTime().substring(0, 5));
            } else {
                llClassTime.setText(item.getCoursesStartDate() + "  " + item.getCoursesStartTime());
            }
        }
        // A creation time longer than 15 characters keeps its first 16, so a yyyy-MM-dd HH:mm:ss
        // value loses its seconds. Shorter values are shown whole, and null clears the line.
        if (item.getCoursesCreateTime() != null) {
            if (item.getCoursesCreateTime().length() > 15) {
                String time = item.getCoursesCreateTime().substring(0, 16);
                helper.setText(R.id.createTimeTv, "创建时间：" + time);
            } else {
                helper.setText(R.id.createTimeTv, "创建时间：" + item.getCoursesCreateTime());
            }
        } else {
            helper.setText(R.id.createTimeTv, "");
        }
        // The student name is followed by the classmate suffix. With no name, only the suffix
        // (with its leading spaces) is shown.
        if (!TextUtils.isEmpty(item.getStudentName())) {
            helper.setText(R.id.tvItemName, item.getStudentName() + "  同学");
        } else {
            helper.setText(R.id.tvItemName, "  同学");
        }

        // The teacher name in the admin view gets the teacher suffix, which remains alone when the
        // name is null or empty.
        if (!TextUtils.isEmpty(item.getTeacherName())) {
            msgAdminTearName.setText(item.getTeacherName() + " 老师");
        } else {
            msgAdminTearName.setText(" 老师");
        }
        // Avatars load asynchronously through Glide with the shared circular options from
        // GlideImageLoader. The student avatar below follows the same path.
        Glide.with(mContext).load(item.getTeacherIcon()).apply(GlideImageLoader.circularOptions()).into(msgAdminTearIv);
        if (!TextUtils.isEmpty(item.getStudentName())) {
            msgAdminStudentName.setText(item.getStudentName() + " 同学");
        } else {
            msgAdminStudentName.setText(" 同学");
        }
        Glide.with(mContext).load(item.getStudentIcon()).apply(GlideImageLoader.circularOptions()).into(msgAdminStudentIv);
        /*学生是否同意*/
        if ("1".equals(item.getStudentAgree())) {
            tvItemStudentType.setText("已同意");
            tvItemStudentType.setTextColor(mContext.getResources().getColor(R.color.white));
            tvItemStudentType.setBackground(mContext.getResources().getDrawable(R.drawable.message_type_one_style));
            //管理员视角
            msgAdminstudentType.setText("已同意");
            msgAdminstudentType.setTextColor(mContext.getResources().getColor(R.color.white));
            msgAdminstudentType.setBackground(mContext.getResources().getDrawable(R.drawable.message_type_one_style));
        } else if ("0".equals(item.getStudentAgree())) {
            tvItemStudentType.setText("已拒绝");
            tvItemStudentType.setTextColor(mContext.getResources().getColor(R.color.white));
            tvItemStudentType.setBackground(mContext.getResources().getDrawable(R.drawable.message_type_red_style));
            //管理员视角
            msgAdminstudentType.setText("已拒绝");
            msgAdminstudentType.setTextColor(mContext.getResources().getColor(R.color.white));
            msgAdminstudentType.setBackground(mContext.getResources().getDrawable(R.drawable.message_type_red_style));
        } else {
            tvItemStudentType.setText("未确认");
            tvItemStudentType.setTextColor(mContext.getResources().getColor(R.color.white));
            tvItemStudentType.setBackground(mContext.getResources().getDrawable(R.drawable.message_type_two_style));
            //管理员视角
            msgAdminstudentType.setText("未确认");
            msgAdminstudentType.setTextColor(mContext.getResources().getColor(R.color.white));
            msgAdminstudentType.setBackground(mContext.getResources().getDrawable(R.drawable.message_type_two_style));
        }

        // Teacher agreement uses the same string codes as the student's: "1" means agreed, "0"
        // means refused, and anything else, including null, means unconfirmed. The role chip and
        // the admin-view chip always receive identical text, white text color and drawable.
        if ("1".equals(item.getTeacherAgree())) {
            tvItemTearType.setText("已同意");
            tvItemTearType.setTextColor(mContext.getResources().getColor(R.color.white));
            tvItemTearType.setBackground(mContext.getResources().getDrawable(R.drawable.message_type_one_style));
            //管理员视角
            msgAdminTearType.setText("已同意");
            msgAdminTearType.setTextColor(mContext.getResources().getColor(R.color.white));
            msgAdminTearType.setBackground(mContext.getResources().getDrawable(R.drawable.message_type_one_style));
        } else if ("0".equals(item.getTeacherAgree())) {
            tvItemTearType.setText("已拒绝");
            tvItemTearType.setTextColor(mContext.getResources().getColor(R.color.white));
            tvItemTearType.setBackground(mContext.getResources().getDrawable(R.drawable.message_type_red_style));
            //管理员视角
            msgAdminTearType.setText("已拒绝");
            msgAdminTearType.setTextColor(mContext.getResources().getColor(R.color.white));
            msgAdminTearType.setBackground(mContext.getResources().getDrawable(R.drawable.message_type_red_style));
        } else {
            tvItemTearType.setText("未确认");
            tvItemTearType.setTextColor(mContext.getResources().getColor(R.color.white));
            tvItemTearType.setBackground(mContext.getResources().getDrawable(R.drawable.message_type_two_style));
            //管理员视角
            msgAdminTearType.setText("未确认");
            msgAdminTearType.setTextColor(mContext.getResources().getColor(R.color.white));
            msgAdminTearType.setBackground(mContext.getResources().getDrawable(R.drawable.message_type_two_style));
        }

        //老师的名字
        if (!TextUtils.isEmpty(item.getTeacherName())) {
            llClassTearName.setText(item.getTeacherName());
        } else {
            llClassTearName.setText("");
        }
        //学生
        if (!TextUtils.isEmpty(item.getStudentName())) {
            tvItemStudentName.setText(item.getStudentName());
        } else {
            tvItemStudentName.setText("");
        }

        //item的数量
        String count = item.getCoursesCount();

        //将里面的数据填充进去
        itemAdapter = new TDeterminedItemAdapter(R.layout.item_view_message_teacher_item, item.getCoursesDates(), item.getCoursesCount());
        // The nested slot list is rebuilt from this item's course dates and course count on every
        // bind, so it never keeps slots from a previously bound message.
        rvClass.setAdapter(itemAdapter);
    }

}
