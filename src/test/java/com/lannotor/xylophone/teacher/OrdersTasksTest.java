/*
 * Robolectric tests that drive the teacher app's order and homework screens and check both what
 * the screens show and what the test server received. Each test signs a user in with openMain,
 * reaches a screen through a workbench entry or by starting it directly, then waits for list
 * adapters to fill from server replies before it taps anything. Taps go to rows, to views inside
 * rows, to buttons in the latest dialog, or to picker wheels, and each tap is followed by
 * host.follow() before the next screen is awaited. Results are read back from adapter data, from
 * toasts, from the last request body, or from the newest item in a server collection.
 */
package com.lannotor.xylophone.teacher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.lannotor.xylophone.basemodule.module.teacher.CreateOrderBaen;
import com.lannotor.xylophone.basemodule.module.teacher.SalesSortModole;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.musicmodule.ui.activity.MusicLibraryActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.ClassPoolManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.ClassRechargeActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.ClassRechargeThreeActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.ClassRechargeTwoActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.CreateOrderActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.CurriculumActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.CurriculumTaskDetailActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.OrderDetailsActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.OrdersChangeActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.OrdersModifyActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.PersonnelSelectionActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.SuccessActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeaCherReleaseEditActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherOperationListActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherOrderActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherReleaseTaskActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherStudentDetailActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherStudentManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherTaskDetailActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherTaskListActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherViewReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The workbench's order and homework jobs against the stand-in server: order tabs and details,
 * creating and changing orders, releasing, listing, editing and deleting homework, a lesson's
 * homework, and the unfinished screens.
 */
public class OrdersTasksTest extends AppTest {

    /**
     * Student name used in two places: openStudent picks this student's row by it, and it is
     * passed as the studentName extra when the release screen is started directly.
     */
    private static final String STUDENT = "刘小雨";

    /**
     * Marks the phone as signed in, then copies the id of the teacher whose mobile matches into
     * UserSP. If no teacher matches, the stored user id keeps its previous value. Only after that
     * does it go through sign-in and wait for the main screen.
     */
    private void openMain(String phone) {
        signedIn(phone);
        for (Map<String, Object> t : server.list("teachers")) {
            if (phone.equals(t.get("mobile"))) UserSP.setUserId(((Number) t.get("id")).intValue());
        }
        openSignIn();
        awaitScreen(MainActivity.class);
    }

    /** Taps the entry at position of a workbench section once it shows. */
    private void entry(int section, int position, Class<? extends Activity> screen) {
        // findViewHolderForAdapterPosition returns null until the position has been laid out, so
        // the wait covers the list being created, shown and laid out as far as the entry; tapping
        // earlier would throw.
        assertTrue(host.waitFor(() -> {
            RecyclerView rv = tabView(section);
            return rv != null && rv.isShown() && rv.findViewHolderForAdapterPosition(position) != null;
        }, REPLY_MILLIS));
        // Clears the last click time kept in AppUtils before the tap, so a tap made soon after an
        // earlier one in the same test is not judged against that earlier time.
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
        ((RecyclerView) tabView(section)).findViewHolderForAdapterPosition(position).itemView.performClick();
        host.follow();
        awaitScreen(screen);
    }

    /**
     * Starts the screen from whatever activity is current and returns the activity that is current
     * afterwards; one test checks its type with instanceof.
     */
    private Activity start(Class<? extends Activity> screen) {
        host.start(new Intent(host.current(), screen));
        return host.current();
    }

