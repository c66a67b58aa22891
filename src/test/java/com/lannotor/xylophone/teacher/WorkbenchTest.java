/*
 * Checks, under the app's Robolectric host, which workbench entries each seed account's role shows
 * and that every workbench screen starts with its own layout. openWorkbench closes all screens,
 * clears stored preferences, makes a new Host, signs in as one seed account and waits for the main
 * screen. The role test reads four section lists through entries and compares them with the
 * expected lists. The screen test builds each Intent from seed records the server lists, starts
 * the screen, waits for server traffic to stop, and checks that the screen is still in front and
 * holds a chosen view. Each screen is finished before the next one starts, so host.current()
 * always refers to the one just opened.
 */
package com.lannotor.xylophone.teacher;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lannotor.xylophone.basemodule.module.teacher.CourseModule;
import com.lannotor.xylophone.basemodule.module.teacher.Student;
import com.lannotor.xylophone.basemodule.module.teacher.StudentBean;
import com.lannotor.xylophone.basemodule.module.teacher.TaskListModule;
import com.lannotor.xylophone.basemodule.module.teacher.TeaCher;
import com.lannotor.xylophone.basemodule.module.teacher.WorkQueryMsgModule;
import com.lannotor.xylophone.basemodule.utils.sp.SPUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The workbench tab: each role's entries, and every workbench screen opening with its layout.
 */
public class WorkbenchTest extends AppTest {

    /**
     * Expected entry titles of each section, in adapter order. assertEquals compares whole lists,
     * so order and count must match exactly.
     */
    private static final List<String> SALES = Arrays.asList("预约体验课", "创建线上课程订单", "待确认订单");
    private static final List<String> TEACHER = Arrays.asList("课程表", "学员管理", "课程调整");
    private static final List<String> MAIN_TEACHER = Arrays.asList("课程表", "学员管理", "课程调整", "创建线下课程");
    private static final List<String> ADMIN = Arrays.asList("预约体验课", "学员管理", "员工管理", "待确认订单",
            "创建线下课程", "课程调整", "创建线上课程订单", "课程池管理", "曲库管理");
    /**
     * A super admin's section holds only the staff management entry.
     */
    private static final List<String> SUPER_ADMIN = Collections.singletonList("员工管理");
    /**
     * Expected value for a section that is not shown: entries returns this same list for a hidden
     * RecyclerView.
     */
    private static final List<String> NONE = Collections.emptyList();

    /** Signs in as the seed account with this phone and id and opens the main screen, the workbench in front. */
    private void openWorkbench(String phone, int id) {
        // Finishes the screen in front and lets the host process that, repeating until
        // host.current() returns null, so no screen from the previous account is left in front.
        for (Activity open = host.current(); open != null; open = host.current()) {
            open.finish();
            host.follow();
        }
        // Clears stored preferences so the previous account's session, id and roles don't carry
        // into this sign-in.
        SPUtils.removeAll();
        host = new Host();
        signedIn(phone);
        // Stored after signedIn so the id paired with this phone in the seed is the one in use
        // when sign-in starts.
        UserSP.setUserId(id);
        openSignIn();
        // Returns only once MainActivity is the current screen, with the workbench tab in front.
        awaitScreen(MainActivity.class);
    }

    /**
     * The entries a section's list holds, while it is shown (a list lays out only the rows the screen has room
     * for; the rest come when scrolled to).
     */
    @SuppressWarnings("unchecked")
    private List<String> entries(int list) {
        RecyclerView rv = tabView(list);
        // A hidden list yields NONE rather than its adapter data, so a section the role lacks
        // matches an empty expectation. The cast requires each section list to use a
        // BaseQuickAdapter of strings.
        return rv.isShown() ? ((BaseQuickAdapter<String, ?>) rv.getAdapter()).getData() : NONE;
    }

    /**
     * Each row is phone, id, then the expected lists for rvSales, rvTeacher, rvAdmin and
     * rvSuperAdmin. For example, 13912340003 expects SALES in the first section and NONE in the
     * other three.
     */
    @Test
    public void eachRoleFindsItsWorkbenchEntries() {
        // phone, id; then the sales, teacher, admin and super admin entries the account sees
        Object[][] accounts = {
                {"13912340001", 101, NONE, MAIN_TEACHER, ADMIN, NONE},          // admin, also main teacher
                {"13912340004", 104, NONE, MAIN_TEACHER, NONE, NONE},           // main teacher
                {"13912340002", 102, NONE, TEACHER, NONE, NONE},                // teacher
                {"13912340003", 103, SALES, NONE, NONE, NONE},                  // sales
                {"13912340005", 105, NONE, NONE, ADMIN, SUPER_ADMIN},           // admin and super admin
        };
        // Order matches columns 2 to 5 of each row, so lists[i] is compared with account[i + 2].
        int[] lists = {R.id.rvSales, R.id.rvTeacher, R.id.rvAdmin, R.id.rvSuperAdmin};
        for (Object[] account : accounts) {
            openWorkbench((String) account[0], (Integer) account[1]);
            // Waits until six role types are stored and the super admin list exists, so the
            // sections are built before they are read. The assertion fails the test if that
            // doesn't happen within REPLY_MILLIS.
            assertTrue(host.waitFor(() -> UserSP.getROLETypes() != null
                    && UserSP.getROLETypes().size() == 6 && tabView(R.id.rvSuperAdmin) != null, REPLY_MILLIS));
            // Then waits for 300 ms with no server traffic, so later replies that fill the lists
            // have arrived. The result isn't asserted, so the test goes on after REPLY_MILLIS
            // either way.
            host.waitFor(() -> server.quietFor(300), REPLY_MILLIS);
            for (int i = 0; i < lists.length; i++) {
                // The message names the phone and section index, so a failure shows which account
                // and list differed.
                assertEquals(account[0] + " section " + i, account[i + 2], entries(lists[i]));
            }
        }
    }

