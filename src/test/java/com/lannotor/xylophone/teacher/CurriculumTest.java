/*
 * Drives the teacher app's timetable, lesson-change, course-plan, booking, course-pool and staff
 * screens end to end under Robolectric, then checks what the screens show and what records the
 * server holds afterwards. Each test signs in a seed account through openWorkbench, taps a
 * workbench menu entry, and walks the screens by tapping views, setting picker wheels through pick
 * and confirming dialogs, calling host.follow after each tap before it checks anything. The
 * helpers date, ymd, firstOn, page and day derive every expected date from today's clock, so the
 * assertions hold on whatever day the suite runs. Some steps sleep in real time because the app's
 * fast-tap guard reads the wall clock.
 */
package com.lannotor.xylophone.teacher;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.musicmodule.ui.activity.MusicLibraryActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.ClassRoomActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.CourseDetailsActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.CurriculumActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.AdminCurriculumDetailActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.AdminCurriculumManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.BookingLessonActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.ClassPoolActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.ClassPoolManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.ClassRechargeActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.ClassRechargeThreeActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.ClassRechargeTwoActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.CourseCancelActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.CourseRecordActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.CoursePostponeActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.CoursePostponeConfirmActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.CurriculumExperienceActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.OriginalDateActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.PostponeDateActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.SuccessActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.PersonnelSelectionActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.SingleCourseActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.StaffDetailActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.StaffManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.StudentManageActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeaCurriculumDetailActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeacherReleaseTaskActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.TeaCurriculumManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Timetable and course changes, opened from the workbench, against the stand-in server, on a phone-sized
 * screen (the date screens put their lists below a month calendar).
 */
@Config(qualifiers = "w360dp-h780dp")
public class CurriculumTest extends AppTest {

    /**
     * Sign-in phone of the seed account that openTimetable opens as user 102, with only the fourth
     * role flag set.
     */
    static final String ONLINE_TEACHER = "13912340002";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Wednesday (4)
     * maps to index 3; the labels must match the weekday text the app writes, as later assertions
     * compare them directly.
     */
    static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** Signs in as a seed account (id and role flags as a sign-in stores them); the workbench is the first tab. */
    private void openWorkbench(String phone, int id, Integer... roles) {
        // The id and role flags go into UserSP after signedIn and before openSignIn, so the
        // screens opened next read them. The roles are 0/1 flags in a fixed order: the admin tests
        // pass 1,1,1,0,0,0, the online teacher 0,0,0,1,0,0 and the seller 0,0,0,0,1,0.
        signedIn(phone);
        UserSP.setUserId(id);
        UserSP.setROLETypes(Arrays.asList(roles));
        openSignIn();
    }

    /** Taps entry {@code pos} of a workbench menu once it shows. */
    private void menu(int list, int pos) {
        // Polls until the menu list exists, has an adapter with more than pos items, and has a
        // bound holder at pos. The scroll comes first because findViewHolderForAdapterPosition
        // returns null for a row that has not been laid out.
        assertTrue(host.waitFor(() -> {
            RecyclerView rv = tabView(list);
            if (rv == null || rv.getAdapter() == null || rv.getAdapter().getItemCount() <= pos) return false;
            rv.scrollToPosition(pos);
            return rv.findViewHolderForAdapterPosition(pos) != null;
        }, REPLY_MILLIS));
        // The holder is looked up again here because the lambda keeps nothing; tap clicks its item
        // view and then follows.
        tap(((RecyclerView) tabView(list)).findViewHolderForAdapterPosition(pos).itemView);
    }

    private boolean rowShows(int list, int row, int id, String text) {
        // Exact match on the TextView in that row; calling equals on the expected text means a
        // null getText never throws. It returns false on timeout rather than failing, so each
        // caller wraps it in assertTrue.
        return host.waitFor(() -> text.equals(((TextView) row(list, row, id)).getText().toString()), REPLY_MILLIS);
    }