    /**
     * Counts the adapter's backing data, not the laid-out children, so rows that are off screen
     * are included. A list with no adapter yet counts as empty. The cast assumes every adapter
     * here is a BaseQuickAdapter.
     */
    private List<?> rows(int list) {
        RecyclerView rv = view(list);
        return rv.getAdapter() == null ? Arrays.asList() : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /**
     * Needs an exact data count and at least one laid-out child. A list that grows past the count
     * keeps failing until the timeout, and the child check lets later row() calls find a holder.
     */
    private void awaitRows(int list, int count) {
        assertTrue(host.waitFor(() -> view(list) != null && rows(list).size() == count
                && ((RecyclerView) view(list)).getChildCount() > 0, REPLY_MILLIS));
    }

    /** A row's view, once a frame has laid it out. */
    private View row(int list, int position) {
        RecyclerView rv = view(list);
        // Gives layout up to ten 20 ms passes, 200 ms in all. If the holder is still missing after
        // that, the next line throws a NullPointerException.
        for (int i = 0; i < 10 && rv.findViewHolderForAdapterPosition(position) == null; i++) host.pass(20);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapRow(int list, int position) {
        // Same click-time reset as entry(); tapIn below clicks without resetting it.
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
        row(list, position).performClick();
        host.follow();
    }

    private void tapIn(int list, int position, int child) {
        row(list, position).findViewById(child).performClick();
        host.follow();
    }

    private void tapDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        host.follow();
    }

    /** Turns the picker in front to choice and confirms it. */
    private void pick(String choice) {
        // Searches the latest dialog's whole view tree and uses the first NumberPicker it finds.
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // Sets the value to the choice's index among the displayed values, which matches the
        // choice only when the wheel counts from zero. For example, if the labels were 周一 to 周日,
        // picking 周三 would set value 2.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(choice));
        tapDialog("确定");
    }

    /** Turns the wheels of the time picker in front to values, in order, and confirms. */
    private void turn(int... values) {
        // Takes the parent of the first picker as the row of wheels, and lets i walk its children
        // while at walks the values. Children that are not pickers are skipped without using up a
        // value.
        ViewGroup wheels = (ViewGroup) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class)
                .getParent();
        for (int i = 0, at = 0; at < values.length; i++) {
            if (!(wheels.getChildAt(i) instanceof NumberPicker)) continue;
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            int was = wheel.getValue();
            // NumberPicker.setValue does not call the value-change listener, so the shadow's
            // listener is called by hand with the old and new values, letting the dialog record
            // the choice. turn(2030, 1, 15) yields the date 2030-01-15 and turn(9, 30) the time
            // 09:30:00.
            wheel.setValue(values[at]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, was, values[at++]);
        }
        tapDialog("确定");
    }

    /**
     * Depth-first search in pre-order that may return the starting view itself. It returns null
     * when nothing matches, including when the view is null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The last item in the server's list order, which is the record the most recent send created.
     * An empty collection throws IndexOutOfBoundsException.
     */
    private Map<String, Object> last(String collection) {
        List<Map<String, Object>> all = server.list(collection);
        return all.get(all.size() - 1);
    }

    // ---- orders ----

    @Test
    public void orderTabsListTheServersOrdersByStateAndARowOpensItsDetails() {
        openMain(TEACHER_PHONE);
        start(TeacherOrderActivity.class);
        awaitRows(R.id.rvConfirmed, 2);
        awaitRows(R.id.rvPayment, 1);
        awaitRows(R.id.rvActivate, 1);
        awaitRows(R.id.rvCourse, 1);
        awaitRows(R.id.rvCompleted, 1);
        ((ViewPager) view(R.id.vpOrder)).setCurrentItem(5);
        // The sixth page's list fills only after the pager is moved there, and its request carries
        // status 6, so page index 5 maps to order status 6.
        awaitRows(R.id.rvClosed, 1);
        assertEquals("{\"status\":6}", server.lastBody("api/order/queryPage"));
        assertTrue(shown().containsAll(Arrays.asList("王子涵", "线下课程")));

        ((ViewPager) view(R.id.vpOrder)).setCurrentItem(0);
        // After paging back to the first tab, follow() runs before the row is tapped.
        host.follow();
        tapRow(R.id.rvConfirmed, 0);
        awaitScreen(OrderDetailsActivity.class);
        // The first confirmed row opens details with order id 505 and intoWay 0.
        assertEquals(505L, host.current().getIntent().getLongExtra("orderID", 0));
        assertEquals(0, host.current().getIntent().getIntExtra("intoWay", -1));
    }