    /**
     * A single Gson instance serves every round trip in seed.
     */
    private final Gson gson = new Gson();
    /** A seed record as the app's model reads it. */
    private <T> T seed(String collection, int id, Class<T> type) {
        // Compares ids through Number, so any numeric type the record holds for its id matches the
        // int asked for.
        for (Map<String, Object> r : server.list(collection)) {
            // Writes the record map back to JSON and parses it into type, so fields are filled by
            // their JSON names, the same way the app's model reads a server reply.
            if (((Number) r.get("id")).intValue() == id) return gson.fromJson(gson.toJson(r), type);
        }
        // Reached only when no record in the collection has this id; the message names both.
        throw new IllegalArgumentException(collection + " " + id);
    }

    private static Intent intent(Class<? extends Activity> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as alternating key and value. An odd count throws at extras[i + 1], because
        // the last key has no value.
        for (int i = 0; i < extras.length; i += 2) {
            String key = (String) extras[i];
            Object value = extras[i + 1];
            // Booleans, Integers, Longs and Strings go in as their own typed extras, so a screen
            // reading, say, getLongExtra finds 501L for orderID. The type in the row matters: 401
            // and "301" land as different kinds of extra.
            if (value instanceof Boolean) intent.putExtra(key, (Boolean) value);
            else if (value instanceof Integer) intent.putExtra(key, (Integer) value);
            else if (value instanceof Long) intent.putExtra(key, (Long) value);
            else if (value instanceof String) intent.putExtra(key, (String) value);
            else intent.putExtra(key, (Serializable) value);
        }
        return intent;
    }