    /**
     * The calendar cell of the day {@code days} from today, on today's page (which starts on the Sunday before the
     * 1st); a day off it, such as yesterday on a Sunday the 1st, on its own month's page, brought up as a swipe would.
     */
    private TextView day(int days) {
        // Returns the calendar cell of today plus days, switching the calendar to another month's
        // page when that day is not on the page shown.
        Calendar c = Calendar.getInstance();
        // A month page holds 42 cells (six weeks of seven), and index is today's cell shifted by
        // days. Cells past the month's last day still belong to this page up to index 41.
        int index = page(c) + days;
        c.add(Calendar.DAY_OF_MONTH, days);
        ViewGroup cal = view(R.id.mCalendarView);
        // Out of range means the day lies on another page. Example: on a Sunday the 1st today sits
        // at index 0, so day(-1) gives -1 and selects yesterday, which lies on the previous
        // month's page.
        if (index < 0 || index >= 42) {
            com.haibin.calendarview.Calendar day = new com.haibin.calendarview.Calendar();
            day.setYear(c.get(Calendar.YEAR));
            // The calendar library takes months from 1, while java.util.Calendar counts them from
            // 0.
            day.setMonth(c.get(Calendar.MONTH) + 1);
            day.setDay(c.get(Calendar.DAY_OF_MONTH));
            // The calendar view's select method is called by reflection with a false flag,
            // bringing up the target month the way a swipe would; after follow, the index is
            // recomputed on that month's own page.
            ReflectionHelpers.callInstanceMethod(cal, "select",
                    ClassParameter.from(com.haibin.calendarview.Calendar.class, day), ClassParameter.from(boolean.class, false));
            host.follow();
            index = page(c);
        }
        // Child 0 of the calendar view is skipped, and each later child is a row of seven cells.
        // Example: index 17 gives row child 1 + 2 = 3, cell 3.
        return (TextView) ((ViewGroup) cal.getChildAt(1 + index / 7)).getChildAt(index % 7);
    }

    /** The cell of that day on its month's page. */
    private static int page(Calendar c) {
        // Works on a clone so the caller's calendar keeps its day.
        Calendar first = (Calendar) c.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The 1st's weekday minus one is its column, with Sunday as 0, and each later day adds
        // one. Example: a month starting on a Tuesday (3) gives offset 2, so the 10th sits at 2 +
        // 9 = 11, which is row 1, column 4.
        return first.get(Calendar.DAY_OF_WEEK) - 1 + c.get(Calendar.DAY_OF_MONTH) - 1;
    }