    @Test
    public void orderDetailsShowTheFetchedOrderAndItsModesActions() {
        openMain(TEACHER_PHONE);
        start(TeacherOrderActivity.class);
        awaitRows(R.id.rvPayment, 1);
        ((ViewPager) view(R.id.vpOrder)).setCurrentItem(1);
        host.follow();
        tapRow(R.id.rvPayment, 0);
        awaitScreen(OrderDetailsActivity.class);
        // Order details arrive from queryById after the screen opens, so the test waits for the
        // teacher line before checking the other fields.
        assertTrue(host.waitFor(() -> shown().contains("上课老师：周雅琴"), REPLY_MILLIS));
        assertTrue(shown().containsAll(Arrays.asList("学习乐器：木琴", "课程类型：线下课程", "课程时长：45分钟")));
        // For an order in the payment tab, the pay action is shown and the share block is hidden.
        assertEquals(View.VISIBLE, view(R.id.tvYesPay).getVisibility());
        assertEquals(View.GONE, view(R.id.llShare).getVisibility());
        assertTrue(server.requests().contains("GET /xmuqin-teacher/api/order/queryById"));

        click(R.id.tvRight);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tapDialog("确认关闭");
        // Confirming the close dialog dismisses it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Mode 6 (an appointment order) loads by the appointment path, hides the charge and changes it. */
    @Test
    public void anAppointmentOrderIsChangedThroughTheReservationScreen() {
        openMain(TEACHER_PHONE);
        start(TeacherOrderActivity.class);
        awaitRows(R.id.rvConfirmed, 2);
        // The second confirmed row is the appointment order, so its details load from
        // queryAppointmentOrderById rather than queryById.
        tapRow(R.id.rvConfirmed, 1);
        awaitScreen(OrderDetailsActivity.class);
        assertTrue(host.waitFor(() -> shown().contains("上课老师：赵乐乐"), REPLY_MILLIS));
        assertTrue(server.requests().contains("GET /xmuqin-teacher/api/order/queryAppointmentOrderById"));
        assertEquals(View.GONE, view(R.id.llCharge).getVisibility());

        click(R.id.tvModify);
        awaitScreen(OrdersChangeActivity.class);
        // 30 is a multiple of five, so the send button becomes enabled.
        type(R.id.edTime, "30");
        assertTrue(view(R.id.butSend).isEnabled());
        click(R.id.butSend);
        tapDialog(R.id.tvCancel);
        awaitScreen(SuccessActivity.class);
    }

    @Test
    public void anAdminCreatesAnOrderWithPickedLessonsTeacherAndSales() {
        openMain(TEACHER_PHONE);
        // The seventh admin entry opens the order form in create mode, with the sales row visible.
        entry(R.id.rvAdmin, 6, OrdersModifyActivity.class);
        assertEquals("创建订单", text(R.id.tvTitle));
        assertEquals(View.VISIBLE, view(R.id.llSales).getVisibility());
        click(R.id.imgSelectStudent);
        awaitScreen(PersonnelSelectionActivity.class);
        awaitRows(R.id.rvPersonName, 4);
        int at = 0;
        while (!"13723450004".equals(((SalesSortModole) rows(R.id.rvPersonName).get(at)).getUserPhone())) at++;
        tapRow(R.id.rvPersonName, at);
        awaitScreen(OrdersModifyActivity.class);
        assertEquals("13723450004", text(R.id.edPhoneNum));
        type(R.id.edMoney, "2400");
        click(R.id.tvSales);
        awaitScreen(PersonnelSelectionActivity.class);
        awaitRows(R.id.rvPersonName, 1);
        tapRow(R.id.rvPersonName, 0);
        awaitScreen(OrdersModifyActivity.class);
        assertEquals("林晓", text(R.id.tvSales));

        // The first order row gets its weekday, lesson count and lesson length from picker
        // dialogs, and its teacher from the selection screen.
        tapIn(R.id.rvOrder, 0, R.id.tvWeek);
        pick("周三");
        tapIn(R.id.rvOrder, 0, R.id.tvSection);
        pick("20堂");
        tapIn(R.id.rvOrder, 0, R.id.tvMinutes);
        pick("30分钟");
        tapIn(R.id.rvOrder, 0, R.id.tvTeacher);
        awaitScreen(PersonnelSelectionActivity.class);
        awaitRows(R.id.rvPersonName, 2);
        tapRow(R.id.rvPersonName, 0);
        awaitScreen(OrdersModifyActivity.class);
        // Adds a second row, which is why the created order carries two lessons.
        click(R.id.butAdd);

        click(R.id.butSend);
        tapDialog("确定");
        awaitScreen(SuccessActivity.class);
        Map<String, Object> order = last("orders");
        assertEquals("13723450004", order.get("studentMobile"));
        // sellId 103 comes from picking 林晓 as the salesperson; teacherId 102 comes from the first
        // teacher row picked above.
        assertEquals("103", String.valueOf(order.get("sellId")));
        List<?> lessons = (List<?>) order.get("coursesList");
        assertEquals(2, lessons.size());
        Map<?, ?> first = (Map<?, ?>) lessons.get(0);
        assertEquals("周三", first.get("courseDateSetting"));
        assertEquals(20, ((Number) first.get("coursesCount")).intValue());
        assertEquals(30, ((Number) first.get("coursesTime")).intValue());
        assertEquals("陈老师", first.get("teacher"));
        assertEquals(102, ((Number) first.get("teacherId")).intValue());

        click(R.id.tvSuccess);
        start(TeacherOrderActivity.class);
        // The created order becomes a third row in the confirmed tab.
        awaitRows(R.id.rvConfirmed, 3);
        assertTrue(shown().contains("黄宇轩"));
    }

    /** A row's time and date pickers write the row through their events; rows stay between one and five. */
    @Test
    public void orderRowsFollowTheirPickersAndStayBetweenOneAndFive() {
        // A sales user: the form opens from the second sales entry, and the sales row stays
        // hidden.
        openMain("13912340003");
        entry(R.id.rvSales, 1, OrdersModifyActivity.class);
        assertEquals(View.GONE, view(R.id.llSales).getVisibility());
        tapIn(R.id.rvOrder, 0, R.id.tvTime);
        turn(9, 30);
        tapIn(R.id.rvOrder, 0, R.id.tvDate);
        turn(2030, 1, 15);
        // Reads the bean behind the row, so the values written by the picker events are checked
        // and not the row's text.
        CreateOrderBaen first = (CreateOrderBaen) rows(R.id.rvOrder).get(0);
        assertEquals("09:30:00", first.getCoursesStartTime());
        assertEquals("2030-01-15", first.getCoursesStartDate());

        // Starting from one row, four clicks reach five and the fifth is refused with a toast.
        for (int i = 0; i < 5; i++) click(R.id.butAdd);
        assertEquals(5, rows(R.id.rvOrder).size());
        assertEquals("已经很多订单了哦", ShadowToast.getTextOfLatestToast());
        // Deleting five times from five rows: four deletions reach one row and the fifth is
        // refused.
        for (int i = 0; i < 5; i++) tapIn(R.id.rvOrder, 0, R.id.tvDelete);
        assertEquals(1, rows(R.id.rvOrder).size());
        assertEquals("订单不能少于一个", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReservationTimeMustBeAMultipleOfFive() {
        openMain(TEACHER_PHONE);
        start(OrdersChangeActivity.class);
        // 32 is not a multiple of five, so a toast appears and sending is disabled until 30 is
        // typed.
        type(R.id.edTime, "32");
        assertEquals("请输入5的整数倍", ShadowToast.getTextOfLatestToast());
        assertFalse(view(R.id.butSend).isEnabled());
        type(R.id.edTime, "30");
        assertTrue(view(R.id.butSend).isEnabled());
    }

    // ---- homework ----

    private void openStudent() {
        openMain(TEACHER_PHONE);
        // The teacher section's second entry opens student management.
        entry(R.id.rvTeacher, 1, TeacherStudentManageActivity.class);
        assertTrue(host.waitFor(() -> rows(R.id.tearcherstudentRecyclerView).size() == 2
                && ((RecyclerView) view(R.id.tearcherstudentRecyclerView)).getChildCount() > 0, REPLY_MILLIS));
        // Picks row 0 if 刘小雨 appears before 王子涵 on screen and row 1 otherwise, which assumes
        // shown() lists text in row order.
        int at = shown().indexOf(STUDENT) < shown().indexOf("王子涵") ? 0 : 1;
        tapRow(R.id.tearcherstudentRecyclerView, at);
        awaitScreen(TeacherStudentDetailActivity.class);
    }

    @Test
    public void homeworkIsReleasedForAStudentWithSongChaptersGestureAndTarget() {
        openStudent();
        click(R.id.student_send_rl);
        awaitScreen(TeacherReleaseTaskActivity.class);
        // Waits until the server has been quiet for 200 ms, so the screen's first loads have
        // finished before rows are tapped.
        assertTrue(host.waitFor(() -> server.quietFor(200), REPLY_MILLIS));
        tapIn(R.id.releasetaskRecyclerView, 0, R.id.select_class_timeTv);
        Dialog times = ShadowDialog.getLatestDialog();
        RecyclerView plan = times.findViewById(R.id.select_class_time_Recyclerview);
        // The lesson-time list in the dialog fills later, so it is given up to ten 20 ms passes
        // before the first time's checkbox is ticked.
        for (int i = 0; i < 10 && plan.getChildCount() == 0; i++) host.pass(20);
        find(plan.getChildAt(0), android.widget.CheckBox.class).performClick();
        tapDialog(R.id.select_class_time_bt);

        tapIn(R.id.releasetaskRecyclerView, 0, R.id.qumuText);
        awaitScreen(MusicLibraryActivity.class);
        ((ViewPager) view(R.id.vpOrder)).setCurrentItem(1);
        // Five songs are on the library's second page; the first opens its web page, and but_Add
        // returns it to the release screen.
        awaitRows(R.id.rvSongName, 5);
        tapRow(R.id.rvSongName, 0);
        awaitScreen(WebViewActivity.class);
        click(R.id.but_Add);
        awaitScreen(TeacherReleaseTaskActivity.class);
        tapIn(R.id.releasetaskRecyclerView, 0, R.id.releasetask_chapterTv);
        // Confirming the chapter dialog without changes gives chapters 1 to 8.
        tapDialog(R.id.dialog_chapter_bt);
        tapIn(R.id.releasetaskRecyclerView, 0, R.id.gesture_Text);
        pick("左手");
        tapIn(R.id.releasetaskRecyclerView, 0, R.id.targetText);
        pick("熟练");

        click(R.id.releasetask_SendBt);
        tapDialog(R.id.tvConfirm);
        awaitToast("作业发布成功");
        Map<String, Object> task = last("tasks");
        // Expected values: song 1101 is the first song, mode 1 comes from 左手, proficiency 3 from
        // 熟练, student 201, and lesson date 401 from the ticked time.
        assertEquals("1101", String.valueOf(task.get("songId")));
        assertEquals("1-8", task.get("startChapter") + "-" + task.get("endChapter"));
        assertEquals("1", String.valueOf(task.get("mode")));
        assertEquals("3", String.valueOf(task.get("proficiency")));
        assertEquals("201", String.valueOf(task.get("studentId")));
        assertEquals("401", String.valueOf(task.get("coursesDateId")));
    }

    /** Sending checks the lesson time first, then song and chapters; rows stay between one and three. */
    @Test
    public void homeworkRowsAreCheckedBeforeSendingAndStayBetweenOneAndThree() {
        openMain(TEACHER_PHONE);
        // Started without a lesson date, so the first check on sending is the missing lesson time.
        Intent student = new Intent(host.current(), TeacherReleaseTaskActivity.class)
                .putExtra("into", "curricum").putExtra("studentId", "201").putExtra("studentName", STUDENT);
        host.start(student);
        click(R.id.releasetask_SendBt);
        tapDialog(R.id.tvConfirm);
        assertEquals("请选择上课时间", ShadowToast.getTextOfLatestToast());
        back();

        // The second start adds lesson date 401, today's date and 19:00, so the time check passes
        // and the song check is the one reached.
        host.start(new Intent(student).putExtra("courseDateId", "401").putExtra("taskData", DatesUtil.getNowDate())
                .putExtra("taskTime", "19:00"));
        // From one row, two clicks reach three and the third is refused.
        for (int i = 0; i < 3; i++) click(R.id.releasetask_NextBt);
        assertEquals(3, rows(R.id.releasetaskRecyclerView).size());
        assertEquals("已经有很多作业了", ShadowToast.getTextOfLatestToast());
        // From three rows, two deletions reach one and the third is refused.
        for (int i = 0; i < 3; i++) tapIn(R.id.releasetaskRecyclerView, 0, R.id.tvDelete);
        assertEquals("作业不能少于一个", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(R.id.releasetaskRecyclerView).size());
        click(R.id.releasetask_SendBt);
        tapDialog(R.id.tvConfirm);
        assertEquals("请选择曲目或章节", ShadowToast.getTextOfLatestToast());
        // No stuTask body was recorded, so neither attempt reached the server.
        assertEquals(null, server.lastBody("teacher/stuTask"));
    }

    @Test
    public void thisWeeksHomeworkIsEditedAndDeletedFromTheStudentsList() {
        awayFromMidnight(); // the seed's week is the screen's
        openStudent();
        click(R.id.student_chakanzuoye_rl);
        awaitScreen(TeacherTaskListActivity.class);
        awaitRows(R.id.tasklistRecyclerView, 2);
        assertTrue(shown().containsAll(Arrays.asList("本周作业", "粉刷匠   1-6小节", "小星星   1-8小节")));
        // Each week row holds its own nested list; tapping the first task in it opens the task
        // detail.
        RecyclerView week = row(R.id.tasklistRecyclerView, 0).findViewById(R.id.operation_item_recyclerview);
        week.getChildAt(0).findViewById(R.id.operation_item_item_layout).performClick();
        host.follow();
        awaitScreen(TeacherTaskDetailActivity.class);
        assertEquals("粉刷匠", text(R.id.operation_songRepositoryName));
        assertEquals(View.VISIBLE, view(R.id.editTaskBt).getVisibility());

        click(R.id.editTaskBt);
        awaitScreen(TeaCherReleaseEditActivity.class);
        click(R.id.operation_mode);
        pick("右手");
        type(R.id.operation_expect, "慢速");
        click(R.id.releasetask_SendBt);
        awaitScreen(TeacherTaskListActivity.class);
        // The save finishes after the list screen returns, so the test waits for the stored expect
        // text; 右手 is stored as mode 2.
        assertTrue(host.waitFor(() -> "慢速".equals(last("tasks").get("expect")), REPLY_MILLIS));
        assertEquals(2, ((Number) last("tasks").get("mode")).intValue());

        // The list was rebuilt on return, so the nested list is looked up again.
        week = row(R.id.tasklistRecyclerView, 0).findViewById(R.id.operation_item_recyclerview);
        week.getChildAt(0).findViewById(R.id.operation_item_item_layout).performClick();
        host.follow();
        click(R.id.editTaskBt);
        // tvRight on the edit screen deletes the task, leaving one task in the list.
        click(R.id.tvRight);
        awaitToast("作业信息删除成功");
        awaitScreen(TeacherTaskListActivity.class);
        awaitRows(R.id.tasklistRecyclerView, 1);
        assertFalse(shown().contains("粉刷匠   1-6小节"));
    }

    @Test
    public void aPastLessonsHomeworkOpensFromTheTimetable() {
        openMain(TEACHER_PHONE);
        // The teacher section's first entry opens the timetable.
        entry(R.id.rvTeacher, 0, CurriculumActivity.class);
        java.util.Calendar weekAgo = java.util.Calendar.getInstance();
        weekAgo.add(java.util.Calendar.DAY_OF_MONTH, -7);
        Calendar day = new Calendar();
        day.setYear(weekAgo.get(java.util.Calendar.YEAR));
        // java.util.Calendar months count from zero, while the calendar view's Calendar takes 1 to
        // 12, hence the added one.
        day.setMonth(weekAgo.get(java.util.Calendar.MONTH) + 1);
        day.setDay(weekAgo.get(java.util.Calendar.DAY_OF_MONTH));
        // Calls the view's select(Calendar, boolean) by reflection to choose the day one week
        // back.
        ReflectionHelpers.callInstanceMethod(view(R.id.mCalendarView), "select",
                ClassParameter.from(Calendar.class, day), ClassParameter.from(boolean.class, true));
        // The week-old lesson is the only one that day, and once past it offers 查看作业.
        assertTrue(host.waitFor(() -> rows(R.id.recyclerView).size() == 1 && "查看作业".contentEquals(
                ((TextView) row(R.id.recyclerView, 0).findViewById(R.id.tvCurricumState)).getText()), REPLY_MILLIS));
        tapIn(R.id.recyclerView, 0, R.id.tvCurricumState);
        awaitScreen(CurriculumTaskDetailActivity.class);
        awaitRows(R.id.curriculum_detail_recyclerview, 2);
        // The lesson time is checked in DatesUtil.getYearMD format for the chosen day.
        assertTrue(shown().containsAll(Arrays.asList("两只老虎", "小木琴入门教程 第一册", "上课时间：" + DatesUtil.getYearMD(weekAgo.getTime()))));
    }

    // ---- the unfinished screens ----

    @Test
    public void theUnfinishedScreensOpenAsTheirCodeStands() {
        openMain(TEACHER_PHONE);
        // The create-order screen started directly shows its title and its two tabs.
        start(CreateOrderActivity.class);
        assertTrue(shown().containsAll(Arrays.asList("创建订单", "套餐", "自定义")));
        back();
        assertTrue(start(TeacherOperationListActivity.class) instanceof TeacherOperationListActivity);
        back();
        assertTrue(start(TeacherViewReportActivity.class) instanceof TeacherViewReportActivity);
        back();

        // The eighth admin entry opens the lesson pool. Each step of the three-step recharge flow
        // moves forward, and the last step returns to the pool screen.
        entry(R.id.rvAdmin, 7, ClassPoolManageActivity.class);
        click(R.id.classpool_recharge_layout);
        awaitScreen(ClassRechargeActivity.class);
        click(R.id.class_recharge_next);
        awaitScreen(ClassRechargeTwoActivity.class);
        click(R.id.recharge_two_submit);
        awaitScreen(ClassRechargeThreeActivity.class);
        click(R.id.recharge_three_submit);
        awaitScreen(ClassPoolManageActivity.class);
    }
}
