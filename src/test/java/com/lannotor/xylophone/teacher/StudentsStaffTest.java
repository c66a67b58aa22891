/*
 * Drives the workbench tab as different seed accounts. openWorkbench signs in and waits until six
 * role flags are stored, and section taps an entry of one role list to reach a student or staff
 * screen. Screens are checked through their lists and through the server's collections. rows waits
 * for an exact row count, names reads each row's text after a full-height layout, and record and
 * roles read server data, so each test checks both what is shown and what was written. tap resets
 * AppUtils.lastClickTime so back-to-back taps are not dropped. Each helper that causes navigation
 * calls host.follow before the next step.
 */
package com.lannotor.xylophone.teacher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannotor.xylophone.basemodule.module.teacher.Student;
import com.lannotor.xylophone.basemodule.module.teacher.StudentBean;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.AdminCurriculumManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.AdminStudentDetailActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.AdminStudentManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.CourseRecordActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.CurriculumActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.OrdersModifyActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.PersonnelSelectionActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.RelationStudentActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.StaffDetailActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.StaffEditActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.StaffManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.StaffReplaceTearcherActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.StudentManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeaCurriculumManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherReleaseTaskActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherStudentDetailActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherStudentManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherTaskListActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.WorkMsgActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The workbench tab's student and staff jobs, from the tab's sections, against the stand-in server.
 */
public class StudentsStaffTest extends AppTest {

    /** Signs in as a seed account and waits for the workbench to show its sections. */
    private void openWorkbench(String phone, int id) {
        // The stored role list reaching six entries marks that the workbench has loaded the
        // account's flags, which decide which sections show.
        signedIn(phone);
        UserSP.setUserId(id);
        openSignIn();
        assertTrue(host.waitFor(() -> UserSP.getROLETypes().size() == 6, REPLY_MILLIS));
    }

    /** Taps entry {@code position} of a workbench section. */
    private void section(int list, int position) {
        // Waits for the section's RecyclerView and for enough entries that the position exists,
        // then taps it.
        assertTrue(host.waitFor(() -> tabView(list) != null
                && ((RecyclerView) tabView(list)).getAdapter().getItemCount() > position, REPLY_MILLIS));
        tap(tabView(list), position);
    }

