/*
 * Edits one staff member's profile. The TeaCher model passed in the intent fills the nickname, the
 * remark, the entry-status radio buttons and the role checkboxes, and the avatar is loaded into a
 * circular image. Checkbox listeners keep checkRoleIds in step with the boxes, and the radio group
 * writes the entry status straight into the model. Confirm copies the roles and texts into the
 * model and sends it through StaffEditPresenter. For a super admin with the admin box ticked,
 * DialogHintAdmin must be accepted first. In the leave flow, a null course list sends the leave
 * request at once; any other list opens DialogReplaceTearcher.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeaCher;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.contract.DataThreeContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.QueryByTeacherIdPresenter;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.StaffEditPresenter;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.StaffEditReplacePresenter;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.TeacherLeavePresenter;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogHintAdmin;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.dialog.DialogReplaceTearcher;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Serves as the one view for all four presenters, so every result or error arrives through one of
 * the three show…Info and show…Error pairs; it also handles the yes and no buttons of both
 * dialogs.
 */
public class StaffEditActivity extends BaseActivity implements DataThreeContract.View<BaseModule, List<CourseModule.Course>, BaseModule>, DialogReplaceTearcher.OtherClickListener
    ,DialogHintAdmin.OtherClickListener {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.staff_nicknameText)
    TextView staff_nicknameText;
    @BindView(R.id.staff_nameText)
    EditText staff_nameText;
    @BindView(R.id.checkboxAdmin)
    CheckBox checkboxAdmin;
    @BindView(R.id.checkboxMainTearcher)
    CheckBox checkboxMainTearcher;
    @BindView(R.id.checkboxAccompany)
    CheckBox checkboxAccompany;
    @BindView(R.id.checkboxSale)
    CheckBox checkboxSale;
    @BindView(R.id.rbQuit)
    RadioButton rbQuit;
    @BindView(R.id.rbIncumbency)
    RadioButton rbIncumbency;
    @BindView(R.id.staffeditConfirm)
    Button staffeditConfirm;
    @BindView(R.id.sataffEditIv)
    ImageView sataffEditIv;
    @BindView(R.id.staff_radioGroup)
    RadioGroup staff_radioGroup;//状态
    @BindView(R.id.staffeditLayout1)
    LinearLayout staffeditLayout1;
    /**
     * Model from the intent extra, edited in place before each save; when it is null both buttons
     * stay disabled, and the leave and confirm paths read it without a null check.
     */
    private TeaCher tearCherModule;
    private DialogLoading dialogLoading;

    private StaffEditPresenter staffEditPresenter;
    private QueryByTeacherIdPresenter queryByTeacherIdPresenter;
    private StaffEditReplacePresenter editReplacePresenter;

    private DialogReplaceTearcher dialogReplaceTearcher;
    private DialogHintAdmin dialogHintAdmin;
    /**
     * Ids for the currently ticked role boxes, as set in initCheckBox: admin 2, main teacher 3,
     * accompany 4, sale 5; initData seeds it from the model.
     */
    private Set<Integer> checkRoleIds = new HashSet<>();//选中的权限
    /**
     * Stays -1 when the model has no status, so neither radio button is pre-checked.
     */
    private int entryStatus = -1;//1在职 2离职

    private String occupationText;
    private String icon;
    private String sumNumbwe;
    private TeacherLeavePresenter teacherLeavePresenter;//离职

    /**
     * Read from the intent before initData runs, because initData uses it to decide which role
     * controls are visible.
     */
    private boolean superAdmin;

    @Override
    protected int getViewID() {
        return R.layout.activity_staff_edit;
    }

    @Override
    protected void initView() {
        tvTitle.setText("编辑");
        tvRight.setText("离职流程");
        tvRight.setVisibility(View.GONE);
        superAdmin = getIntent().getBooleanExtra("superAdmin",false);

        tvRight.setTextColor(getResources().getColor(R.color.color_888888));
        dialogLoading = new DialogLoading(this);

        tearCherModule = (TeaCher) getIntent().getSerializableExtra("tearCherModule");
        occupationText = getIntent().getStringExtra("occupationText");
        icon = getIntent().getStringExtra("icon");
        if (tearCherModule != null) {
            tvRight.setEnabled(true);
            staffeditConfirm.setEnabled(true);

            sumNumbwe = tearCherModule.getTypeAll();
            dialogReplaceTearcher = new DialogReplaceTearcher(this, tearCherModule.getNickName(), occupationText, sumNumbwe + "", this);
            // initData runs before initCheckBox, so its setChecked calls fire no listeners;
            // checkRoleIds is seeded from the model instead, and the loaded entry status is not
            // written back.
            initData(tearCherModule);

            dialogHintAdmin = new DialogHintAdmin(this,tearCherModule.getNickName(),tearCherModule.getMobile(),this);
            initCheckBox();

            // Glide loads the icon passed separately in the intent and crops it with the shared
            // circular options.
            Glide.with(this).load(icon).apply(GlideImageLoader.circularOptions()).into(sataffEditIv);
        } else {
            tvRight.setEnabled(false);
            staffeditConfirm.setEnabled(false);
        }
    }

    @Override
    protected void setListener() {
        // Each presenter receives this activity twice; the tvRight and confirm clicks call them,
        // so they must be built before those clicks can happen.
        staffEditPresenter = new StaffEditPresenter(this, this);
        queryByTeacherIdPresenter = new QueryByTeacherIdPresenter(this, this);
        editReplacePresenter = new StaffEditReplacePresenter(this, this);
        teacherLeavePresenter = new TeacherLeavePresenter(this,this);
    }

    @OnClick({R.id.imgLeft, R.id.tvRight, R.id.staffeditConfirm})
    public void OnViewClick(View view) {
        int id = view.getId();
        if (id == R.id.imgLeft) {
            finish();
        } else if (id == R.id.tvRight) {//离职流程
            // Sends an empty first argument and the teacher id as text; the course list handled in
            // showTwoDataInfo then picks between leaving at once and the replacement dialog.
            editReplacePresenter.getNetWorkData("", tearCherModule.getId() + "");
        } else if (id == R.id.staffeditConfirm) {//编辑完成  修改用户
            // A super admin who keeps the admin box ticked must confirm in DialogHintAdmin, and
            // onYesHintOnclick then does the same save; in every other case the roles, nickname
            // and remark are copied into the model and sent at once.
            if (superAdmin){
                if (checkboxAdmin.isChecked()){
                    dialogHintAdmin.show();
                }else {
                    tearCherModule.setRoleIds(checkRoleIds);
                    tearCherModule.setNickName(staff_nicknameText.getText().toString());
                    tearCherModule.setRemark(staff_nameText.getText().toString());
                    staffEditPresenter.loadData(ParameterMap.userAddOrUpdate(tearCherModule));
                }
            }else {
                tearCherModule.setRoleIds(checkRoleIds);
                tearCherModule.setNickName(staff_nicknameText.getText().toString());
                tearCherModule.setRemark(staff_nameText.getText().toString());
                staffEditPresenter.loadData(ParameterMap.userAddOrUpdate(tearCherModule));
            }
        }
    }

    @Override
    public void onNoClick() {
        dialogReplaceTearcher.dismiss();
    }

    @Override
    public void onYesOnclick() {
        dialogReplaceTearcher.dismiss();
        // Passes the teacher id as a string under the key "id"; this screen stays open underneath.
        Intent intent = new Intent(this, StaffReplaceTearcherActivity.class);
        intent.putExtra("id", tearCherModule.getId() + "");
        startActivity(intent);
    }

    @Override
    public void setPresenter(DataThreeContract.Presenter presenter) {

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
    public void showDataInfo(BaseModule baseModule) {
        // A reply whose success flag is false leaves the screen open and shows no message;
        // failures reported through showError show their text instead.
        if (baseModule.success) {
            ToastUtils.showToast(this, "修改成功", R.color.tThemeColor);
            finish();
        }
    }

    @Override
    public void showTwoDataInfo(List<CourseModule.Course> courseList) {
        //如果为空则没有排课 可以直接离职
        if (courseList == null) {
            // Only null counts as having no scheduled courses; an empty, non-null list still opens
            // the replacement dialog.
            teacherLeavePresenter.getNetWorkData(tearCherModule.getId());
            return;
        }
        // Courses remain, so the user is asked to hand them over; choosing yes opens
        // StaffReplaceTearcherActivity for this teacher.
        dialogReplaceTearcher.show();
    }

    @Override
    public void showThreeDataInfo(BaseModule baseModule) {//离职成功
        if (baseModule.success){
            ToastUtils.showToast(this,"离职成功", R.color.tThemeColor);
            finish();
        }
    }

    @Override
    public void showError(String err) {
        // All three error callbacks show the message the same way, so the toast does not say which
        // request failed.
        ToastUtils.showToast(this, err, R.color.tThemeColor);
    }

    @Override
    public void showTwoError(String err) {
        ToastUtils.showToast(this, err, R.color.tThemeColor);
    }

    @Override
    public void showThreeError(String err) {
        ToastUtils.showToast(this, err, R.color.tThemeColor);
    }

    /**
     * 给checkbox添加监听，选中的角色id记录到checkRoleIds
     */
    private void initCheckBox() {
        //管理员
        checkboxAdmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Because this is a set, ticking twice keeps a single 2, and removing an id
                    // that is not there does nothing.
                    checkRoleIds.add(2);
                } else {
                    checkRoleIds.remove(2);
                }
            }
        });
        //销售
        checkboxSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkRoleIds.add(5);
                } else {
                    checkRoleIds.remove(5);
                }

            }
        });
        //陪读
        checkboxAccompany.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkRoleIds.add(4);
                } else {
                    checkRoleIds.remove(4);
                }

            }
        });
        //课程顾问
        checkboxMainTearcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkRoleIds.add(3);
                } else {
                    checkRoleIds.remove(3);
                }

            }
        });

        //radioGroup
        staff_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Writes "1" or "2" straight into the model, so the change goes out with the next
                // save; the entryStatus field is not updated here.
                if (rbIncumbency.getId() == checkedId) {
                    //在职
                    tearCherModule.setEntryStatus("1");
                } else if (rbQuit.getId() == checkedId) {
                    //离职
                    tearCherModule.setEntryStatus("2");
                }

            }
        });

    }

    /**
     * 赋值
     */
    private void initData(TeaCher tearCherModule) {
        // Returns early on null, although initView only calls it with a model.
        if (tearCherModule == null) {
            return;
        }
        if (!TextUtils.isEmpty(tearCherModule.getNickName())){
            staff_nicknameText.setText(tearCherModule.getNickName());
        }


        staff_nameText.setText(tearCherModule.getRemark());

        if (!TextUtils.isEmpty(tearCherModule.getEntryStatus())){
            // Expects a numeric string. For example, "2" gives entryStatus 2 and pre-checks
            // rbQuit, while a non-numeric value makes parseInt throw.
            entryStatus = Integer.parseInt(tearCherModule.getEntryStatus());
        }
        if (entryStatus == 1) {
            rbIncumbency.setChecked(true);
        } else if (entryStatus == 2) {
            rbQuit.setChecked(true);
        }
        // getRoleIds must not return null. When the set has ids, checkRoleIds is replaced by it,
        // so any id outside 2 to 5 has no checkbox but is still sent back on save.
        if (tearCherModule.getRoleIds().size() > 0) {
            checkRoleIds = tearCherModule.getRoleIds();
            for (Integer i : tearCherModule.getRoleIds()) {
                if (i == 2) {
                    checkboxAdmin.setChecked(true);
                } else if (i == 3) {
                    checkboxMainTearcher.setChecked(true);
                } else if (i == 4) {
                    checkboxAccompany.setChecked(true);
                } else if (i == 5) {
                    checkboxSale.setChecked(true);
                }
            }
        }
        // A super admin sees only the admin box, and staffeditLayout1 is hidden. Other users see
        // every role box except admin, but an admin id already in the set stays and is saved.
        if (superAdmin){
            staffeditLayout1.setVisibility(View.GONE);
            checkboxAdmin.setVisibility(View.VISIBLE);
            checkboxAccompany.setVisibility(View.GONE);
            checkboxSale.setVisibility(View.GONE);
            checkboxMainTearcher.setVisibility(View.GONE);
        }else {
            checkboxAdmin.setVisibility(View.GONE);
        }


    }

    @Override
    public void onNoHintClick() {
        dialogHintAdmin.dismiss();
    }

    @Override
    public void onYesHintOnclick() {
        dialogHintAdmin.dismiss();
        // Makes the same save as the direct confirm path, using the checkbox set and text fields
        // as they are when yes is clicked.
        tearCherModule.setRoleIds(checkRoleIds);
        tearCherModule.setNickName(staff_nicknameText.getText().toString());
        tearCherModule.setRemark(staff_nameText.getText().toString());
        staffEditPresenter.loadData(ParameterMap.userAddOrUpdate(tearCherModule));
    }
}