    @Test
    public void everyWorkbenchScreenOpensWithItsLayout() {
        // Account 101 is used because, per the role table, it has both admin and main teacher
        // entries.
        openWorkbench(TEACHER_PHONE, 101);
        host.waitFor(() -> server.quietFor(300), REPLY_MILLIS);
        // Student 201 from the seed, wrapped in the StudentBean form several screens take as
        // studentDetail.
        StudentBean student = new StudentBean(seed("students", 201, Student.class));
        CourseModule.Course course = seed("courses", 301, CourseModule.Course.class);
        CourseModule.Course trial = seed("courses", 304, CourseModule.Course.class);
        TaskListModule.TaskListBean task = seed("tasks", 601, TaskListModule.TaskListBean.class);
        // The coursesDate of the first courseDates record serves as the date string for the class
        // room, course detail and postpone screens.
        String today = (String) server.list("courseDates").get(0).get("coursesDate");
        String icon = student.getIcon();
        // the screen, a view of its layout, then the extras its opener puts (none: the host opens it)
        Object[][] screens = {
                {BookingLessonActivity.class, R.id.llMainLesson, "InPutType", "admin"},
                {OrdersModifyActivity.class, R.id.edPhoneNum, "InPutType", "create"},
                {CurriculumActivity.class, R.id.tvRight, "isAdmin", false},
                {TeacherStudentManageActivity.class, R.id.tvRight},
                {StudentManageActivity.class, R.id.ivRight, "startType", "2"},
                {CourseRecordActivity.class, R.id.tvSelectStudent, "InPutType", true},
                {AdminStudentManageActivity.class, R.id.ivRight},
                {StaffManageActivity.class, R.id.ivRight, "superAdmin", true},
                {ClassPoolManageActivity.class, R.id.sumclasspool_time},
                {WorkMsgActivity.class, R.id.alertmsg_time, "workQueryMsgModule", seed("workMessages", 801, WorkQueryMsgModule.class)},
                {ClassRoomActivity.class, R.id.classRoomTitleLayout, "courseID", 401, "studentId", "201",
                        "courseEndTime", "19:45", "studentName", "刘小雨", "studentIcon", icon, "courseStartTime", "19:00",
                        "coursesTime", "45", "roomUuid", "room401", "roomToken", "token401", "videoAccount", "room-401",
                        "roomId", 1, "strData", today, "teacherIcon", "", "teacherName", "周雅琴", "stuZegoStream", null},
                {TeacherStudentDetailActivity.class, R.id.tvRight, "studentDetail", student, "adminDetail", true},
                {AdminStudentDetailActivity.class, R.id.tvRight, "studentDetail", seed("students", 201, Student.class)},
                {RelationStudentActivity.class, R.id.relationRecyclerView, "teaCherId", "102", "allStudentNum", "1"},
                {PersonnelSelectionActivity.class, R.id.rvPersonName, "input", "teacher", "teacherType", 3},
                {StaffDetailActivity.class, R.id.tvRight, "tearcherName", "陈思远", "tearcherId", "102", "superAdmin", false},
                {StaffEditActivity.class, R.id.tvRight, "tearCherModule", seed("teachers", 102, TeaCher.class),
                        "occupationText", "(线上课)老师", "icon", "", "superAdmin", false},
                {StaffReplaceTearcherActivity.class, R.id.replaceteacher_recyclerview, "id", "102"},
                {TeaCurriculumManageActivity.class, R.id.tvRight, "studentDetail", student, "isAdmin", false, "tearCurricuType", 1},
                {TeaCurriculumDetailActivity.class, R.id.curriculum_detailIv, "course", course, "icon", icon},
                {TeaCurriculumAdjustmentActivity.class, R.id.replaceteacher_recyclerview},
                {AdminCurriculumManageActivity.class, R.id.tvRight, "studentDetail", student, "courseCancel", "2"},
                {AdminCurriculumDetailActivity.class, R.id.curriculum_detailIv, "course", course, "icon", icon},
                {SingleCourseActivity.class, R.id.imgStudent, "courseID", 401, "isAdmin", true, "courseType", 1},
                {OriginalDateActivity.class, R.id.tvRight, "courseID", "301", "title", "原上课日期"},
                {PostponeDateActivity.class, R.id.tvRight, "courseID", "301", "title", "顺延到日期"},
                {CoursePostponeActivity.class, R.id.course_detailIv, "course", course, "icon", icon},
                {CoursePostponeConfirmActivity.class, R.id.tvRight, "originaldate", "05月06日", "originalWeek", "周一",
                        "newdate", "05月13日", "newdateweek", "周一", "tvCurrTime1", "19:00", "newStrData", today,
                        "courseDateId", "401", "courseId", "301"},
                {CourseCancelActivity.class, R.id.course_detailIv, "course", course, "icon", icon},
                {CourseDetailsActivity.class, R.id.courseTitle, "type", 1, "courseID", 401, "studentIcon", icon,
                        "studentId", "201", "strData", today, "courseEndTime", "19:45", "coursesTime", "45",
                        "courseStartTime", "19:00", "butText", "进入教室", "isAdmin", true},
                {CurriculumExperienceActivity.class, R.id.tvType, "course", trial, "isShowEdit", true},
                {ClassPoolActivity.class, R.id.classpool_number_reduce, "coursesCount", "22", "coursesTime", "45"},
                {TeacherOrderActivity.class, R.id.tabOrder},
                {CreateOrderActivity.class, R.id.tabOrder},
                {OrderDetailsActivity.class, R.id.tvRight, "orderID", 501L, "intoWay", 4},
                {OrdersChangeActivity.class, R.id.tvMainLesson},
                {ClassRechargeActivity.class, R.id.class_recharge_next},
                {ClassRechargeTwoActivity.class, R.id.recharge_two_previousstep},
                {ClassRechargeThreeActivity.class, R.id.recharge_three_submit},
                {SuccessActivity.class, R.id.tvSuccess},
                {TeacherReleaseTaskActivity.class, R.id.releaseTaskLayout, "studentDetail", student},
                {TeacherTaskListActivity.class, R.id.headIv, "studentDetail", student, "isAdmin", false},
                {TeacherTaskDetailActivity.class, R.id.operation_detail_time, "thisWeek", true, "TaskListBean", task,
                        "studentDetail", student, "isAdmin", false},
                {TeaCherReleaseEditActivity.class, R.id.tvRight, "studentDetail", student, "TaskListBean", task},
                {CurriculumTaskDetailActivity.class, R.id.curriculum_detail_recyclerview, "courseDateId", 404},
                {TeacherOperationListActivity.class, R.id.operation_name},
                {TeacherViewReportActivity.class, R.id.tvTitle},
        };
        // Rows run in order, and each screen is closed before the next one starts.
        for (Object[] row : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) row[0];
            // Everything after the view id is passed to intent as key and value pairs.
            Activity screen = host.start(intent(type, Arrays.copyOfRange(row, 2, row.length)));
            // Lets the screen's first requests finish before it is checked.
            host.waitFor(() -> server.quietFor(300), REPLY_MILLIS);
            String name = type.getSimpleName();
            // Fails if the screen opened another one on top or was replaced.
            assertSame(name, screen, host.current());
            // Fails if the screen closed itself, for example on an extra it couldn't read.
            assertFalse(name, screen.isFinishing());
            // A non-null view shows that this screen's layout was inflated, not another one's.
            assertNotNull(name, screen.findViewById((Integer) row[1]));
            // Finishing and letting the host follow leaves the main screen in front for the next
            // row.
            screen.finish();
            host.follow();
        }
    }
}