    /** Row {@code position} of a list, laid out at its full height as in a scrolled page. */
    private View row(RecyclerView list, int position) {
        // Measures at 1080 px wide with unbounded height so every row is laid out. Without this,
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of a list, as a person does (each tap counts, as after a pause). */
    private void tap(RecyclerView list, int position) {
        // Zeroing the static lastClickTime makes the next click count as the first after a pause.
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
        row(list, position).performClick();
        host.follow();
    }

    private RecyclerView rows(int list, int count) {
        // Waits for an exact count rather than a minimum, so a list still loading, or one holding
        // extra rows, fails the wait.
        assertTrue(host.waitFor(() -> view(list) != null && ((RecyclerView) view(list)).getAdapter() != null
                && ((RecyclerView) view(list)).getAdapter().getItemCount() == count, REPLY_MILLIS));
        return view(list);
    }

    /** The names a list's rows show, in order. */
    private List<String> names(RecyclerView list, int nameId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(nameId)).getText().toString());
        }
        return out;
    }

    /**
     * Compares both sides through String.valueOf, so the int 201 matches a stored 201 whether the
     * server holds it as a number or as a string. It returns null when nothing matches.
     */
    private Map<String, Object> record(String collection, Object field, Object value) {
        return server.list(collection).stream().filter(r -> String.valueOf(value).equals(String.valueOf(r.get(field))))
                .findFirst().orElse(null);
    }

    private Set<Integer> roles(Map<String, Object> teacher) {
        Set<Integer> out = new HashSet<>();
        // roleIds entries are read as Numbers and collected as ints in a set, so order and repeats
        // do not affect the comparisons.
        for (Object id : (List<?>) teacher.get("roleIds")) out.add(((Number) id).intValue());
        return out;
    }

    /** Opens a screen from a tap and comes back from it. */
    private void opensAndBack(int id, Class<? extends Activity> screen) {
        // After the opened screen finishes, the activity in front must be the very instance the
        // tap was made from, compared by identity.
        Activity from = host.current();
        click(id);
        awaitScreen(screen);
        host.current().finish();
        host.follow();
        assertTrue(host.current() == from);
    }

    private Dialog dialog() {
        // Always the most recently shown dialog, so each call sees whichever dialog the last step
        // opened.
        return ShadowDialog.getLatestDialog();
    }

    private void dialogClick(int id) {
        dialog().findViewById(id).performClick();
        host.follow();
    }

    @Test
    public void workbenchShowsRoleSectionsWorkMessageAndNextLesson() {
        openWorkbench(TEACHER_PHONE, 101);
        // The work-message banner fills in asynchronously, so its visibility and text are awaited
        // together before the sections are checked.
        assertTrue(host.waitFor(() -> tabView(R.id.work_layout).getVisibility() == View.VISIBLE
                && "本周课表已更新，请查看".equals(((TextView) tabView(R.id.msgText)).getText().toString()), REPLY_MILLIS));
        assertEquals(View.VISIBLE, tabView(R.id.rvAdmin).getVisibility());
        assertEquals(View.VISIBLE, tabView(R.id.rvTeacher).getVisibility());
        assertEquals(View.GONE, tabView(R.id.rvSales).getVisibility());
        assertEquals(View.GONE, tabView(R.id.rvSuperAdmin).getVisibility());
        assertEquals("晨曦木琴音乐教室", ((TextView) tabView(R.id.tvAttribution)).getText().toString());
        assertEquals("刘小雨 学生", ((TextView) tabView(R.id.practiceStuName)).getText().toString());
        assertEquals("线上课程", ((TextView) tabView(R.id.workbench_type)).getText().toString());
        // Tapping the message opens WorkMsgActivity, which shows that message's title, body and
        // time.
        tabView(R.id.msgText).performClick();
        host.follow();
        awaitScreen(WorkMsgActivity.class);
        assertEquals("本周课表已更新，请查看", text(R.id.tvTitle));
        assertEquals("本周新增 2 节课程，请在课程表中查看。", text(R.id.detail_content).trim());
        assertTrue(text(R.id.alertmsg_time).contains("07:50"));
    }

    @Test
    public void roleFlagsGiveTheirSections() {
        openWorkbench("13912340003", 103); // sales only: its list, without headers
        assertTrue(host.waitFor(() -> tabView(R.id.rvSales).getVisibility() == View.VISIBLE, REPLY_MILLIS));
        assertEquals(View.GONE, tabView(R.id.llSales).getVisibility());
        assertEquals(View.GONE, tabView(R.id.rvTeacher).getVisibility());
        assertEquals(View.GONE, tabView(R.id.work_layout).getVisibility());
    }

    @Test
    public void adminAndSuperAdminFlagsGiveBothSectionsWithHeaders() {
        openWorkbench("13912340005", 105);
        assertTrue(host.waitFor(() -> tabView(R.id.rvSuperAdmin).getVisibility() == View.VISIBLE, REPLY_MILLIS));
        assertEquals(View.VISIBLE, tabView(R.id.rvAdmin).getVisibility());
        assertEquals(View.VISIBLE, tabView(R.id.llAdmin).getVisibility());
        assertEquals(View.VISIBLE, tabView(R.id.llSuperAdmin).getVisibility());
        assertEquals(View.GONE, tabView(R.id.rvSales).getVisibility());
    }

    @Test
    public void organisationStudentsByLetterOpenDetailAndThePopupsScreens() {
        openWorkbench(TEACHER_PHONE, 101);
        // Entry 1 of the admin section opens the organisation's student list, with four students.
        section(R.id.rvAdmin, 1);
        awaitScreen(AdminStudentManageActivity.class);
        RecyclerView list = rows(R.id.studentRecyclerView, 4);
        // The four names come in first-letter order, the order StudentBean sorting gives in the
        // last test.
        assertEquals(Arrays.asList("黄宇轩", "刘小雨", "王子涵", "张可欣"), names(list, R.id.student_name));
        tap(list, 1);
        awaitScreen(TeacherStudentDetailActivity.class);
        assertEquals("刘小雨", text(R.id.tvTitle));
        assertTrue(host.waitFor(() -> "共2人".equals(text(R.id.guanlian_text)), REPLY_MILLIS)); // its teachers
        host.current().finish();
        host.follow();
        // ivRight opens a popup. Its items are found through the application shadow's latest
        // PopupWindow, not in the activity's own view tree.
        click(R.id.ivRight);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.chuangjian).performClick();
        host.follow();
        awaitScreen(OrdersModifyActivity.class);
        host.current().finish();
        host.follow();
        click(R.id.ivRight);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dengji).performClick();
        host.follow();
        awaitScreen(CourseRecordActivity.class);
    }

    @Test
    public void teachersStudentsOpenDetailAndHomework() {
        openWorkbench(TEACHER_PHONE, 101);
        // Entry 1 of the teacher section lists only this teacher's two students.
        section(R.id.rvTeacher, 1);
        awaitScreen(TeacherStudentManageActivity.class);
        RecyclerView list = rows(R.id.tearcherstudentRecyclerView, 2);
        assertEquals(Arrays.asList("刘小雨", "王子涵"), names(list, R.id.tear_studentmanage_item_name));
        // The row action depends on the student: the first offers homework and the second shows an
        // empty label.
        assertEquals(Arrays.asList("发布作业", ""), names(list, R.id.tear_studentmanage_item_type));
        row(list, 0).findViewById(R.id.tear_studentmanage_item_type).performClick();
        host.follow();
        awaitScreen(TeacherReleaseTaskActivity.class);
        host.current().finish();
        host.follow();
        tap(rows(R.id.tearcherstudentRecyclerView, 2), 1);
        awaitScreen(TeacherStudentDetailActivity.class);
        assertEquals("王子涵", text(R.id.tvTitle));
    }

    @Test
    public void teacherWithReportsCreatesAReport() {
        // For account 102 the action sits on the second student and opens a web page. Its address
        // ends with that student's and teacher's ids as query parameters.
        openWorkbench("13912340002", 102);
        section(R.id.rvTeacher, 1);
        awaitScreen(TeacherStudentManageActivity.class);
        RecyclerView list = rows(R.id.tearcherstudentRecyclerView, 2);
        assertEquals(Arrays.asList("", "创建报告"), names(list, R.id.tear_studentmanage_item_type));
        row(list, 1).findViewById(R.id.tear_studentmanage_item_type).performClick();
        host.follow();
        awaitScreen(WebViewActivity.class);
        assertTrue(host.current().getIntent().getStringExtra("lodingUrl").endsWith("?studentId=201&teacherId=102"));
    }

    @Test
    public void studentDetailShowsCoursesRenamesAndOpensEachEntry() {
        openWorkbench(TEACHER_PHONE, 101);
        section(R.id.rvTeacher, 1);
        tap(rows(R.id.tearcherstudentRecyclerView, 2), 0);
        awaitScreen(TeacherStudentDetailActivity.class);
        assertEquals(Arrays.asList("线下课程"), names(rows(R.id.recyclerview, 1), R.id.item_type_text)); // not 陈思远's online course
        // Waits for the two week rows to load before the course count is read.
        rows(R.id.weekRecyclerview, 2);
        assertEquals("22/30", text(R.id.coursesCount));
        // Each detail entry must open its own screen and come back to this one.
        opensAndBack(R.id.student_detail_tiaozheng_rl, TeaCurriculumManageActivity.class);
        opensAndBack(R.id.student_detail_baogao_rl, WebViewActivity.class);
        opensAndBack(R.id.student_send_rl, TeacherReleaseTaskActivity.class);
        opensAndBack(R.id.student_chakanzuoye_rl, TeacherTaskListActivity.class);
        // The phone icon starts a dial intent for the student's number. peekNextStartedActivity
        // reads it without taking it off the queue, then host.follow moves on.
        view(R.id.iv_student_phone).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("tel:13723450001", dial.getData().toString());
        host.follow();
        // Renaming through tvRight's dialog writes the new nickname to the server and leaves the
        // detail screen for the student list.
        click(R.id.tvRight);
        ((EditText) dialog().findViewById(R.id.tv_updateNewName)).setText("雨雨");
        dialogClick(R.id.tvConfirm);
        awaitScreen(TeacherStudentManageActivity.class);
        assertEquals("雨雨", record("students", "id", 201).get("nickName"));
        settle(); // the list reloads on return
        tap(rows(R.id.tearcherstudentRecyclerView, 2), 0);
        click(R.id.tvRight);
        // On reopening, the rename dialog shows the nickname the server now holds as the current
        // name.
        assertEquals("昵称：雨雨", ((TextView) dialog().findViewById(R.id.tv_updateOldName)).getText().toString());
    }

    @Test
    public void adminStudentDetailByIntentLoadsCoursesAndRenames() {
        openWorkbench(TEACHER_PHONE, 101);
        // The screen is started from a Student built here under the studentDetail extra, so its
        // title is that object's nickname.
        Student student = new Student();
        student.setId(202);
        student.setName("王子涵");
        student.setNickName("涵涵");
        host.start(new Intent(host.current(), AdminStudentDetailActivity.class).putExtra("studentDetail", student));
        assertEquals("涵涵", text(R.id.tvTitle));
        rows(R.id.recyclerview, 1);
        // Entries on this screen are reached through their shown text rather than by view id.
        tapLabel("课程调整");
        awaitScreen(AdminCurriculumManageActivity.class);
        assertEquals("涵涵", text(R.id.operation_name));
        back();
        tapLabel("检查作业");
        awaitScreen(TeacherTaskListActivity.class);
        assertEquals("王子涵", text(R.id.operation_name));
        back();
        click(R.id.tvRight);
        ((EditText) dialog().findViewById(R.id.tv_updateNewName)).setText("子涵");
        dialogClick(R.id.tvConfirm);
        // After confirming, the detail screen closes, so the wait is for any other activity to be
        // in front.
        assertTrue(host.waitFor(() -> !(host.current() instanceof AdminStudentDetailActivity), REPLY_MILLIS));
        assertEquals("子涵", record("students", "id", 202).get("nickName"));
    }

    /** Taps the part of the screen in front that shows that label. */
    private void tapLabel(String text) {
        // findText gives the view showing the text, and the loop climbs its parents until one is
        // clickable, because the label may sit inside a clickable row.
        View label = findText(host.current().getWindow().getDecorView(), text);
        while (!label.isClickable()) label = (View) label.getParent();
        label.performClick();
        host.follow();
    }

    /** Picks operation {@code index} in the operation dialog for the student tapped at {@code row}. */
    private void operation(int row, int index) {
        // The row decides which list is awaited: rows 0 and 1 wait for 2 rows, rows 2 and up wait
        // for 4. For example, operation(3, 3) expects the four-student list.
        tap(rows(R.id.studentRecyclerView, row < 2 ? 2 : 4), row);
        // Tapping a student opens a dialog whose own RecyclerView lists the operations.
        RecyclerView ops = dialog().findViewById(R.id.select_screen_Recyclerview);
        row(ops, index).performClick();
        // Advances the clock 300 ms after the pick, before the caller awaits the next screen.
        host.pass(300);
    }

    @Test
    public void courseChangeChoosesAStudentAndEachOperationOpensItsScreen() {
        openWorkbench(TEACHER_PHONE, 101);
        section(R.id.rvTeacher, 2);
        awaitScreen(StudentManageActivity.class);
        assertEquals("请选择学员", text(R.id.tvTitle));
        // Operation 0 opens CurriculumActivity for student 201, operation 2 opens
        // AdminCurriculumManageActivity with courseCancel "2", and operation 1 opens
        // TeaCurriculumManageActivity.
        operation(0, 0);
        awaitScreen(CurriculumActivity.class);
        assertEquals("单课调整", text(R.id.tvTitle));
        assertEquals(201, host.current().getIntent().getIntExtra("studentId", 0));
        host.current().finish();
        host.follow();
        operation(0, 2);
        awaitScreen(AdminCurriculumManageActivity.class);
        assertEquals("2", host.current().getIntent().getStringExtra("courseCancel"));
        host.current().finish();
        host.follow();
        operation(0, 1);
        awaitScreen(TeaCurriculumManageActivity.class);
        assertEquals("刘小雨", text(R.id.operation_name));
        // the picker there: the teacher's students, and the one chosen comes back
        click(R.id.title_contactIv);
        awaitScreen(TeacherStudentManageActivity.class);
        tap(rows(R.id.tearcherstudentRecyclerView, 2), 1);
        awaitScreen(TeaCurriculumManageActivity.class);
        // The student picked there replaces the first one in operation_name.
        assertEquals("涵涵", text(R.id.operation_name));
    }

    @Test
    public void adminCourseChangeCancelsAndPicksFromTheOrganisation() {
        openWorkbench(TEACHER_PHONE, 101);
        section(R.id.rvAdmin, 5);
        awaitScreen(StudentManageActivity.class);
        // Row 3 with operation 3 in the admin list opens the same manage screen, with courseCancel
        // "1".
        operation(3, 3);
        awaitScreen(AdminCurriculumManageActivity.class);
        assertEquals("1", host.current().getIntent().getStringExtra("courseCancel"));
        assertEquals("可欣", text(R.id.operation_name));
        assertEquals(View.GONE, view(R.id.tvRight).getVisibility()); // no adjustment while cancelling
        // Started with tearCurricuType 2, the screen's contact icon picks from the organisation's
        // student list, and the first row chosen fills the name.
        host.start(new Intent(host.current(), AdminCurriculumManageActivity.class).putExtra("tearCurricuType", 2));
        click(R.id.title_contactIv);
        awaitScreen(AdminStudentManageActivity.class);
        tap(rows(R.id.studentRecyclerView, 4), 0);
        awaitScreen(AdminCurriculumManageActivity.class);
        assertEquals("轩轩", text(R.id.operation_name));
    }

    /** Fills the add-staff dialog, in office, and confirms it. */
    private void addStaff(String name, String phone, int... roles) {
        // The in-office option is tapped only when roles are given. So addStaff with no roles
        // leaves both role and status empty, which the validation test relies on.
        click(R.id.ivRight);
        ((EditText) dialog().findViewById(R.id.tearcherNameEt)).setText(name);
        ((EditText) dialog().findViewById(R.id.tearcherPhoneEt)).setText(phone);
        for (int role : roles) {
            ((CheckBox) dialog().findViewById(role)).setChecked(true);
        }
        if (roles.length > 0) {
            tapDialog("在职");
        }
        tapDialog("确定");
    }

    @Test
    public void staffAreAddedShownAndEdited() {
        openWorkbench(TEACHER_PHONE, 101);
        section(R.id.rvAdmin, 2);
        awaitScreen(StaffManageActivity.class);
        // Five staff are listed before the add; afterwards there are six, with the new one in the
        // first row.
        rows(R.id.tearcherstudentRecyclerView, 5);
        addStaff("白老师", "13912340009", R.id.checkboxSale, R.id.checkboxAccompany);
        awaitToast("添加成功");
        RecyclerView list = rows(R.id.tearcherstudentRecyclerView, 6);
        assertEquals("白老师", names(list, R.id.tearcherviewrport_name).get(0));
        Map<String, Object> added = record("teachers", "mobile", "13912340009");
        // The two ticked boxes become role ids 4 and 5, and the in-office choice is stored as
        // entryStatus "1".
        assertEquals(new HashSet<>(Arrays.asList(4, 5)), roles(added));
        assertEquals("1", added.get("entryStatus"));
        // Rows are found by the shown name, since the added staff member shifted the positions.
        tap(list, names(list, R.id.tearcherviewrport_name).indexOf("周老师"));
        awaitScreen(StaffDetailActivity.class);
        assertTrue(host.waitFor(() -> "周老师".equals(text(R.id.nicknameText)), REPLY_MILLIS));
        assertEquals("在职", text(R.id.incumbencyText));
        // The detail joins the teacher's role names with "|".
        assertEquals("负责人|管理员|线下课老师", text(R.id.occupationText));
        assertEquals("共2人", text(R.id.studentSum));
        rows(R.id.relationRecyclerView, 2);
        click(R.id.staffdetailBt);
        awaitScreen(CurriculumActivity.class);
        assertEquals("周老师", text(R.id.tvTitle));
        host.current().finish();
        host.follow();
        click(R.id.relationTv);
        awaitScreen(RelationStudentActivity.class);
        rows(R.id.relationRecyclerView, 2);
        host.current().finish();
        host.follow();
        click(R.id.tvRight);
        awaitScreen(StaffEditActivity.class);
        assertEquals("周老师", text(R.id.staff_nicknameText));
        ((EditText) view(R.id.staff_nameText)).setText("兼管销售");
        ((CheckBox) view(R.id.checkboxSale)).setChecked(true);
        // The edit ticks the sale role and chooses quit. Afterwards the detail shows the left
        // status and the extra role, and the text typed into staff_nameText is stored as the
        // teacher's remark.
        click(R.id.rbQuit);
        click(R.id.staffeditConfirm);
        awaitToast("修改成功");
        awaitScreen(StaffDetailActivity.class);
        assertTrue(host.waitFor(() -> "离职".equals(text(R.id.incumbencyText)), REPLY_MILLIS));
        assertEquals("负责人|管理员|线下课老师|课程销售", text(R.id.occupationText));
        assertEquals("兼管销售", record("teachers", "id", 101).get("remark"));
    }

    @Test
    public void superAdminAddsAnAdminAndConfirmsMakingAnother() {
        openWorkbench("13912340005", 105);
        section(R.id.rvSuperAdmin, 0);
        awaitScreen(StaffManageActivity.class);
        rows(R.id.tearcherstudentRecyclerView, 5);
        // The admin box alone becomes role id 2.
        addStaff("白老师", "13912340009", R.id.checkboxAdmin);
        awaitToast("添加成功");
        assertEquals(Collections.singleton(2), roles(record("teachers", "mobile", "13912340009")));
        RecyclerView list = rows(R.id.tearcherstudentRecyclerView, 6);
        tap(list, names(list, R.id.tearcherviewrport_name).indexOf("陈老师"));
        awaitScreen(StaffDetailActivity.class);
        assertTrue(host.waitFor(() -> "陈老师".equals(text(R.id.nicknameText)), REPLY_MILLIS));
        click(R.id.tvRight);
        awaitScreen(StaffEditActivity.class);
        ((CheckBox) view(R.id.checkboxAdmin)).setChecked(true);
        click(R.id.staffeditConfirm);
        // Making another admin asks for confirmation first, and the edit completes only after it
        // is confirmed.
        dialogClick(R.id.tvConfirm); // DialogHintAdmin
        awaitToast("修改成功");
        // Teacher 102 keeps role 4 and gains role 2.
        assertEquals(new HashSet<>(Arrays.asList(2, 4)), roles(record("teachers", "id", 102)));
    }

    @Test
    public void addingStaffRefusesMissingFieldsAndATakenPhone() {
        openWorkbench(TEACHER_PHONE, 101);
        section(R.id.rvAdmin, 2);
        awaitScreen(StaffManageActivity.class);
        rows(R.id.tearcherstudentRecyclerView, 5);
        // Each confirm is followed by one more field, and the toasts come in order: name, phone,
        // role, status. The phone given already belongs to account 102, so the server refuses by
        // message prefix and the teacher count stays at 5.
        addStaff("", "");
        awaitToast("请输入昵称");
        ((EditText) dialog().findViewById(R.id.tearcherNameEt)).setText("白老师");
        dialogClick(R.id.tvConfirm);
        awaitToast("请输入手机号");
        ((EditText) dialog().findViewById(R.id.tearcherPhoneEt)).setText("13912340002");
        dialogClick(R.id.tvConfirm);
        awaitToast("请选择角色");
        ((CheckBox) dialog().findViewById(R.id.checkboxSale)).setChecked(true);
        dialogClick(R.id.tvConfirm);
        awaitToast("请选择入职状态");
        dialog().findViewById(R.id.rbIncumbency).performClick();
        dialogClick(R.id.tvConfirm);
        assertTrue(host.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("用户已存在"), REPLY_MILLIS));
        assertEquals(5, server.list("teachers").size());
    }

    @Test
    public void replaceTeacherListShowsTheCoursesToMove() {
        openWorkbench(TEACHER_PHONE, 101);
        // The teacher id goes in as a string extra, and two course rows are expected for teacher
        // 101.
        host.start(new Intent(host.current(), StaffReplaceTearcherActivity.class).putExtra("id", "101"));
        rows(R.id.replaceteacher_recyclerview, 2);
    }

    @Test
    public void personnelPickerReturnsTheChosenStudentAndTeacherToTheOfflineCourse() {
        openWorkbench(TEACHER_PHONE, 101);
        // Admin entry 4 opens the offline-course record, and its student picker returns the chosen
        // student's nickname into tvSelectStudent.
        section(R.id.rvAdmin, 4);
        awaitScreen(CourseRecordActivity.class);
        click(R.id.tvSelectStudent);
        awaitScreen(PersonnelSelectionActivity.class);
        assertEquals("选择学员", text(R.id.tvTitle));
        tap(rows(R.id.rvPersonName, 4), 0);
        awaitScreen(CourseRecordActivity.class);
        assertEquals("涵涵", text(R.id.tvSelectStudent));
        row(view(R.id.rvCourseRecord), 0).findViewById(R.id.imgSelectTeacher).performClick();
        host.follow();
        awaitScreen(PersonnelSelectionActivity.class);
        assertEquals("选择老师", text(R.id.tvTitle));
        tap(rows(R.id.rvPersonName, 2), 0); // the offline-course teachers
        assertEquals("乐乐老师", ((TextView) row(view(R.id.rvCourseRecord), 0).findViewById(R.id.tvSelectTeacher)).getText().toString());
        server.update("teachers", 104, Collections.singletonMap("entryStatus", "2")); // has left, as the edit screen writes it
        row(view(R.id.rvCourseRecord), 0).findViewById(R.id.imgSelectTeacher).performClick();
        host.follow();
        awaitScreen(PersonnelSelectionActivity.class);
        // With teacher 104 marked as left, the teacher picker lists one teacher, and picking it
        // fills the course row.
        tap(rows(R.id.rvPersonName, 1), 0);
        assertEquals("周老师", ((TextView) row(view(R.id.rvCourseRecord), 0).findViewById(R.id.tvSelectTeacher)).getText().toString());
    }

    @Test
    public void pickerListsTheTeachersOwnStudentsAndTheOrganisationsSales() {
        openWorkbench(TEACHER_PHONE, 101);
        section(R.id.rvTeacher, 3); // the main teacher's offline course: only their students
        awaitScreen(CourseRecordActivity.class);
        click(R.id.tvSelectStudent);
        awaitScreen(PersonnelSelectionActivity.class);
        // Here the picker lists only this teacher's two students, and the second one's nickname
        // comes back.
        tap(rows(R.id.rvPersonName, 2), 1);
        assertEquals("小雨", text(R.id.tvSelectStudent));
        host.current().finish();
        host.follow();
        // Admin entry 6 opens order editing. Its sales picker lists one sales account, and the
        // chosen id 103 ends up in the activity's private sellId field, read by reflection.
        section(R.id.rvAdmin, 6);
        awaitScreen(OrdersModifyActivity.class);
        click(R.id.tvSales);
        awaitScreen(PersonnelSelectionActivity.class);
        assertEquals("选择销售", text(R.id.tvTitle));
        tap(rows(R.id.rvPersonName, 1), 0);
        awaitScreen(OrdersModifyActivity.class);
        assertEquals("林晓", text(R.id.tvSales));
        assertEquals(103, (int) ReflectionHelpers.getField(host.current(), "sellId"));
    }

    @Test
    public void studentsSortByLetterWithOthersLast() {
        // Each name is wrapped as a StudentBean and sorted by its natural order: by first letter A
        // to Z, with a name starting with a digit given "#" and placed last.
        List<StudentBean> list = new ArrayList<>();
        for (String name : new String[] {"张可欣", "1号", "安琪", "黄宇轩"}) {
            Student s = new Student();
            s.setName(name);
            list.add(new StudentBean(s));
        }
        Collections.sort(list);
        List<String> letters = new ArrayList<>();
        for (StudentBean b : list) letters.add(b.getFirstLetter() + b.getName());
        assertEquals(Arrays.asList("A安琪", "H黄宇轩", "Z张可欣", "#1号"), letters);
    }
}
