/*
 * Drives the teacher workbench screen: it asks WorkbenchPresenter for the user's profile, the
 * latest work-order message and a practice lesson, and the results come back through the four
 * DataFourContract.View data callbacks. showDataInfo saves the role flags and organisation into
 * UserSP and calls setRole, which reads the flags back to decide which of four menu sections
 * appear, whether they use a four-column grid or a single list, and which activity each tapped
 * item opens. showThreeDataInfo renders the lesson card and picks between an enter-classroom
 * button, an in-class badge and a countdown. Tapping that button asks the presenter to create a
 * room, and showFourDataInfo then logs into the Zego live room and, on success, opens
 * ClassRoomActivity with the lesson and room details.
 */
package com.lannotor.xylophone.teacher.tworkbenchmodule.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lannotor.xylophone.basemodule.module.teacher.ClassRommModule;
import com.lannotor.xylophone.basemodule.module.teacher.CurriculumDataModule;
import com.lannotor.xylophone.basemodule.module.teacher.WorkQueryMsgModule;
import com.lannotor.xylophone.basemodule.module.teacher.WorkbeanchModule;
import com.lannotor.xylophone.basemodule.network.ParameterMap;
import com.lannotor.xylophone.basemodule.network.RequestCode;
import com.lannotor.xylophone.basemodule.network.WebViewInterface;
import com.lannotor.xylophone.basemodule.network.contract.DataFourContract;
import com.lannotor.xylophone.basemodule.network.presenter.teacher.WorkbenchPresenter;
import com.lannotor.xylophone.basemodule.tools.GlideImageLoader;
import com.lannotor.xylophone.basemodule.tools.RouteSkip;
import com.lannotor.xylophone.basemodule.ui.base.BaseFragment;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.LogUtils;
import com.lannotor.xylophone.basemodule.utils.ToastUtils;
import com.lannotor.xylophone.basemodule.utils.ZegoLiveRoomUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R;
import com.lannotor.xylophone.teacher.tworkbenchmodule.R2;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.AdminStudentManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.BookingLessonActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.ClassPoolManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.ClassRoomActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.CourseRecordActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.CurriculumActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.OrdersModifyActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.StaffManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.StudentManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherStudentManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.WorkMsgActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.AdminAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.SalesAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.SuperAdminAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.adapter.TeacherAdapter;
import com.lannotor.xylophone.teacher.tworkbenchmodule.utils.DialogAssociated;
import com.lannotor.xylophone.teacher.tworkbenchmodule.utils.TraverseUtils;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The type arguments line up with the data callbacks: showDataInfo receives WorkbeanchModule,
 * showTwoDataInfo the message module, showThreeDataInfo the lesson bean and showFourDataInfo the
 * room module.
 */
public class WorkbenchFragment extends BaseFragment implements DataFourContract.View<WorkbeanchModule, WorkQueryMsgModule, CurriculumDataModule.TBean, ClassRommModule> {
    /**
     * Created in initView so onResume can use it, then replaced by a new instance each time the
     * page becomes visible.
     */
    private WorkbenchPresenter workbenchPresenter;
    @BindView(R2.id.llWorkMain)
    LinearLayout llWorkMain;
    @BindView(R2.id.rv_sales)
    RecyclerView rvSales;
    @BindView(R2.id.rv_teacherOne)
    RecyclerView rvTeacher;
    @BindView(R2.id.rv_admin)
    RecyclerView rvAdmin;
    @BindView(R2.id.rv_super_admin)
    RecyclerView rvSuperAdmin;
    private SalesAdapter salesAdapter;
    private TeacherAdapter teacherAdapter;
    private AdminAdapter adminAdapter;
    private SuperAdminAdapter superAdminAdapter;

    @BindView(R2.id.ll_sales)
    LinearLayout llSales;
    @BindView(R2.id.ll_teachers)
    LinearLayout llTeachers;
    @BindView(R2.id.ll_admin)
    LinearLayout llAdmin;
    @BindView(R2.id.ll_super_admin)
    LinearLayout llSuperAdmin;

