/*
 * Exercises the message tab's two pages for each kind of signed-in user, against records held by
 * the test server. openMessages stores a user's id and six role flags before the main screen
 * opens, then switches to the tab. The tests act on rows of the lessons-to-confirm list or the
 * notices list, then check both the screen and the server's stored records. Waiting is done by
 * polling, with shows reading a row on screen and rolesAsked reading the server's request log.
 */
package com.lannotor.xylophone.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tmessagemodule.ui.activity.AlertsMsgDetailActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.PersonnelSelectionActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The message tab: its pages by role, the lessons to confirm and the notices, against the stand-in server.
 */
public class MessageTest extends AppTest {

    /** Signs in as a seed teacher (id and role flags stored as a sign-in stores them), opens the message tab. */
    private void openMessages(String phone, int id, Integer... roles) {
        signedIn(phone);
        UserSP.setUserId(id);
        UserSP.setROLETypes(Arrays.asList(roles));
        openSignIn();
        click(R.id.tvTabMessage);
    }

    /**
     * Counts logged requests whose text names getLastRolesByTeacherId; each request adds at most
     * one to the count.
     */
    private long rolesAsked() {
        return server.requests().stream().filter(r -> r.contains("getLastRolesByTeacherId")).count();
    }

    private void tapRow(int list, int row) {
        row(list, row, View.NO_ID);
        ((RecyclerView) view(list)).getChildAt(row).performClick();
        host.follow();
    }

    /**
     * Polls until the given row's TextView reads exactly the text and returns false if
     * REPLY_MILLIS passes first; callers wrap it in assertTrue.
     */
    private boolean shows(int list, int row, int id, String text) {
        return host.waitFor(() -> text.equals(((TextView) row(list, row, id)).getText().toString()), REPLY_MILLIS);
    }

    @Test
    public void tabLoadsRolesWhenShownAndGivesATeacherBothPages() {
        signedIn(TEACHER_PHONE);
        UserSP.setROLETypes(Arrays.asList(1, 1, 1, 0, 0, 0));
        openSignIn();
        // Lets startup traffic settle for 300 ms so the count taken next covers only requests
        // already made, and the tab click's request is the only one added.
        host.waitFor(() -> server.quietFor(300), REPLY_MILLIS);
        long before = rolesAsked();
        click(R.id.tvTabMessage);
        assertTrue(host.waitFor(() -> rolesAsked() == before + 1, REPLY_MILLIS));
        assertEquals(View.VISIBLE, tabView(R.id.tabOrder).getVisibility());
        assertEquals(View.GONE, tabView(R.id.tvTitle).getVisibility());
        ViewPager pages = tabView(R.id.vpOrder);
        assertEquals("待确认课程", pages.getAdapter().getPageTitle(0));
        assertEquals("消息通知", pages.getAdapter().getPageTitle(1));
    }

    @Test
    public void teacherAgreesToALesson() {
        openMessages(TEACHER_PHONE, 101, 1, 1, 1, 0, 0, 0);
        assertEquals("王子涵  同学", ((TextView) row(R.id.rvDetermined, 0, R.id.tvItemName)).getText().toString());
        assertEquals(1, ((RecyclerView) view(R.id.rvDetermined)).getAdapter().getItemCount()); // their own only
        row(R.id.rvDetermined, 0, R.id.tvAgreed).performClick();
        // The status text changes only after the server replies, hence the poll; the agree button
        // is then hidden.
        assertTrue(shows(R.id.rvDetermined, 0, R.id.tvItemTearType, "已同意"));
        assertEquals(View.GONE, row(R.id.rvDetermined, 0, R.id.tvAgreed).getVisibility());
        assertTrue(server.lastBody("courses/approvalCourseDate").contains("\"teacherAgree\":1"));
        // The expected value is 1L, not 1, because the value is compared as an Object and a boxed
        // Integer never equals a Long.
        assertEquals(1L, record("courseChanges", 303).get("teacherAgree"));
    }

    @Test
    public void teacherRefusesALesson() {
        openMessages(NEW_TEACHER_PHONE, 104, 0, 0, 1, 1, 0, 0);
        row(R.id.rvDetermined, 0, R.id.tvRefused).performClick();
        assertTrue(shows(R.id.rvDetermined, 0, R.id.tvItemTearType, "已拒绝"));
        assertEquals(0L, record("courseChanges", 304).get("teacherAgree"));
    }