    /** Sets the wheels of the picker in front and confirms it. */
    private void pick(int... values) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Descends the dialog's content root; box holds the button bar as child 0 and the wheel
        // container as child 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup box = (ViewGroup) root.getChildAt(0);
        ViewGroup wheels = (ViewGroup) box.getChildAt(1);
        int n = 0;
        // Values are used in wheel order, and children that are not NumberPickers are skipped.
        // Passing fewer values than there are wheels throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < wheels.getChildCount(); i++) {
            if (!(wheels.getChildAt(i) instanceof NumberPicker)) continue;
            NumberPicker p = (NumberPicker) wheels.getChildAt(i);
            int old = p.getValue();
            // NumberPicker.setValue does not notify its OnValueChangeListener, so the listener is
            // invoked by hand with the old and new values, the way a scroll would notify it.
            p.setValue(values[n++]);
            if (shadowOf(p).getOnValueChangeListener() != null) shadowOf(p).getOnValueChangeListener().onValueChange(p, old, p.getValue());
        }
        ((ViewGroup) box.getChildAt(0)).getChildAt(2).performClick();
        host.follow();
    }

    /** Lets real time pass (the app's fast-tap guard reads the wall clock). */
    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Wraps the checked exception so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private void tap(View v) {
        // Unlike a bare performClick, tap also follows, so the click's results are in place before
        // the caller checks.
        v.performClick();
        host.follow();
    }

    private static boolean shows(View v, String text) {
        // Depth-first search of the view tree for any TextView whose text is exactly the given
        // text.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        // The instanceof check sits in the loop condition, so a leaf view ends the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The row of a list on the screen in front that shows {@code text}, once it shows. */
    private View rowWith(int list, String text) {
        // A one-element array lets the polling lambda hand the match back, since a lambda cannot
        // assign a local variable.
        View[] found = new View[1];
        assertTrue("no row " + text, host.waitFor(() -> {
            RecyclerView rv = view(list);
            // Only children currently attached to the RecyclerView are scanned, so a row scrolled
            // out of view is never found. When several rows match, the last one scanned is kept.
            for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
                if (shows(rv.getChildAt(i), text)) found[0] = rv.getChildAt(i);
            }
            return found[0] != null;
        }, REPLY_MILLIS));
        return found[0];
    }

    /** From a workbench menu's student list: the student, then an entry of the operation dialog (0 one lesson, 1 plans, 2 postpone, 3 cancel). */
    private void studentOperation(int menuList, int pos, String student, int op) {
        menu(menuList, pos);
        awaitScreen(StudentManageActivity.class);
        // Tapping the student opens a dialog whose list holds the operations; its rows arrive
        // asynchronously, hence the wait for more than op children.
        tap(rowWith(R.id.studentRecyclerView, student));
        RecyclerView ops = ShadowDialog.getLatestDialog().findViewById(R.id.select_screen_Recyclerview);
        assertTrue(host.waitFor(() -> ops.getChildCount() > op, REPLY_MILLIS));
        pause(AppUtils.DELAY); // the app's fast-tap guard takes a tap only this long after the last one
        tap(ops.getChildAt(op));
        // The host's clock moves on 400 ms so the chosen operation's screen can start.
        host.pass(400);
        // A second real pause, so the first tap on the next screen falls outside the same guard's
        // window.
        pause(AppUtils.DELAY);
    }

    /** Year, month and day of the day {@code days} from today, as a date picker's wheels take them. */
    private static int[] date(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // Month plus one for the same reason as in day. Example: 5 March gives {year, 3, 5}.
        return new int[] {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    private static String ymd(int days) {
        int[] d = date(days);
        // Locale.US keeps the digits ASCII whatever the default locale is. Zero padding gives, for
        // example, 5 March as year-03-05, the form the server records compare against.
        return String.format(java.util.Locale.US, "%d-%02d-%02d", d[0], d[1], d[2]);
    }

    /** The first day on or after the day {@code days} from today that falls on {@code weekday} (Calendar's). */
    private static String firstOn(int weekday, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // Steps at most six days forward, keeping days in step with c so that ymd formats the same
        // date. A start day already on the weekday is returned unchanged. Example: from a Monday,
        // firstOn(WEDNESDAY, 0) returns ymd(2).
        while (c.get(Calendar.DAY_OF_WEEK) != weekday) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            days++;
        }
        return ymd(days);
    }

    private void confirmDialog(int id) {
        // getLatestDialog is null before any dialog opens, and an earlier dialog may still be the
        // latest, so the wait requires the latest one to be showing and to contain the id.
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null, REPLY_MILLIS));
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /**
     * The seed's dates are today's, and lesson 406 runs from a minute ago for half an hour, kept within today: no test
     * here runs across midnight, where the lesson would be over.
     */
    @Before
    public void awayFromMidnightForTheSeed() {
        awayFromMidnight();
    }

    private void openTimetable() {
        // User 102 with only the fourth role flag set; entry 0 of the teacher menu is the
        // timetable.
        openWorkbench(ONLINE_TEACHER, 102, 0, 0, 0, 1, 0, 0);
        menu(R.id.rvTeacher, 0);
        awaitScreen(CurriculumActivity.class);
        // Today's list (406) has come, so its reply cannot land after a tap on another day and replace that day's list.
        row(R.id.recyclerView, 0, R.id.tvStudentName);
    }

    @Test
    public void timetableMarksDaysListsADayAndEntersTheClassroom() {
        openTimetable();
        // A marked cell's text ends with a newline and that day's lesson count; both today and two
        // days ahead must show one lesson before any tap.
        assertTrue(host.waitFor(() -> day(2).getText().toString().endsWith("\n1")
                && day(0).getText().toString().endsWith("\n1"), REPLY_MILLIS));
        day(2).performClick();
        host.follow();
        assertTrue(rowShows(R.id.recyclerView, 0, R.id.tvStartTime, "18:30"));
        // tvNum is checked as 1, one lesson listed for the day two days ahead.
        assertEquals("1", text(R.id.tvNum));
        click(R.id.tvRight);
        // After tvRight, row 0 shows the in-progress state, which belongs to lesson 406, the one
        // the setup keeps running now.
        assertTrue(rowShows(R.id.recyclerView, 0, R.id.tvCurricumState, "正在上课"));
        row(R.id.recyclerView, 0, R.id.tvCurricumState).performClick();
        host.follow();
        awaitScreen(ClassRoomActivity.class);
        // The server keeps ids as Long, hence 406L; tapping the state opens the classroom and
        // records a room for that lesson.
        assertEquals(406L, server.list("rooms").get(0).get("coursesDateId"));
    }

    @Test
    public void lessonDetailsShowTheServersLessonAndEnter() {
        openTimetable();
        // Waits for today's first row, which carries the seed student, before tapping it.
        assertTrue(rowShows(R.id.recyclerView, 0, R.id.tvStudentName, "黄宇轩"));
        ((RecyclerView) view(R.id.recyclerView)).getChildAt(0).performClick();
        host.follow();
        awaitScreen(CourseDetailsActivity.class);
        assertTrue(host.waitFor(() -> "黄宇轩".equals(text(R.id.studentName)), REPLY_MILLIS));
        assertEquals("小木琴入门教程 第一册", text(R.id.bookName));
        assertEquals("粉刷匠", text(R.id.songName));
        // The week list and track list are filled from separate replies, so each gets its own
        // wait.
        assertTrue(rowShows(R.id.rvWeeks, 0, R.id.exercisesection, "1-4"));
        assertTrue(rowShows(R.id.rvTrackPractice, 0, R.id.bookName, "粉刷匠"));
        assertEquals("3", text(R.id.newComplete));
        click(R.id.butInto);
        awaitScreen(ClassRoomActivity.class);
        // Entering from the details screen creates exactly one room.
        assertEquals(1, server.list("rooms").size());
    }

    @Test
    public void singleLessonChangeMovesTheLessonInTheTimetable() {
        openTimetable();
        day(2).performClick();
        host.follow();
        // Lesson 403, two days ahead and starting at 18:30, is the one changed below.
        assertTrue(rowShows(R.id.recyclerView, 0, R.id.tvStartTime, "18:30"));
        ((RecyclerView) view(R.id.recyclerView)).getChildAt(0).performClick();
        host.follow();
        awaitScreen(CourseDetailsActivity.class);
        click(R.id.tvCourseMod);
        awaitScreen(SingleCourseActivity.class);
        assertTrue(host.waitFor(() -> "陈思远".equals(text(R.id.tvTeacher)), REPLY_MILLIS));
        click(R.id.tvTime);
        // Hour and minute wheels, giving 20:15.
        pick(20, 15);
        assertEquals("20:15", text(R.id.tvTime));
        click(R.id.butSend);
        // In this send dialog it is the tvCancel view that carries the change through, and the
        // success toast follows it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        host.follow();
        awaitToast("修改成功");
        // The request body carries the start time with seconds appended.
        assertTrue(server.lastBody("updateCoursesDate").contains("\"coursesStartTime\":\"20:15:00\""));
        host.back();
        awaitScreen(CurriculumActivity.class);
        assertTrue(rowShows(R.id.recyclerView, 0, R.id.tvStartTime, "20:15"));
        // The end moves with the start and keeps the 30-minute length: 20:15 + 30 gives 20:45.
        assertTrue(rowShows(R.id.recyclerView, 0, R.id.tvEndTime, "20:45"));
    }

    @Test
    public void teacherChangesAStudentsCoursePlan() {
        // Admin account 101 with the first three role flags set, used by most tests below.
        openWorkbench(TEACHER_PHONE, 101, 1, 1, 1, 0, 0, 0);
        studentOperation(R.id.rvTeacher, 2, "刘小雨", 1);
        awaitScreen(TeaCurriculumManageActivity.class);
        tap(rowWith(R.id.tearcherstudentRecyclerView, "周雅琴"));
        awaitScreen(TeaCurriculumDetailActivity.class);
        click(R.id.curriculum_detail_confirm);
        // Confirming before an effective date is chosen only raises a toast and sends nothing.
        awaitToast("请选择变更起效日期");
        click(R.id.tvCurrWeek);
        // Weekday wheel value 2 ends up as Wednesday, the label the plan is checked against below.
        pick(2);
        click(R.id.tvCurrDate);
        pick(date(0));
        click(R.id.tvCurrTime);
        pick(17, 30);
        click(R.id.curriculum_detail_confirm);
        confirmDialog(R.id.tvConfirm);
        awaitScreen(TeaCurriculumManageActivity.class);
        rowWith(R.id.tearcherstudentRecyclerView, ymd(0) + "  17:30");
        Map<String, Object> plan = record("courses", 301);
        assertEquals("周三", plan.get("courseDateSetting"));
        assertEquals("17:30:00", plan.get("coursesStartTime"));
        Map<String, Object> lesson = record("courseDates", 401); // today's lesson moves; last week's stays
        // Today's lesson 401 moves to the first Wednesday on or after today at 17:30, while lesson
        // 404, seven days back, keeps its date.
        assertEquals(firstOn(Calendar.WEDNESDAY, 0) + " 17:30", lesson.get("coursesDate") + " " + lesson.get("courseStartTime"));
        assertEquals(ymd(-7), record("courseDates", 404).get("coursesDate"));
    }

    @Test
    public void adminChangesTeacherAndCountOfAPlanThroughTheCoursePool() {
        openWorkbench(TEACHER_PHONE, 101, 1, 1, 1, 0, 0, 0);
        // Entry 5 of the admin menu is the student list; operation 1 opens the plans.
        studentOperation(R.id.rvAdmin, 5, "刘小雨", 1);
        awaitScreen(AdminCurriculumManageActivity.class);
        tap(rowWith(R.id.tearcherstudentRecyclerView, "陈思远"));
        awaitScreen(AdminCurriculumDetailActivity.class);
        click(R.id.ivCurriculumSelectTear);
        awaitScreen(PersonnelSelectionActivity.class);
        tap(rowWith(R.id.rvPersonName, "乐乐老师"));
        awaitScreen(AdminCurriculumDetailActivity.class);
        click(R.id.shengyu_layout);
        awaitScreen(ClassPoolActivity.class);
        // The organisation's pool starts at 120 hours, the same figure the course-pool test reads.
        assertTrue(host.waitFor(() -> "120".equals(text(R.id.sumclasspool_time)), REPLY_MILLIS));
        type(R.id.classpool_number, ""); // with a field cleared the buttons do nothing
        click(R.id.classpool_time_add);
        assertEquals("30", text(R.id.classpool_time));
        // With the count at 15, a single press of each add button gives 16 lessons and 35 minutes,
        // up from 30.
        type(R.id.classpool_number, "15");
        click(R.id.classpool_number_add);
        click(R.id.classpool_time_add);
        assertEquals("+110", text(R.id.classpool_big));
        click(R.id.classpool_submit);
        awaitScreen(AdminCurriculumDetailActivity.class);
        assertEquals("16", text(R.id.laveCoursesCount));
        assertEquals("35", text(R.id.coursesTime));
        click(R.id.tvCurrDate);
        // Tomorrow becomes the effective date, so only lessons from then on follow the change.
        pick(date(1));
        click(R.id.curriculum_detail_confirm);
        confirmDialog(R.id.tvConfirm);
        awaitScreen(AdminCurriculumManageActivity.class);
        rowWith(R.id.tearcherstudentRecyclerView, "乐乐老师");
        Map<String, Object> plan = record("courses", 302);
        // 104 is the id stored for the teacher picked above.
        assertEquals(104L, plan.get("teacherId"));
        assertEquals("16", plan.get("laveCoursesCount"));
        assertEquals("35", plan.get("coursesTime"));
        Map<String, Object> lesson = record("courseDates", 403); // its lesson after the start date follows
        // Lesson 403 moves to the first Wednesday on or after tomorrow and keeps its 18:30 start;
        // its end becomes 18:30 + 35 minutes, that is 19:05, under the new teacher.
        assertEquals(firstOn(Calendar.WEDNESDAY, 1), lesson.get("coursesDate"));
        assertEquals(Arrays.asList(104L, "18:30", "19:05"),
                Arrays.asList(lesson.get("teacherId"), lesson.get("courseStartTime"), lesson.get("courseEndTime")));
        assertEquals(102L, record("courseDates", 406).get("teacherId")); // today's, before the change, stays
    }

    @Test
    public void aTrialPlanIsRearrangedAndItsLessonMoves() {
        openWorkbench(TEACHER_PHONE, 101, 1, 1, 1, 0, 0, 0);
        studentOperation(R.id.rvAdmin, 5, "张可欣", 1);
        awaitScreen(AdminCurriculumManageActivity.class);
        // This plan opens the trial-lesson screen rather than the plan details.
        tap(rowWith(R.id.tearcherstudentRecyclerView, "赵乐乐"));
        awaitScreen(CurriculumExperienceActivity.class);
        assertEquals("16:00", text(R.id.tvTime));
        click(R.id.tvDate);
        // Yesterday is refused on submit, the same past-time check the booking screen applies.
        pick(date(-1));
        click(R.id.butSubmit);
        awaitToast("日期及时间不能小于当前时间");
        click(R.id.tvDate);
        pick(date(4));
        click(R.id.tvTime);
        pick(9, 45);
        click(R.id.butSubmit);
        confirmDialog(R.id.tvConfirm);
        awaitScreen(AdminCurriculumManageActivity.class);
        // The list row joins date and time with two spaces.
        rowWith(R.id.tearcherstudentRecyclerView, ymd(4) + "  09:45");
        Map<String, Object> lesson = record("courseDates", 405);
        assertEquals(ymd(4), lesson.get("coursesDate"));
        assertEquals("09:45", lesson.get("courseStartTime"));
    }

    @Test
    public void postponingALessonMovesItToTheChosenDay() {
        openWorkbench(TEACHER_PHONE, 101, 1, 1, 1, 0, 0, 0);
        studentOperation(R.id.rvAdmin, 5, "刘小雨", 2);
        awaitScreen(AdminCurriculumManageActivity.class);
        tap(rowWith(R.id.tearcherstudentRecyclerView, "周雅琴"));
        awaitScreen(CoursePostponeActivity.class);
        click(R.id.originaldate_layout);
        awaitScreen(OriginalDateActivity.class);
        // Waits until today's cell is marked, meaning the lessons on the original-date screen have
        // arrived.
        assertTrue(host.waitFor(() -> day(0).getText().toString().endsWith("\n1"), REPLY_MILLIS));
        // Submitting before a lesson is chosen only raises a toast.
        click(R.id.course_submitCancel);
        awaitToast("请选择有课程的日期上课时间");
        row(R.id.recyclerView, 0, R.id.tvStartTime);
        tap(((RecyclerView) view(R.id.recyclerView)).getChildAt(0));
        click(R.id.course_submitCancel);
        awaitScreen(CoursePostponeActivity.class);
        // The original weekday label is today's, looked up in WEEK by day of week.
        assertEquals(WEEK[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1], text(R.id.originalWeek));
        click(R.id.newdate_layout);
        awaitScreen(PostponeDateActivity.class);
        // Five days ahead may fall on the next month's page; day switches pages when needed.
        tap(day(5));
        click(R.id.tvCurrTime);
        pick(19, 30);
        click(R.id.postponeDateButton);
        awaitScreen(CoursePostponeActivity.class);
        click(R.id.course_submitCancel);
        awaitScreen(CoursePostponeConfirmActivity.class);
        click(R.id.confirmBt);
        awaitScreen(SuccessActivity.class);
        click(R.id.tvSuccess);
        awaitScreen(StudentManageActivity.class);
        Map<String, Object> lesson = record("courseDates", 401);
        assertEquals(ymd(5), lesson.get("coursesDate"));
        assertEquals("19:30", lesson.get("courseStartTime"));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 5);
        // The postponement record stores the new day's weekday label, computed in the same way as
        // on the original-date check.
        assertEquals(WEEK[c.get(Calendar.DAY_OF_WEEK) - 1], server.list("postponements").get(0).get("courseWeek"));
    }

    @Test
    public void cancellingAnOnlineCourseRefundsItsHoursAndDropsItsLessons() {
        openWorkbench(TEACHER_PHONE, 101, 1, 1, 1, 0, 0, 0);
        studentOperation(R.id.rvAdmin, 5, "刘小雨", 3);
        awaitScreen(AdminCurriculumManageActivity.class);
        tap(rowWith(R.id.tearcherstudentRecyclerView, "陈思远"));
        awaitScreen(CourseCancelActivity.class);
        // The screen shows the 7.5 hours that cancelling returns to the pool.
        assertTrue(host.waitFor(() -> "7.5".equals(text(R.id.tuihuiTv)), REPLY_MILLIS));
        click(R.id.course_submitCancel);
        assertTrue(host.waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "7.5课时已退回您的课程池"),
                REPLY_MILLIS));
        confirmDialog(R.id.tvConfirm);
        awaitScreen(StudentManageActivity.class);
        assertEquals(1L, record("courses", 302).get("shutDown"));
        // The refund is added to the pool: 120 + 7.5 gives 127.5, stored as a string.
        assertEquals("127.5", record("orgs", 1).get("coursePoolHours"));
        // Lesson 403 of the cancelled plan no longer exists on the server.
        assertTrue(server.list("courseDates").stream().noneMatch(d -> ((Number) d.get("id")).intValue() == 403));
    }

    @Test
    public void recordedOfflineCoursesAreSavedWithTheirWeeklyLessons() {
        openWorkbench(TEACHER_PHONE, 101, 1, 1, 1, 0, 0, 0);
        // Entry 4 of the admin menu records an offline course.
        menu(R.id.rvAdmin, 4);
        awaitScreen(CourseRecordActivity.class);
        click(R.id.tvSelectStudent);
        awaitScreen(PersonnelSelectionActivity.class);
        tap(rowWith(R.id.rvPersonName, "涵涵"));
        awaitScreen(CourseRecordActivity.class);
        tap(row(R.id.rvCourseRecord, 0, R.id.tvWeek));
        // The weekday wheel at 2 again means Wednesday; the section wheel is then set to 3.
        pick(2);
        tap(row(R.id.rvCourseRecord, 0, R.id.tvSection));
        pick(3);
        tap(row(R.id.rvCourseRecord, 0, R.id.imgSelectTeacher));
        awaitScreen(PersonnelSelectionActivity.class);
        tap(rowWith(R.id.rvPersonName, "周老师"));
        awaitScreen(CourseRecordActivity.class);
        click(R.id.butSend);
        confirmDialog(R.id.tvOK);
        awaitScreen(MainActivity.class);
        // The newly saved plan is taken to be the last one in the server's list.
        Map<String, Object> plan = server.list("courses").get(server.list("courses").size() - 1);
        assertEquals("202", plan.get("studentId"));
        assertEquals(101L, plan.get("teacherId"));
        assertEquals("周三", plan.get("courseDateSetting"));
        // Counts the lessons created under the new plan whose dates convert to the Wednesday
        // label; there must be four.
        assertEquals(4, server.list("courseDates").stream().filter(d -> plan.get("id").equals(d.get("courseId"))
                && "周三".equals(DatesUtil.getInputWeek((String) d.get("coursesDate")))).count());
    }

    @Test
    public void aRecordNeedsAStudentsPhoneAndATeacherForEveryRow() {
        openWorkbench(TEACHER_PHONE, 101, 1, 1, 1, 0, 0, 0);
        menu(R.id.rvAdmin, 4);
        awaitScreen(CourseRecordActivity.class);
        click(R.id.butSend);
        // Sending with no student chosen only raises a toast.
        awaitToast("请填写/选择学员...");
        click(R.id.tvAddStudent);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.addName)).setText("新同学");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // A name without a phone is refused, and the dialog stays open for the phone field.
        awaitToast("请完善学员信息");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.addPhone)).setText("13800001111");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertEquals("新同学", text(R.id.tvSelectStudent));
        click(R.id.butSend);
        awaitToast("您有课程未选择老师，请选择老师...");
        // The server still holds four plans, so none was created by the refused send.
        assertEquals(4, server.list("courses").size());
    }

    /** On the booking screen: a main lesson in 3 days at 15:00, 45 minutes, with 陈老师. */
    private void bookMainLessonWithChen() {
        click(R.id.llMainLesson);
        click(R.id.tvDate);
        pick(date(3));
        click(R.id.tvTime);
        pick(15, 0);
        click(R.id.tvLongTime);
        // Duration wheel value 5 is stored as 45 minutes, as the booking and single-lesson tests
        // check.
        pick(5);
        click(R.id.tvTeacher);
        tap(rowWith(R.id.rvPersonName, "陈老师"));
        awaitScreen(BookingLessonActivity.class);
    }

    @Test
    public void aBookedTrialLessonReachesTheServer() {
        openWorkbench(TEACHER_PHONE, 101, 1, 1, 1, 0, 0, 0);
        menu(R.id.rvAdmin, 0);
        awaitScreen(BookingLessonActivity.class);
        // Send stays disabled until the form is filled in.
        assertFalse(view(R.id.butSend).isEnabled());
        bookMainLessonWithChen();
        click(R.id.tvSales);
        tap(rowWith(R.id.rvPersonName, "林晓"));
        awaitScreen(BookingLessonActivity.class);
        click(R.id.imgSelectStudent);
        tap(rowWith(R.id.rvPersonName, "可欣"));
        awaitScreen(BookingLessonActivity.class);
        // Picking the student fills in the phone field from that student's record.
        assertEquals("13723450003", text(R.id.edPhoneNum));
        assertTrue(view(R.id.butSend).isEnabled());
        click(R.id.butSend);
        confirmDialog(R.id.tvCancel);
        awaitScreen(SuccessActivity.class);
        Map<String, Object> order = server.list("orders").get(server.list("orders").size() - 1);
        assertEquals("13723450003", order.get("studentMobile"));
        // Teacher 102 and seller 103 are the ids stored for the people picked; the time gains
        // seconds and the length is 45 minutes.
        assertEquals(102L, order.get("teacherId"));
        assertEquals(103L, order.get("sellId"));
        assertEquals("1", order.get("coursesType"));
        assertEquals(ymd(3), order.get("coursesStartDateStr"));
        assertEquals("15:00:00", order.get("coursesStartTimeStr"));
        assertEquals(45L, order.get("coursesTime"));
    }

    @Test
    public void aTrialLessonBookedFromTheSalesEntryIsTheSellersOwn() {
        // Seller account 103 with only the fifth role flag set.
        openWorkbench("13912340003", 103, 0, 0, 0, 0, 1, 0);
        menu(R.id.rvSales, 0);
        awaitScreen(BookingLessonActivity.class);
        // The seller row is hidden on this entry, so the order's seller is the signed-in account.
        assertEquals(View.GONE, view(R.id.llSales).getVisibility());
        type(R.id.edPhoneNum, "13723450003");
        bookMainLessonWithChen();
        click(R.id.butSend);
        confirmDialog(R.id.tvCancel);
        awaitScreen(SuccessActivity.class);
        Map<String, Object> order = server.list("orders").get(server.list("orders").size() - 1);
        assertEquals(Arrays.asList("13723450003", 103L), Arrays.asList(order.get("studentMobile"), order.get("sellId")));
    }

    @Test
    public void aBookingRefusesABadPhoneAndAPastTime() {
        openWorkbench(TEACHER_PHONE, 101, 1, 1, 1, 0, 0, 0);
        menu(R.id.rvAdmin, 0);
        awaitScreen(BookingLessonActivity.class);
        // The order count is taken first, so the final check shows that neither refused send added
        // an order.
        int orders = server.list("orders").size();
        // The number has the right length but is refused by the phone format check.
        type(R.id.edPhoneNum, "12345678901");
        click(R.id.butSend);
        awaitToast("请输入正确手机号格式");
        type(R.id.edPhoneNum, "13723450003");
        click(R.id.tvDate);
        pick(date(-1));
        click(R.id.butSend);
        awaitToast("日期及时间不能小于当前时间");
        assertEquals(orders, server.list("orders").size());
    }

    @Test
    public void coursePoolShowsTheOrganisationsHoursAndOpensTheRechargeSteps() {
        openWorkbench(TEACHER_PHONE, 101, 1, 1, 1, 0, 0, 0);
        menu(R.id.rvAdmin, 7);
        awaitScreen(ClassPoolManageActivity.class);
        // Waits for the pool total before walking the three recharge steps, which return to the
        // pool screen.
        assertTrue(host.waitFor(() -> "120".equals(text(R.id.sumclasspool_time)), REPLY_MILLIS));
        click(R.id.classpool_recharge_layout);
        awaitScreen(ClassRechargeActivity.class);
        click(R.id.class_recharge_next);
        awaitScreen(ClassRechargeTwoActivity.class);
        click(R.id.recharge_two_submit);
        awaitScreen(ClassRechargeThreeActivity.class);
        click(R.id.recharge_three_submit);
        awaitScreen(ClassPoolManageActivity.class);
    }

    @Test
    public void adminAdjustsOneLessonOfAStudentsTimetable() {
        openWorkbench(TEACHER_PHONE, 101, 1, 1, 1, 0, 0, 0);
        studentOperation(R.id.rvAdmin, 5, "刘小雨", 0);
        awaitScreen(CurriculumActivity.class);
        // The timetable opened for a student shows the single-lesson title.
        assertEquals("单课调整", text(R.id.tvTitle));
        row(R.id.recyclerView, 0, R.id.tvStudentName); // today's list (401) first, as in openTimetable
        tap(day(2));
        assertTrue(rowShows(R.id.recyclerView, 0, R.id.tvStartTime, "18:30")); // lesson 403, not today's 401
        assertTrue(rowShows(R.id.recyclerView, 0, R.id.tvCurricumState, "单课调整"));
        tap(row(R.id.recyclerView, 0, R.id.tvCurricumState));
        awaitScreen(SingleCourseActivity.class);
        // The lesson starts at 30 minutes; wheel value 5 then sets 45, so 18:30 ends at 19:15.
        assertTrue(host.waitFor(() -> "30分钟".equals(text(R.id.tvTimeLong)), REPLY_MILLIS));
        click(R.id.tvTimeLong);
        pick(5);
        click(R.id.imgHint);
        awaitScreen(PersonnelSelectionActivity.class);
        tap(rowWith(R.id.rvPersonName, "乐乐老师"));
        awaitScreen(SingleCourseActivity.class);
        click(R.id.butSend);
        confirmDialog(R.id.tvCancel);
        awaitToast("修改成功");
        awaitScreen(CurriculumActivity.class);
        assertTrue(rowShows(R.id.recyclerView, 0, R.id.tvEndTime, "19:15"));
        // The teacher chosen in this flow is stored as 104 on lesson 403.
        assertEquals(104L, record("courseDates", 403).get("teacherId"));
    }

    @Test
    public void aStaffMembersTimetableShowsTheirLessons() {
        openWorkbench(TEACHER_PHONE, 101, 1, 1, 1, 0, 0, 0);
        menu(R.id.rvAdmin, 2);
        awaitScreen(StaffManageActivity.class);
        // A real pause after the menu tap, so the app's fast-tap guard does not swallow the row
        // tap.
        pause(AppUtils.DELAY);
        tap(rowWith(R.id.tearcherstudentRecyclerView, "陈老师"));
        awaitScreen(StaffDetailActivity.class);
        click(R.id.staffdetailBt);
        awaitScreen(CurriculumActivity.class);
        assertTrue(host.waitFor(() -> day(2).getText().toString().endsWith("\n1"), REPLY_MILLIS));
        assertTrue(rowShows(R.id.recyclerView, 0, R.id.tvStudentName, "黄宇轩"));
        // Another staff member's timetable lists lessons but hides the state button.
        assertEquals(View.GONE, row(R.id.recyclerView, 0, R.id.tvCurricumState).getVisibility());
    }

    @Test
    public void pastLessonsOfferTheReportAndHomeworkPages() {
        openTimetable();
        tap(day(-1));
        // Yesterday's first lesson offers a report, which opens a web page whose URL carries
        // lesson 407 and student 204.
        assertTrue(rowShows(R.id.recyclerView, 0, R.id.tvCurricumState, "创建报告"));
        tap(row(R.id.recyclerView, 0, R.id.tvCurricumState));
        awaitScreen(WebViewActivity.class);
        assertTrue(host.current().getIntent().getStringExtra("lodingUrl"), host.current().getIntent().getStringExtra("lodingUrl").contains("coursesDataId=407&studentId=204"));
        host.back();
        awaitScreen(CurriculumActivity.class);
        assertTrue(rowShows(R.id.recyclerView, 1, R.id.tvCurricumState, "发布作业"));
        tap(row(R.id.recyclerView, 1, R.id.tvCurricumState));
        awaitScreen(TeacherReleaseTaskActivity.class);
        // The second lesson of yesterday opens homework release with lesson 408, passed as a
        // string extra.
        assertEquals("408", host.current().getIntent().getStringExtra("courseDateId"));

        tap(row(R.id.releasetaskRecyclerView, 0, R.id.qumuText));
        awaitScreen(MusicLibraryActivity.class);
        ((ViewPager) view(R.id.vpOrder)).setCurrentItem(1);
        // Waits for the song list's first row; no inner view is needed, hence View.NO_ID.
        row(R.id.rvSongName, 0, View.NO_ID);
        tap(((RecyclerView) view(R.id.rvSongName)).getChildAt(0));
        awaitScreen(WebViewActivity.class);
        click(R.id.but_Add);
        awaitScreen(TeacherReleaseTaskActivity.class);
        tap(row(R.id.releasetaskRecyclerView, 0, R.id.releasetask_chapterTv));
        // Confirms the chapter dialog with its default choice.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_chapter_bt));
        click(R.id.releasetask_SendBt);
        confirmDialog(R.id.tvConfirm);
        awaitToast("作业发布成功");
        awaitScreen(CurriculumActivity.class);
        // Yesterday is tapped again so the list reloads; row 1 then offers viewing the published
        // homework.
        tap(day(-1));
        assertTrue(rowShows(R.id.recyclerView, 1, R.id.tvCurricumState, "查看作业"));
    }
}