    //老师身份提示
    @BindView(R2.id.tv_teacher_hint)
    TextView tvTeacherHint;
    /**
     * Layout resource for menu items that setRole picks before building the adapters: the grid
     * item layout for the grid branches, the other one for the single-column branch.
     */
    private int itemView;
    //部门归属
    @BindView(R2.id.tv_attribution)
    TextView tvAttribution;
    /**
     * Role flags that setRole reads from UserSP. By index, 1 drives the admin section, 2 and 3 the
     * teacher section, 4 sales and 5 super admin, while 0 changes how roles are counted. It stays
     * empty until setRole runs.
     */
    private List<Integer> userRole = new ArrayList<>();
    /**
     * Role count computed in setRole; with the admin flag, it chooses between the admin-only grid,
     * single lists and grids for all sections.
     */
    private int userRoles = 0;
    //工单消息
    @BindView(R2.id.msg_text)
    TextView msgText;

    /**
     * Latest message from showTwoDataInfo, handed to WorkMsgActivity on tap; null until that
     * callback runs.
     */
    private WorkQueryMsgModule workQueryMsgModule;
    @BindView(R2.id.curriculum_bt_layout)
    LinearLayout curriculum_bt_layout;
    @BindView(R2.id.curriculum_time_layout)
    LinearLayout curriculum_time_layout;
    @BindView(R2.id.curriculumen_tv)
    TextView curriculumen_tv;
    @BindView(R2.id.student_icon)
    ImageView studentIcon;
    @BindView(R2.id.practice_stu_name)
    TextView practiceStuName;
    @BindView(R2.id.practice_course_time)
    TextView practiceCourseTime;
    @BindView(R2.id.practice_course_day)
    TextView practiceCourseDay;
    @BindView(R2.id.practice_company)
    TextView practice_company;
    @BindView(R2.id.work_layout)
    LinearLayout work_layout;
    @BindView(R2.id.workbench_type)
    TextView workbench_type;
    @BindView(R2.id.workbench_type_bg)
    TextView workbench_type_bg;
    //进入教室信息
    private String room_uuid;
    private String room_token;
    /**
     * Room details stored by showFourDataInfo and forwarded to ClassRoomActivity after a
     * successful login; teacherUUid also becomes the Zego user id.
     */
    private String videoAccount;
    private String teacherUUid;
    private int roomId;
    /**
     * Set by showThreeDataInfo and read both by the room button click and by the login callback,
     * so both depend on a lesson having been received.
     */
    private CurriculumDataModule.TBean curriculumBean;

    @Override
    protected int getViewID() {
        return R.layout.fragment_workbench;
    }

