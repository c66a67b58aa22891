/*
 * Shows one staff member's profile and the students linked to them. initView reads the member id,
 * name and superAdmin flag from the launching intent and sets up the title bar and the student
 * list. setListener wires the edit action and creates the presenter, and onResume asks that
 * presenter to load the member each time the screen comes to the front. The presenter answers
 * through the DataContract.View callbacks: showDataInfo passes a successful payload to
 * setTextData, which fills the texts, the role line and the teacher-only sections. OnViewClick
 * opens the follow-up screens using the id and values kept from the last response.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannotor.xylophone.basemodule.module.BaseModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeaCher;
import com.lannotor.xylophone.basemodule.network.contract.DataContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.TearcherDetailPresenter;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.tools.Tools;
import com.lannotor.xylophone.basemodule.ui.base.BaseActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogLoading;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.RelationStudentAdapter;

public class StaffDetailActivity extends BaseActivity implements DataContract.View<BaseModule<TeaCher>> {
    @BindView(R2.id.nicknameText)
    TextView nicknameText;

    @BindView(R2.id.guanlianshijianText)
    TextView guanlianshijianText;

    @BindView(R2.id.contactinformationTexe)
    TextView contactinformationTexe;

    @BindView(R2.id.incumbencyText)
    TextView incumbencyText;

    @BindView(R2.id.birthdayText)
    TextView birthdayText;
    @BindView(R2.id.occupationText)
    TextView occupationText;
    @BindView(R2.id.staff_detailone_number)
    TextView staff_detailone_number;
    @BindView(R2.id.staff_detailAll_number)
    TextView staff_detailAll_number;
    @BindView(R2.id.staff_detailtwo_number)
    TextView staff_detailtwo_number;
    @BindView(R2.id.staff_detail_istearLayout)
    LinearLayout staff_detail_istearLayout;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;

    @BindView(R2.id.staff_img)
    ImageView staff_img;

    @BindView(R2.id.staffdetailBt)
    Button staffdetailBt;

    @BindView(R2.id.tvRight)
    TextView tvRight;

    @BindView(R2.id.relationTv)
    TextView relationTv;
    @BindView(R2.id.relationRecyclerView)
    RecyclerView relationRecyclerView;
    @BindView(R2.id.studentSum)
    TextView studentSum;
    @BindView(R2.id.guanlian_layout)
    LinearLayout guanlian_layout;

    /**
     * Stays null until the first successful response; the edit action does nothing before then, so
     * StaffEditActivity is only opened with loaded data.
     */
    private TeaCher tearCher;
    private DialogLoading dialogLoading;
    private TearcherDetailPresenter tearcherDetailPresenter;
    private String tearcherId;
    private String tearcherName;
    /**
     * Read from the intent and forwarded unchanged to StaffEditActivity; this screen does not
     * otherwise branch on it.
     */
    private boolean superAdmin;
    /**
     * Reused buffer for building the role line; setTextData empties it after each use, so repeated
     * loads from onResume do not pile up roles.
     */
    private StringBuffer occupation = new StringBuffer();
    private RelationStudentAdapter relationStudentAdapter;
    /**
     * Set again by every setTextData call; true when any role id is 3 or 4, and it then decides
     * whether the curriculum button and the teacher section are shown.
     */
    private boolean isMianTearOrTera = false;
    /**
     * Never reassigned, so the curriculum screen always receives true under both the "staffdetail"
     * and "admin" keys.
     */
    private boolean admin = true;
    private String mobile;//拨打电话号码
    /**
     * Starts at "0" and is kept as text because it is only forwarded to RelationStudentActivity;
     * it changes only when a response carries a non-empty count.
     */
    private String allStudentNum = "0";
    @Override
    protected int getViewID() {
        return R.layout.activity_staff_detail;
    }

    @Override
    protected void initView() {
       superAdmin = getIntent().getBooleanExtra("superAdmin",false);
        dialogLoading = new DialogLoading(this);
        tearcherId = getIntent().getStringExtra("tearcherId");
        tearcherName = getIntent().getStringExtra("tearcherName");
        tvTitle.setText(tearcherName);

        tvRight.setText("编辑");
        tvRight.setTextColor(getResources().getColor(R.color.color_333333));
        // Created with no data; showDataInfo fills it later with replaceData.
        relationStudentAdapter = new RelationStudentAdapter(R.layout.item_relation_student,null);
        relationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        relationRecyclerView.setAdapter(relationStudentAdapter);
    }

    @Override
    protected void setListener() {
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tearCher == null){
                    return;
                }
                Intent intent = new Intent(StaffDetailActivity.this,StaffEditActivity.class);
                intent.putExtra("tearCherModule",tearCher);
                intent.putExtra("occupationText",occupationText.getText().toString());
                intent.putExtra("icon",tearCher.getImgUrl());
                intent.putExtra("superAdmin",superAdmin);
                startActivity(intent);
            }
        });

        // onResume calls this presenter, so it has to be created here before the first onResume;
        // passing the activity twice makes it both the context and the view that receives
        // callbacks.
        tearcherDetailPresenter = new TearcherDetailPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the edit screen reloads the member and shows
        // the saved changes.
        tearcherDetailPresenter.getNetWorkData(tearcherId);
    }

    /**
     * One handler for four views; the branches compare view ids, so any new view added to the
     * annotation also needs its own branch here.
     */
    @OnClick({R2.id.imgLeft,R2.id.staffdetailBt,R2.id.relationTv,R2.id.iv_staff_phone})
    public void OnViewClick(View view){
        if (view.getId() == R.id.imgLeft){
            finish();
        }else if (view.getId() == R.id.staffdetailBt){
            Intent intent = new Intent(this,CurriculumActivity.class);
            intent.putExtra("staffdetail",admin);
            intent.putExtra("admin",admin);
            intent.putExtra("teaCherId",tearcherId);
            intent.putExtra("title",tvTitle.getText().toString());
            startActivity(intent);
        }else if (view.getId() == R.id.relationTv){
            Intent intent = new Intent(this,RelationStudentActivity.class);
            intent.putExtra("teaCherId",tearcherId);
            intent.putExtra("allStudentNum",allStudentNum);
            startActivity(intent);
        }else if (view.getId() == R.id.iv_staff_phone) {
            // ACTION_DIAL only opens the dialer with the number filled in and lets the user place
            // the call; mobile is whatever the last loaded response held.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mobile));
            startActivity(intent);
        }
    }
    /**
     * Left empty because the presenter is built directly in setListener instead of being injected
     * through this callback.
     */
    @Override
    public void setPresenter(DataContract.Presenter presenter) {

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
    public void showDataInfo(BaseModule<TeaCher> tearCherBaseModule) {
        // An unsuccessful response or a null payload leaves the screen exactly as it was.
        if(tearCherBaseModule.success && tearCherBaseModule.t != null){
            setTextData(tearCherBaseModule.t);
            // With an empty student list the section is hidden, but the adapter keeps its earlier
            // rows rather than being cleared.
            if (tearCherBaseModule.t.getStudentList().size()>0){
                relationStudentAdapter.replaceData(tearCherBaseModule.t.getStudentList());
                relationStudentAdapter.notifyDataSetChanged();
                guanlian_layout.setVisibility(View.VISIBLE);
            }else {
                guanlian_layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(this,error,R.color.tThemeColor);
    }

    /**
     * Copies one response into the views. Fields with empty text keep their previous values, so a
     * reload shows old counts rather than blank ones.
     */
    private void setTextData(TeaCher teaCher){
        if(teaCher == null){
            return;
        }
        // Cached for the edit click, which sends this object and its image URL to
        // StaffEditActivity.
        this.tearCher = teaCher;
        nicknameText.setText(teaCher.getNickName());
        mobile = teaCher.getMobile();
        // The full number is kept in mobile for dialing, while the label shows the form produced
        // by Tools.phoneShield.
        contactinformationTexe.setText(Tools.phoneShield(teaCher.getMobile()));
        guanlianshijianText.setText(DatesUtil.getDataTimeBeiJing(teaCher.getCreateTime()));
        // Example: "5" shows "共5人" and makes relationTv visible because 5 > 3; "3" hides it. An
        // empty count leaves the previous text and visibility in place.
        if (!TextUtils.isEmpty(teaCher.getAllStudentNum())){
            allStudentNum =teaCher.getAllStudentNum();
            studentSum.setText("共" + teaCher.getAllStudentNum()+"人");
            if (Integer.parseInt(teaCher.getAllStudentNum()) > 3){
                relationTv.setVisibility(View.VISIBLE);
            }else {
                relationTv.setVisibility(View.GONE);
            }
        }
        // -1 marks a missing status; any value other than 1, 2 or 3 leaves incumbencyText as it
        // was. Statuses 2 and 3 both show the same text.
        int entryStatus = -1;
        if (!TextUtils.isEmpty(teaCher.getEntryStatus())){
            entryStatus = Integer.parseInt(teaCher.getEntryStatus());
        }

        if (entryStatus == 1){
            incumbencyText.setText("在职");
        }else if(entryStatus == 2){
            incumbencyText.setText("离职");
        }else if (entryStatus == 3){
            incumbencyText.setText("离职");
        }
        Glide.with(this).load(teaCher.getImgUrl()).apply(GlideImageLoader.circularOptions()).into(staff_img);
        birthdayText.setText(teaCher.getBirthDate());
        // Prefixing with "" turns each count into a String, so setText always receives text
        // whatever type the getters return.
        staff_detailAll_number.setText("" +teaCher.getTypeAll());
        staff_detailone_number.setText("" +teaCher.getTypeOne());
        staff_detailtwo_number.setText("" +teaCher.getTypeTwo());
        // Reset before the loop so a role from an earlier response cannot keep the teacher
        // sections visible.
        isMianTearOrTera = false;
        // Example: role ids [1, 3] append "负责人|线下课老师|"; trimming at the last "|" shows "负责人|线下课老师"
        // and sets the teacher flag. Unknown ids add nothing.
        if (teaCher.getRoleIds().size() > 0){
            for (int i:teaCher.getRoleIds()){
                 if (i == 1){
                     occupation.append("负责人|");
                 }else if (i == 2){
                     occupation.append("管理员|");
                 }else if (i == 3){
                     occupation.append("线下课老师|");
                     isMianTearOrTera = true;
                 }else if (i == 4){
                     occupation.append("线上课老师|");
                     isMianTearOrTera = true;
                 }else if (i == 5){
                     occupation.append("课程销售|");
                 }else if (i == 6){
                     occupation.append("超级管理员|");
                 }
            }
        }
        // drop the trailing separator; an empty role list leaves an empty text
        occupationText.setText(occupation.toString().substring(0,Math.max(0,occupation.toString().lastIndexOf("|"))));
        // Empties the shared buffer after its text is set, ready for the next response.
        occupation.delete(0,occupation.length());
        // Role 3 or 4 shows the curriculum button and the teacher layout together; otherwise both
        // are hidden.
        if (isMianTearOrTera){
            staffdetailBt.setVisibility(View.VISIBLE);
            staff_detail_istearLayout.setVisibility(View.VISIBLE);
        }else {
            staffdetailBt.setVisibility(View.GONE);
            staff_detail_istearLayout.setVisibility(View.GONE);
        }
    }

}
