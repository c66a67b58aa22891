/*
 * Collects a staff member's name, phone, one or more roles and an employment state in a centred
 * dialog, then passes them to an OtherClickListener. Checkbox listeners keep checkRoleIds in step
 * with the ticked roles, and the radio group listener keeps entryFlag in step with the chosen
 * state, so confirm only reads this shared state. isSuperAdmin, fixed at construction, decides in
 * initView which role boxes appear. After a successful confirm, a cancel or a close, clearContent
 * resets every field and, through the same listeners, empties the role set, so a reopened dialog
 * starts blank.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannotor.xylophone.basemodule.R;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.ZpPhoneEditText;

import java.util.HashSet;
import java.util.Set;

public class DialogAddTearcher extends Dialog {
    /**
     * Holds the role ids of the ticked boxes. Because it is a HashSet, a repeated add leaves a
     * single copy, and unticking removes the id whatever the order of ticks.
     */
    private Set<Integer> checkRoleIds = new HashSet<>();
    private Context mContext;
    private TextView tvCancel, tvConfirm;
    private OtherClickListener otherClickListener;
    private EditText tearCherName;//教师名称
    private ZpPhoneEditText tearcherPhone;//教师电话
    private ImageView add_teacher_close;//关闭
    private CheckBox checkboxAdmin, checkboxMainTearcher, checkboxAccompany, checkboxSale;//校管，主教，助教，销售
    private RadioButton rbIncumbency, rbQuit;//在职，离职
    private LinearLayout addtearLayout1;
    /**
     * 0 means no state has been picked yet; confirm refuses to proceed while it is 0.
     */
    private int entryFlag = 0;//入职与离职的标志位 1 2
    private boolean isSuperAdmin;
    RadioGroup staff_radioGroup;
    public DialogAddTearcher(@NonNull Context mContext, boolean isSuperAdmin,
                             OtherClickListener otherClickListener) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.isSuperAdmin = isSuperAdmin;
        this.otherClickListener = otherClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lannotor.xylophone.teacher.tworkbenchmodule.R.layout.dialog_add_teacher);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        tvCancel = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvCancel);
        tvConfirm = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tvConfirm);

        tearCherName = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tearcherNameEt);
        tearcherPhone = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.tearcherPhoneEt);
        add_teacher_close = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.add_teacher_close);
        checkboxAdmin = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.checkboxAdmin);
        checkboxMainTearcher = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.checkboxMainTearcher);
        checkboxAccompany = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.checkboxAccompany);
        checkboxSale = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.checkboxSale);
        rbIncumbency = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.rbIncumbency);
        rbQuit = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.rbQuit);
        staff_radioGroup = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.staff_radioGroup);
        addtearLayout1 = findViewById(com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.addtearLayout1);
        // Cleared before the group listener is attached, so no callback runs and entryFlag stays
        // 0, matching the unselected buttons.
        staff_radioGroup.clearCheck();
        //是校管：角色可以选择校管 角色：去掉主教  是主管理员：校管的选择设置为可视状态
        if(isSuperAdmin){
            // For a super admin, addtearLayout1 and the main teacher box are hidden and the admin
            // box is shown. In the else branch only the admin box is hidden, so addtearLayout1 and
            // the main teacher box stay visible.
            addtearLayout1.setVisibility(View.GONE);
            checkboxMainTearcher.setVisibility(View.GONE);//去掉主教
            checkboxAdmin.setVisibility(View.VISIBLE);
        }else {
            checkboxAdmin.setVisibility(View.GONE);
        }
        // Each box adds its own id when ticked and removes it when unticked. For example, ticking
        // sale and then accompany gives {4, 5}, and unticking sale leaves {4}.
        checkboxAdmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    checkRoleIds.add(2);//添加校管
                }else {
                    checkRoleIds.remove(2);
                }
            }
        });

        checkboxSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    checkRoleIds.add(5);//添加销售员
                }else {
                    checkRoleIds.remove(5);
                }
            }
        });

        checkboxAccompany.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    checkRoleIds.add(4);//添加助教
                }else {
                    checkRoleIds.remove(4);
                }
            }
        });

        checkboxMainTearcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    checkRoleIds.add(3);//添加主教
                }else {
                    checkRoleIds.remove(3);
                }
            }
        });

        staff_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The id is re-read from the group. After clearCheck it is -1, which matches
                // neither branch, so entryFlag keeps its old value.
                int rbSelectedId = group.getCheckedRadioButtonId();
                if(rbSelectedId == com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.rbIncumbency){
                    entryFlag = 1;
                }else if(rbSelectedId == com.lannotor.xylophone.teacher.tworkbenchmodule.R.id.rbQuit){
                    entryFlag = 2;
                }
            }
        });
    }
    /**
     * Resets the form. clearCheck alone does not zero entryFlag, because the group listener
     * ignores -1, so entryFlag is reset explicitly. Unticking each checked box fires its listener,
     * which removes the id, so checkRoleIds ends up empty without being cleared directly.
     */
    private void clearContent(){
        tearCherName.setText("");
        tearcherPhone.setText("");
        staff_radioGroup.clearCheck();
        entryFlag = 0;
        checkboxMainTearcher.setChecked(false);
        checkboxAccompany.setChecked(false);
        checkboxSale.setChecked(false);
        checkboxAdmin.setChecked(false);
    }
    private void initEvent() {
        // With a null listener, confirm does nothing, not even show the toasts.
        tvConfirm.setOnClickListener(v -> {
            if(otherClickListener != null){
                // Checks run in the order name, phone, roles, state, and only the first failing
                // one shows a toast. The phone check reads the raw text, while the value passed on
                // comes from getPhoneText.
                if(tearCherName.getText().toString().isEmpty()){
                    ToastUtils.showToast(mContext, "请输入昵称", com.lannotor.xylophone.teacher.tworkbenchmodule.R.color.tThemeColor);
                }else if (tearcherPhone.getText().toString().isEmpty()){
                    ToastUtils.showToast(mContext, "请输入手机号", com.lannotor.xylophone.teacher.tworkbenchmodule.R.color.tThemeColor);
                }else if(checkRoleIds.size() == 0){
                    ToastUtils.showToast(mContext, "请选择角色", com.lannotor.xylophone.teacher.tworkbenchmodule.R.color.tThemeColor);
                }else if(entryFlag == 0){
                    ToastUtils.showToast(mContext, "请选择入职状态", com.lannotor.xylophone.teacher.tworkbenchmodule.R.color.tThemeColor);
                }else {
                    // checkRoleIds is passed as this dialog's own set, and clearContent then
                    // empties it, so a receiver that keeps the ids must copy them during the call.
                    otherClickListener.onYesOnclick(tearCherName.getText().toString(), tearcherPhone.getPhoneText(),checkRoleIds,entryFlag);
                    clearContent();
                }
            }
        });

        // Cancel clears the form so the next show starts blank; the close icon does the same.
        tvCancel.setOnClickListener(v -> {
            if (otherClickListener != null) {
                otherClickListener.onNoClick();
                clearContent();
            }
        });

        add_teacher_close.setOnClickListener(view -> {
            otherClickListener.onNoClick();
            clearContent();
        });
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show() so the window exists; the width is what AppUtils.dip2px returns
        // for 270, and the height wraps the content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.dip2px(mContext,270);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public interface OtherClickListener {
        /**
         * entryFlag arrives as 1 or 2, never 0, because confirm rejects 0.
         */
        void onYesOnclick(String name, String phone, Set<Integer> checkRoleIds,int entryFlag);

        void onNoClick();
    }
}