    @Override
    protected void initView(View v) {
        this.workbenchPresenter = new WorkbenchPresenter(this, getActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The pager shows the page before its view exists; onResume loads that first time.
        if (isVisibleToUser && tvAttribution != null) {
            // A fresh presenter replaces the one from initView on every switch to visible; it is
            // built with this fragment as its view, so the results still reach the callbacks
            // below.
            workbenchPresenter = new WorkbenchPresenter(this, getActivity());
            workbenchPresenter.loadData(null);
            workbenchPresenter.queryWorkMessage();

            // 角色列表在首次加载完成前为空
            if (userRole.size() > 3 && (userRole.get(3) == 1 || userRole.get(2) == 1)) {
                workbenchPresenter.getPracticeLesson();
            }
            // The organisation name comes from UserSP, where showDataInfo writes it.
            if (!TextUtils.isEmpty(UserSP.getOrgName())) {
                tvAttribution.setText(UserSP.getOrgName());
                tvAttribution.setVisibility(View.VISIBLE);
            } else {
                tvAttribution.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void setListener() {
        rvSales.setNestedScrollingEnabled(false);
        rvTeacher.setNestedScrollingEnabled(false);
        rvAdmin.setNestedScrollingEnabled(false);
        rvSuperAdmin.setNestedScrollingEnabled(false);

        //查看工单消息
        msgText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the message screen only after showTwoDataInfo has put a title in msgText;
                // empty text means there is no message to pass on.
                if (!TextUtils.isEmpty(msgText.getText().toString())) {
                    Intent intent = new Intent(getActivity(), WorkMsgActivity.class);
                    intent.putExtra("workQueryMsgModule", workQueryMsgModule);
                    startActivity(intent);
                }
            }
        });
        curriculumen_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the create-room parameters from the lesson's coursesDateID parsed as an
                // int, the current user id and 1. curriculumBean must already be set and the id
                // must be numeric, otherwise parseInt throws.
                workbenchPresenter.createRoom(ParameterMap.createRoom(Integer.parseInt(curriculumBean.getCoursesDateID()), UserSP.getUserId(), 1));
            }
        });


    }

    //配置用户权限
    public void setRole() {
        //判断显示那个权限菜单
        rvSales.setVisibility(View.GONE);
        // All four lists and section headers start hidden and the count is reset to zero, so a
        // repeat call leaves nothing visible from a previous role set.
        rvTeacher.setVisibility(View.GONE);
        rvAdmin.setVisibility(View.GONE);
        rvSuperAdmin.setVisibility(View.GONE);

        llSales.setVisibility(View.GONE);
        llTeachers.setVisibility(View.GONE);
        llAdmin.setVisibility(View.GONE);
        llSuperAdmin.setVisibility(View.GONE);
        userRoles = 0;

        // Each loop pass tests the same fixed indexes, so section visibility ends the same however
        // many passes run; only the count uses the loop index.
        userRole = UserSP.getROLETypes();
        for (int i = 0; i < userRole.size(); i++) {
            if (userRole.get(1) == 1) {
                rvAdmin.setVisibility(View.VISIBLE);
                llAdmin.setVisibility(View.VISIBLE);
            }
            if (userRole.get(2) == 1) {
                rvTeacher.setVisibility(View.VISIBLE);
                llTeachers.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(UserSP.getOrgName())) {
                    tvTeacherHint.setVisibility(View.VISIBLE);
                }
            }
            // Flag 3 on its own also opens the teacher section; flag 2 passes both checks with the
            // same result.
            if (userRole.get(3) == 1 || userRole.get(2) == 1) {
                rvTeacher.setVisibility(View.VISIBLE);
                llTeachers.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(UserSP.getOrgName())) {
                    tvTeacherHint.setVisibility(View.VISIBLE);
                }
            }

            if (userRole.get(4) == 1) {
                rvSales.setVisibility(View.VISIBLE);
                llSales.setVisibility(View.VISIBLE);
            }
            if (userRole.get(5) == 1) {
                rvSuperAdmin.setVisibility(View.VISIBLE);
                llSuperAdmin.setVisibility(View.VISIBLE);
            }
            // When flag 0 is 1, every pass adds one, so the count equals the list size, e.g. six
            // entries give 6. Otherwise it counts entries equal to 1, e.g. [0,1,0,0,1,0] gives 2.
            if (userRole.get(0) == 1) {
                userRoles += 1;
            } else {
                if (userRole.get(i) == 1) {
                    userRoles += 1;
                }
            }
        }
        // Admin-only case: one counted role and it is the admin flag. The admin menu becomes a
        // four-column grid and the teacher hint is hidden, while the other lists stay hidden and
        // get no layout manager here.
        if (userRoles == 1 && userRole.get(1) == 1) {
            rvAdmin.setVisibility(View.VISIBLE);
            llAdmin.setVisibility(View.VISIBLE);
            itemView = R.layout.item_view_workbennch;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);

            tvTeacherHint.setVisibility(View.GONE);
            rvAdmin.setLayoutManager(gridLayoutManager);

        } else {
            // Fewer than two roles and not admin-only, including an empty list (count 0): headers
            // are hidden and every list becomes a single-column list. For [0,0,1,0,0,0] the count
            // is 1 but flag 1 is 0, so the teacher list appears without its header.
            if (userRoles < 2) {
                llSales.setVisibility(View.GONE);
                llTeachers.setVisibility(View.GONE);
                llAdmin.setVisibility(View.GONE);
                llSuperAdmin.setVisibility(View.GONE);
                itemView = R.layout.item_view_workbennchs;
                rvSales.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvTeacher.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvAdmin.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvSuperAdmin.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                // Two or more roles: every section uses a four-column grid and the teacher hint is
                // hidden.
                tvTeacherHint.setVisibility(View.GONE);
                itemView = R.layout.item_view_workbennch;
                rvSales.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                rvTeacher.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                rvAdmin.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                rvSuperAdmin.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            }
        }
        llSales.getVisibility();

        // Adapters are rebuilt on every call with the itemView chosen above, so the item layout
        // matches the layout manager. The item order of each TraverseUtils list fixes the
        // positions tested by the click listeners below.
        salesAdapter = new SalesAdapter(itemView, TraverseUtils.setSalesFont());
        teacherAdapter = new TeacherAdapter(itemView, TraverseUtils.setTeacherFont());
        adminAdapter = new AdminAdapter(itemView, TraverseUtils.setAdminFont());
        superAdminAdapter = new SuperAdminAdapter(itemView, TraverseUtils.setSuperAdminFont());

        rvSales.setAdapter(salesAdapter);
        rvTeacher.setAdapter(teacherAdapter);
        rvAdmin.setAdapter(adminAdapter);
        rvSuperAdmin.setAdapter(superAdminAdapter);
        salesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sales positions 0 to 3 follow the order of TraverseUtils.setSalesFont;
                // reordering that list changes which screen each tap opens.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), BookingLessonActivity.class);
                    // InPutType is a String here and in the admin menu, but a boolean for
                    // CourseRecordActivity, so each receiver must read the matching type.
                    intent.putExtra("InPutType", "sales");
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(getActivity(), OrdersModifyActivity.class);
                    intent.putExtra("InPutType", "create");
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("lodingUrl", WebViewInterface.teacherOrder);
                    startActivity(intent);

                } else if (position == 3) {
                    // Shows a DialogAssociated filled with fixed literal texts and a null second
                    // argument; nothing else follows the tap.
                    DialogAssociated dialogAssociated = new DialogAssociated(getActivity(), null);
                    dialogAssociated.setDialogFont("确定", "取消", "139 **** 0000", "XXX音乐培训机构", "课程销售|线下课老师");
                    dialogAssociated.show();
                }
            }
        });
        teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), CurriculumActivity.class);
                    // isAdmin false opens the curriculum screen in its non-admin form.
                    intent.putExtra("isAdmin", false);
                    startActivity(intent);
                } else if (position == 1) {
                    startActivity(new Intent(getActivity(), TeacherStudentManageActivity.class));
                } else if (position == 2) {
                    Intent intent = new Intent(getActivity(), StudentManageActivity.class);
                    // startType is "1" from the teacher menu and "2" from the admin menu.
                    intent.putExtra("startType", "1");
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(getActivity(), CourseRecordActivity.class);
                    // InPutType false here; the admin menu opens the same screen with true.
                    intent.putExtra("InPutType", false);
                    startActivity(intent);
                }
            }
        });
        adminAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Admin positions run 0 to 8. BookingLessonActivity gets "admin" here and "sales"
                // from the sales menu.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), BookingLessonActivity.class);
                    intent.putExtra("InPutType", "admin");
                    startActivity(intent);
                } else if (position == 1) {
                    startActivity(new Intent(getActivity(), AdminStudentManageActivity.class));
                } else if (position == 2) {
                    startActivity(new Intent(getActivity(), StaffManageActivity.class));
                } else if (position == 3) {
                    // Opens the same web page as sales position 2.
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("lodingUrl", WebViewInterface.teacherOrder);
                    startActivity(intent);
                } else if (position == 4) {
                    Intent intent = new Intent(getActivity(), CourseRecordActivity.class);
                    intent.putExtra("InPutType", true);
                    startActivity(intent);

                } else if (position == 5) {
                    Intent intent = new Intent(getActivity(), StudentManageActivity.class);
                    intent.putExtra("startType", "2");
                    startActivity(intent);
                } else if (position == 6) {
                    Intent intent = new Intent(getActivity(), OrdersModifyActivity.class);
                    intent.putExtra("InPutType", "admin");
                    startActivity(intent);
                } else if (position == 7) {
                    startActivity(new Intent(getActivity(), ClassPoolManageActivity.class));

                } else if (position == 8) {

                    // Routes to the music library with the "admin_teacher" source tag.
                    RouteSkip.skipToMusicLibrary(getActivity(), "admin_teacher");
                }
            }
        });
        superAdminAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only position 0 reacts, opening staff management with superAdmin set; other
                // positions do nothing.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), StaffManageActivity.class);
                    intent.putExtra("superAdmin", true);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile and the message on every resume, so data changed in a sub-screen is
        // fetched again when the user comes back.
        workbenchPresenter.loadData(null);
        workbenchPresenter.queryWorkMessage();
        if (!TextUtils.isEmpty(UserSP.getOrgName())) {
            tvAttribution.setText(UserSP.getOrgName());
            tvAttribution.setVisibility(View.VISIBLE);
        } else {
            tvAttribution.setVisibility(View.GONE);
            // With no organisation name the teacher hint is shown whatever the roles; the grid
            // branches of setRole and a named organisation in showDataInfo hide it again.
            tvTeacherHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        // White status and navigation bars with dark status icons, content fitted to the system
        // windows, and keyboard changes reported to this fragment.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.whiteColor)
                .navigationBarColor(R.color.whiteColor)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(this).init();
    }

    /**
     * The loading and error callbacks are empty, so a failed request shows nothing and leaves the
     * current views as they are.
     */
    @Override
    public void setPresenter(DataFourContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showFourError(String msg) {

    }

    @Override
    public void showTwoError(String msg) {

    }

    @Override
    public void showThreeError(String msg) {

    }

    @Override
    public void showDataInfo(WorkbeanchModule data) {

        // Role ids are copied into a new list; a null or empty roleIds leaves it empty, and that
        // empty list is still saved below.
        List<Integer> userRole = new ArrayList<>();
        // Only a success status updates anything; any other status leaves UserSP and the views
        // unchanged.
        if (data.getStatus().equals(RequestCode.success)) {
            if (data.getT().getRoleIds() != null && data.getT().getRoleIds().size() > 0) {
                for (int i = 0; i < data.getT().getRoleIds().size(); i++) {
                    userRole.add(data.getT().getRoleIds().get(i));
                }
            }
            // A null organisation id is saved as an empty string, so readers don't keep an earlier
            // organisation.
            if (data.getT().getOrgID() != null) {
                UserSP.setOrgID(String.valueOf(data.getT().getOrgID()));
            } else {
                UserSP.setOrgID("");
            }
            if (!TextUtils.isEmpty(data.getT().getOrgName())) {
                UserSP.setOrgName(String.valueOf(data.getT().getOrgName()));
                tvTeacherHint.setVisibility(View.GONE);
                tvAttribution.setText(data.getT().getOrgName());
                tvAttribution.setVisibility(View.VISIBLE);
            } else {
                UserSP.setOrgName("");
                tvAttribution.setVisibility(View.GONE);
                tvTeacherHint.setVisibility(View.VISIBLE);
            }
            // The logo is written only when non-empty, so an earlier icon stays in UserSP
            // otherwise.
            if (!TextUtils.isEmpty(data.getT().getOrgLogo())) {
                UserSP.setOrgIcon(String.valueOf(data.getT().getOrgLogo()));
            }

            // Saving must come before setRole, because setRole reads the flags back from UserSP
            // rather than from this local list.
            UserSP.setROLETypes(userRole);
            setRole();
            // This reads the local list, so it is skipped when that list has fewer than four
            // entries. Either teacher flag, index 2 or 3, fetches the upcoming lesson.
            if (userRole.size() > 3 && (userRole.get(3) == 1 || userRole.get(2) == 1)) {
                workbenchPresenter.getPracticeLesson();
            }
        }
    }

    @Override
    public void showTwoDataInfo(WorkQueryMsgModule data) {
        // A null message is ignored and the previous title and module stay.
        if (data == null) {
            return;
        }
        workQueryMsgModule = data;
        // Once the title is non-empty, the click listener on msgText opens the message screen.
        msgText.setText(workQueryMsgModule.getTitle());

    }

    @Override
    public void showThreeDataInfo(CurriculumDataModule.TBean data) {
        // Without a lesson the whole card is hidden and curriculumBean keeps its previous value.
        if (data == null) {
            work_layout.setVisibility(View.GONE);
            return;
        }
        work_layout.setVisibility(View.VISIBLE);
        curriculumBean = data;
        // Course type "1" is treated as offline (线下课程): blue badge and no room button. Any other
        // value is online (线上课程), with the room button shown.
        if ("1".equals(curriculumBean.getCourseType())) {
            workbench_type.setText("线下课程");
            workbench_type_bg.setBackgroundResource(R.drawable.staff_blue_style);
            curriculumen_tv.setVisibility(View.GONE);
        } else {
            workbench_type.setText("线上课程");
            workbench_type_bg.setBackgroundResource(R.drawable.org_style);
            curriculumen_tv.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getStudentIcon())) {
            Glide.with( this).load(data.getStudentIcon()).apply(GlideImageLoader.circularOptions()).into(studentIcon);
        }
        // Appends 学生 ("student") after the student's name.
        practiceStuName.setText(data.getStudentName() + " 学生");

        // Splits on whether the lesson's start date string equals DatesUtil.getNowDate(), so both
        // must use the same format.
        if (DatesUtil.getNowDate().equals(data.getCoursesStartDate())) {
            practiceCourseTime.setText(data.getCoursesStartTime() + "-" + data.getCoursesEndTime());
            // Course times get ":00" appended before being compared with the current-time string.
            // If this first check fails, both the button and the countdown are hidden.
            if (DatesUtil.comparisonTimes(DatesUtil.getHourMinuteSecond(new Date()), data.getCoursesEndTime() + ":00")) {
                if (DatesUtil.comparisonTimes(DatesUtil.getHourMinuteSecond(new Date()), data.getCoursesStartTime() + ":00")) {
                    // When the helper's result for the start date-time is at most 4, the blue
                    // enter-classroom button (进入教室) is shown; otherwise a countdown replaces it.
                    if (DatesUtil.getTimesFormatText(data.getCoursesStartDate() + " " + data.getCoursesStartTime()) <= 4) {
                        curriculum_bt_layout.setVisibility(View.VISIBLE);
                        curriculum_time_layout.setVisibility(View.GONE);
                        curriculumen_tv.setText("进入教室");
                        curriculumen_tv.setBackground(getActivity().getResources().getDrawable(R.drawable.bule_payment_style));
                    } else {
                        String sTime = data.getCoursesStartDate() + " " + data.getCoursesStartTime() + ":00";
                        String studyDayTime = DatesUtil.getTimeFormatDay2(sTime);
                        LogUtils.e("===" + studyDayTime);
                        // The last character of the countdown text picks the unit, and the number
                        // is the text before the unit. If no suffix matches, both views keep their
                        // earlier text.
                        String indexWeek = studyDayTime.substring(studyDayTime.length() - 1);
                        if ("时".equals(indexWeek)) {
                            practice_company.setText("小时");
                            practiceCourseDay.setText(studyDayTime.substring(0, studyDayTime.length() - 1));
                        } else if ("钟".equals(indexWeek)) {
                            practice_company.setText("分钟");
                            // The minute unit (分钟) is two characters, so two are cut: "45分钟" has
                            // length 4 and substring(0, 2) gives "45".
                            practiceCourseDay.setText(studyDayTime.substring(0, studyDayTime.length() - 2));
                        } else if ("月".equals(indexWeek)) {
                            practice_company.setText("月");
                            practiceCourseDay.setText(studyDayTime.substring(0, studyDayTime.length() - 1));
                        } else if ("天".equals(indexWeek)) {
                            practice_company.setText("天");
                            practiceCourseDay.setText(studyDayTime.substring(0, studyDayTime.length() - 1));
                        }
                        curriculum_bt_layout.setVisibility(View.GONE);
                        curriculum_time_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The start check failed while the end check passed: the button shows 正在上课
                    // ("in class") on a red background.
                    curriculum_bt_layout.setVisibility(View.VISIBLE);
                    curriculum_time_layout.setVisibility(View.GONE);
                    curriculumen_tv.setText("正在上课");
                    curriculumen_tv.setBackground(getActivity().getResources().getDrawable(R.drawable.curriculum_red_style));
                }
            } else {
                curriculum_bt_layout.setVisibility(View.GONE);
                curriculum_time_layout.setVisibility(View.GONE);
            }
        } else {
            // A later day shows the week label, the start date without its first five characters
            // and the start time; for a value shaped like yyyy-MM-dd that leaves MM-dd.
            practiceCourseTime.setText(DatesUtil.getInputWeek(data.getCoursesStartDate()) + " " + data.getCoursesStartDate().substring(5) + " " + data.getCoursesStartTime());
            String sTime = data.getCoursesStartDate() + " " + data.getCoursesStartTime() + ":00";
            // Uses getTimeFormatDay rather than the same-day helper, and has no minute case.
            String studyDayTime = DatesUtil.getTimeFormatDay(sTime);

            String indexWeek = studyDayTime.substring(studyDayTime.length() - 1);
            if ("时".equals(indexWeek)) {
                practice_company.setText("小时");
                // Here the hour suffix cuts two characters, e.g. "5小时" gives "5".
                practiceCourseDay.setText(studyDayTime.substring(0, studyDayTime.length() - 2));
            } else if ("月".equals(indexWeek)) {
                practice_company.setText("月");
                practiceCourseDay.setText(studyDayTime.substring(0, studyDayTime.length() - 1));
            } else if ("天".equals(indexWeek)) {
                practice_company.setText("天");
                practiceCourseDay.setText(studyDayTime.substring(0, studyDayTime.length() - 1));
            }
            curriculum_bt_layout.setVisibility(View.GONE);
            curriculum_time_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFourDataInfo(ClassRommModule data) {
        if (data == null) {
            return;
        }
        // Room values are kept in fields so the asynchronous login callback can forward them to
        // ClassRoomActivity.
        room_uuid = data.getRoomUuid();
        room_token = data.getRoomToken();
        videoAccount = data.getVideoAccount();
        roomId = data.getRoomId();
        teacherUUid = data.getTeacherUuid();
        //进入教室
        jomRoom(room_uuid);
    }

    /**
     * 进入直播间
     */
    private void jomRoom(String roomUuid) {
        ZegoLiveRoomUtils.getInstance();
        // The Zego user is set to the teacher's uuid, with "tea" plus the mobile number as display
        // name, before login.
        ZegoLiveRoom.setUser(teacherUUid, "tea" + UserSP.getUserMobile());
        ZegoLiveRoomUtils.getInstance().setRoomConfig(true, true);
        // Logs into the room with role 1. The outcome arrives in onLoginCompletion, which then
        // reads curriculumBean and the stored room fields.
        ZegoLiveRoomUtils.getInstance().loginRoom(roomUuid, 1, new IZegoLoginCompletionCallback() {
            private String zegoStream;

            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                // Keeps the stream id of the last entry; with an empty array zegoStream stays null
                // and is passed on as null.
                for (ZegoStreamInfo index : zegoStreamInfos) {
                    LogUtils.e("======ID" + index.userID + ",name:" + index.userName + ",SteamId:" + index.streamID);
                    zegoStream = index.streamID;
                }
                LogUtils.e("=============教室状态，=" + errorCode);
                // Error code 0 opens the classroom, parsing coursesDateID again and adding the
                // teacher's photo and name from UserSP.
                if (errorCode == 0) {
                    Intent intent = new Intent(getActivity(), ClassRoomActivity.class);
                    intent.putExtra("courseID", Integer.parseInt(curriculumBean.getCoursesDateID()));
                    intent.putExtra("studentId", curriculumBean.getStudentID());
                    intent.putExtra("courseEndTime", curriculumBean.getCoursesEndTime());
                    intent.putExtra("studentName", curriculumBean.getStudentName());
                    intent.putExtra("studentIcon", curriculumBean.getStudentIcon());
                    intent.putExtra("courseStartTime", curriculumBean.getCoursesStartTime());
                    intent.putExtra("coursesTime", curriculumBean.getCoursesTime());
                    intent.putExtra("roomUuid", room_uuid);
                    intent.putExtra("roomToken", room_token);
                    intent.putExtra("videoAccount", videoAccount);
                    intent.putExtra("roomId", roomId);
                    intent.putExtra("strData", curriculumBean.getCoursesStartDate());
                    intent.putExtra("teacherIcon", UserSP.getPhoto());
                    intent.putExtra("teacherName", UserSP.getUserName());
                    intent.putExtra("stuZegoStream", zegoStream);
                    startActivity(intent);
                } else {
                    // Any non-zero code shows 进入教室失败，请重试 ("failed to enter the classroom, please
                    // retry") and stays on the workbench.
                    ToastUtils.showToast(getActivity(), "进入教室失败，请重试", R.color.tThemeColor);
                }
            }
        });
    }
}