    @Test
    @Config(qualifiers = "h780dp") // both changes on screen
    public void adminAcknowledgesTheOrganisationsLessonsAndTheTeacherStillAnswers() {
        openMessages("13912340005", 105, 0, 1, 0, 0, 0, 1);
        assertTrue(shows(R.id.rvDetermined, 0, R.id.msgAdminTearName, "周雅琴 老师"));
        assertEquals(2, ((RecyclerView) view(R.id.rvDetermined)).getAdapter().getItemCount());
        assertEquals(View.GONE, row(R.id.rvDetermined, 0, R.id.tvKnow).getVisibility()); // 303: the admin has answered
        assertEquals(View.VISIBLE, row(R.id.rvDetermined, 1, R.id.tvKnow).getVisibility());
        row(R.id.rvDetermined, 1, R.id.tvKnow).performClick();
        assertTrue(host.waitFor(() -> row(R.id.rvDetermined, 1, R.id.tvKnow).getVisibility() == View.GONE, REPLY_MILLIS));
        assertEquals(1L, record("courseChanges", 304).get("adminAgree"));

        // Goes back and signs in as teacher 104, whose change 304 was just acknowledged; the
        // admin's answer must leave that teacher's agree and refuse buttons in place.
        back();
        openMessages(NEW_TEACHER_PHONE, 104, 0, 0, 1, 1, 0, 0);
        assertTrue(shows(R.id.rvDetermined, 0, R.id.tvItemName, "张可欣  同学"));
        assertEquals(View.VISIBLE, row(R.id.rvDetermined, 0, R.id.tvAgreed).getVisibility());
        assertEquals(View.VISIBLE, row(R.id.rvDetermined, 0, R.id.tvRefused).getVisibility());
    }

    @Test
    public void adminAppointsATeacher() {
        openMessages("13912340005", 105, 0, 1, 0, 0, 0, 1);
        row(R.id.rvDetermined, 0, R.id.tvAppointTeaCher).performClick();
        host.follow();
        awaitScreen(PersonnelSelectionActivity.class);
        tapRow(R.id.rvPersonName, 0); // 赵乐乐, sorted before 周雅琴
        assertTrue(shows(R.id.rvDetermined, 0, R.id.msgAdminTearName, "赵乐乐 老师"));
        // The server keeps the appointed teacher's id as the string "104", so the comparison is
        // with a String.
        assertEquals("104", record("courseChanges", 303).get("teacherId"));
    }

    @Test
    public void noticeOpensAndIsMarkedReadAndTheMainDotFollows() {
        openMessages(TEACHER_PHONE, 101, 1, 1, 1, 0, 0, 0);
        // Row 0 is the unread notice, so its dot is shown; row 1 is already read.
        assertEquals(View.VISIBLE, row(R.id.rvAlerts, 0, R.id.imgIsRead).getVisibility());
        assertEquals(View.GONE, row(R.id.rvAlerts, 1, R.id.imgIsRead).getVisibility());
        tapRow(R.id.rvAlerts, 0);
        awaitScreen(AlertsMsgDetailActivity.class);
        assertEquals("课程调整待确认", text(R.id.tvTitle));
        assertTrue(text(R.id.detail_content).contains("申请调整到 10:00"));
        assertTrue(text(R.id.alertmsg_time).length() > 0);
        // Message 701 must be marked read on the server while the detail screen is still open,
        // before going back.
        assertTrue(host.waitFor(() -> Long.valueOf(1).equals(record("messages", 701).get("isRead")), REPLY_MILLIS));
        click(R.id.imgLeft);
        // Once back on the list, both the row's dot and the main screen's count dot must be
        // hidden.
        assertTrue(host.waitFor(() -> row(R.id.rvAlerts, 0, R.id.imgIsRead).getVisibility() == View.GONE
                && view(R.id.tvMsgDot).getVisibility() == View.GONE, REPLY_MILLIS));
    }

    @Test
    public void othersGetOnlyTheNoticesEvenOverStaleStoredRoles() {
        openMessages("13912340003", 103, 0, 0, 0, 1, 0, 0); // stored as a teacher; the server says sales
        // Whatever the stored flags say, the pager ends with a single notices page once the
        // server's roles arrive. The title bar then replaces the tab strip, the reverse of a
        // teacher's layout in the first test.
        assertTrue(host.waitFor(() -> ((ViewPager) tabView(R.id.vpOrder)).getAdapter().getCount() == 1
                && view(R.id.rvAlerts).isShown(), REPLY_MILLIS));
        assertEquals(View.VISIBLE, tabView(R.id.tvTitle).getVisibility());
        assertEquals(View.GONE, tabView(R.id.tabOrder).getVisibility());
    }

    @Test
    public void readNoticesShowNoDot() {
        openMessages("13912340005", 105, 0, 1, 0, 0, 0, 1);
        // The test first waits for a known notice text and then for 300 ms of quiet, so the unread
        // count has arrived before the dot is checked as hidden.
        assertTrue(shows(R.id.rvAlerts, 0, R.id.tvMessageHint, "月度报表"));
        host.waitFor(() -> server.quietFor(300), REPLY_MILLIS);
        assertEquals(View.GONE, row(R.id.rvAlerts, 0, R.id.imgIsRead).getVisibility());
        // A count of zero keeps the text "0" but hides the dot.
        assertEquals("0", text(R.id.tvMsgDot));
        assertEquals(View.GONE, view(R.id.tvMsgDot).getVisibility());
    }
}
