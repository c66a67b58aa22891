package com.lannotor.xylophone.teacher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogEditPresentation;
import com.lannotor.xylophone.basemodule.utils.DatesUtil;
import com.lannotor.xylophone.basemodule.utils.ZegoLiveRoomUtils;
import com.lannotor.xylophone.musicmodule.ui.activity.MusicLibraryActivity;
import com.lannotor.xylophone.teacher.tworkbenchmodule.ui.activity.ClassRoomActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live classroom: the next lesson's room opens from the workbench, a chosen score or photo goes on the
 * whiteboard and is saved for the lesson, the student's stream comes and goes, and the lesson ends on the
 * server's clock (lessons under an hour run over until padded).
 */
public class ClassRoomTest extends AppTest {

    /** Leaves a classroom still open, which stops its clock thread. */
    @After
    public void leaveTheRoom() {
        if (host.current() instanceof ClassRoomActivity) {
            host.current().finish();
            host.follow();
        }
    }

    /**
     * Signs in and enters the next lesson (the seed's lesson 401 with student 201) from the workbench card, which shows
     * its times.
     */
    private ClassRoomActivity enterFromWorkbench() {
        // the card offers the room from four minutes before the start: the lesson starts in two, and ends within today
        awayFromMidnight();
        long start = System.currentTimeMillis() + 120_000;
        long end = Math.min(start + 45 * 60_000, java.time.LocalDate.now().atTime(23, 59)
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
        Map<String, Object> lesson = new HashMap<>();
        lesson.put("coursesStartDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(start)));
        lesson.put("coursesStartTime", hhmm.format(new Date(start)));
        lesson.put("coursesEndTime", hhmm.format(new Date(end)));
        server.update("courseDates", 401, lesson);
        signedIn(TEACHER_PHONE);
        openSignIn();
        assertTrue(host.waitFor(() -> tabView(R.id.curriculumen_tv) != null && tabView(R.id.curriculumen_tv).isShown(),
                REPLY_MILLIS));
        assertEquals(hhmm.format(new Date(start)) + "-" + hhmm.format(new Date(end)),
                ((TextView) tabView(R.id.practiceCourseTime)).getText().toString());
        tabView(R.id.curriculumen_tv).performClick();
        awaitScreen(ClassRoomActivity.class);
        // the student's practice songs have come, and the whiteboard is connected
        assertTrue(host.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("getStudentPracticeByStudentId"))
                && view(R.id.white_layout).getVisibility() == View.VISIBLE && server.quietFor(200), REPLY_MILLIS));
        return (ClassRoomActivity) host.current();
    }

    /** The whiteboard's page has that image. */
    private boolean boardShows(String url) {
        return url.equals(shadowOf((WebView) view(R.id.white)).getLastLoadedUrl());
    }

    private Map<String, Object> lesson401() {
        return server.list("courseDates").stream().filter(d -> "401".equals(String.valueOf(d.get("id")))).findFirst().get();
    }

    @Test
    public void chosenScoreAndPhotoGoOnTheBoardAndAreSavedForTheLesson() throws IOException {
        ClassRoomActivity room = enterFromWorkbench();
        assertEquals(1, server.list("rooms").size());
        assertEquals("刘小雨", text(R.id.classRoomStudentName));

        click(R.id.classRoomTv1);
        ShadowDialog.getLatestDialog().findViewById(R.id.ElectronicsMusic).performClick();
        host.follow();
        Dialog songs = ShadowDialog.getLatestDialog();
        RecyclerView list = songs.findViewById(R.id.select_class_time_Recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        songs.findViewById(R.id.select_class_time_bt).performClick();
        assertTrue(host.waitFor(() -> "两只老虎".equals(text(R.id.tvTitle))
                && boardShows(server.baseUrl() + "files/song-1102-1.png"), REPLY_MILLIS));
        assertEquals("小木琴入门教程 第一册", text(R.id.toTitleVice));
        assertEquals("两只老虎", lesson401().get("songName"));
        // its two pages, turned by the page buttons
        findText(room.getWindow().getDecorView(), "下一页").performClick();
        assertTrue(host.waitFor(() -> boardShows(server.baseUrl() + "files/song-1102-2.png"), REPLY_MILLIS));
        findText(room.getWindow().getDecorView(), "上一页").performClick();
        assertTrue(host.waitFor(() -> boardShows(server.baseUrl() + "files/song-1102-1.png"), REPLY_MILLIS));

        // a song from the music library, which hands back the one picked there
        click(R.id.classRoomTv1);
        ShadowDialog.getLatestDialog().findViewById(R.id.ElectronicsMusic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_quku_layout).performClick();
        host.follow();
        awaitScreen(MusicLibraryActivity.class);
        host.current().setResult(5555, new Intent().putExtra("dataName", "粉刷匠").putExtra("book", "小木琴入门教程 第一册")
                .putExtra("musicPhoto", server.baseUrl() + "files/song-1103-1.png"));
        host.current().finish();
        host.follow();
        assertTrue(host.waitFor(() -> "粉刷匠".equals(text(R.id.tvTitle))
                && boardShows(server.baseUrl() + "files/song-1103-1.png"), REPLY_MILLIS));
        assertEquals("粉刷匠", lesson401().get("songName"));

        // the titles edited by hand
        click(R.id.classroom_penIv);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.updateName)).setText("粉刷匠 二声部");
        ((EditText) edit.findViewById(R.id.updateSong)).setText("儿童木琴曲集");
        edit.findViewById(R.id.tvConfirm).performClick();
        assertTrue(host.waitFor(() -> "粉刷匠 二声部".equals(text(R.id.tvTitle)), REPLY_MILLIS));
        assertEquals("儿童木琴曲集", lesson401().get("bookName"));

        // a photo from the album: uploaded to OSS, then on the board and saved for the lesson
        File photo = new File(room.getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(server.object(server.baseUrl() + "files/song-1101-1.png"));
        }
        click(R.id.classRoomTv1);
        ShadowDialog.getLatestDialog().findViewById(R.id.Album).performClick();
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(room).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(host.waitFor(() -> String.valueOf(lesson401().get("imageUrl")).contains("xmuqin-bucket"), REPLY_MILLIS));
        String uploaded = (String) lesson401().get("imageUrl");
        assertNotNull(server.object(uploaded));
        assertTrue(host.waitFor(() -> boardShows(uploaded), REPLY_MILLIS));
    }

    @Test
    public void studentStreamShowsOnlineThenOfflineWithTheExitRecord() {
        enterFromWorkbench();
        assertEquals("离线", text(R.id.statusTv));
        ZegoLiveRoomUtils.getInstance().remoteStreamUpdated(true, "stu201", "stu13800000001", "s-201");
        host.follow();
        assertEquals("在线", text(R.id.statusTv));
        assertEquals(View.VISIBLE, view(R.id.classRoomView2).getVisibility());
        // the student's side says which song is open
        ZegoLiveRoomUtils.getInstance().remoteRoomMessage("{\"songName\":\"欢乐颂\",\"bookName\":\"儿童木琴曲集\"}");
        host.follow();
        assertEquals("欢乐颂", text(R.id.tvTitle));

        ZegoLiveRoomUtils.getInstance().remoteStreamUpdated(false, "stu201", "stu13800000001", "s-201");
        host.follow();
        assertEquals("离线", text(R.id.statusTv));
        assertEquals(View.GONE, view(R.id.classRoomView2).getVisibility());
        assertTrue(host.waitFor(() -> !server.list("roomRecords").isEmpty(), REPLY_MILLIS));
        assertEquals(0, ((Number) server.list("roomRecords").get(0).get("enterExit")).intValue());

        // the error report
        click(R.id.icon_room_more);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.baocuo).performClick();
        awaitToast("我们已收到您的反馈!");
        assertEquals("401", String.valueOf(server.list("abnormalReports").get(0).get("courseDateID")));
    }

    /** The whole minute of the server's clock at least that many seconds ahead (epoch minutes). */
    private static long minuteAhead(int atLeastSeconds) {
        return (System.currentTimeMillis() / 1000 + atLeastSeconds + 59) / 60;
    }

    /** Opens a lesson as the workbench does, ending at that minute. */
    private ClassRoomActivity openLessonEndingAt(long endMinute, String coursesTime) {
        signedIn(TEACHER_PHONE);
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
        return (ClassRoomActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), ClassRoomActivity.class)
                .putExtra("courseID", 401).putExtra("studentId", "201").putExtra("studentName", "刘小雨")
                .putExtra("courseStartTime", "19:00").putExtra("courseEndTime", hhmm.format(new Date(endMinute * 60_000)))
                .putExtra("coursesTime", coursesTime).putExtra("roomUuid", "room401").putExtra("roomToken", "token401")
                .putExtra("roomId", 7).putExtra("strData", "2026-12-17"));
    }

    /**
     * The classroom's clock reaching a threshold, as its timer thread reports it to the screen: 300, 30 or 0
     * seconds left (the thread compares the server's clock with the lesson's end once a second).
     */
    private void clockReaches(ClassRoomActivity room, int secondsLeft) {
        ((Handler) ReflectionHelpers.getField(room, "myHandler")).sendEmptyMessage(secondsLeft);
        host.follow();
    }

    @Test
    public void theTimerCountsDownToTheCardsEndInTheDevicesZone() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York")); // not Beijing's, wherever the test runs
        try {
            server.reset(); // the seed's dates in this zone
            ClassRoomActivity room = enterFromWorkbench();
            // once a second the timer takes the card's end less the app's network time: the seconds truly left
            String end = ReflectionHelpers.getField(room, "courseEndTime");
            long left = java.time.Duration.between(java.time.LocalTime.now(), java.time.LocalTime.parse(end)).getSeconds();
            assertTrue(Math.abs(left - DatesUtil.comparisonTimeMid(end, DatesUtil.getNetWorkTime("HH:mm:ss"))) <= 2);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void lessonEndLeavesTheExitRecordAndOffersTheReport() {
        ClassRoomActivity room = openLessonEndingAt(minuteAhead(30 * 60), "60");
        clockReaches(room, 0);
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogEditPresentation
                && ShadowDialog.getLatestDialog().isShowing(), REPLY_MILLIS));
        assertEquals("离线", text(R.id.statusTv));
        assertTrue(host.waitFor(() -> server.list("roomRecords").stream().anyMatch(r -> "7".equals(String.valueOf(r.get("roomId")))), REPLY_MILLIS));

        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        host.follow();
        awaitScreen(WebViewActivity.class);
        String report = shadowOf((WebView) view(R.id.webView)).getLastLoadedUrl();
        assertTrue(report, report.contains("sa_addReport?coursesDataId=401&studentId=201") && report.endsWith("&from=app"));
    }

    @Test
    public void fiveMinutesAndThirtySecondsLeftAreToldAndAShortLessonRunsOver() {
        ClassRoomActivity room = openLessonEndingAt(minuteAhead(30 * 60), "45");
        clockReaches(room, 300);
        assertEquals(View.VISIBLE, view(R.id.classRoom_five_layout).getVisibility());
        clockReaches(room, 30);
        assertEquals("课程还有30秒要结束了哦", ShadowToast.getTextOfLatestToast());
        // at the end the 45-minute lesson runs on towards 60
        clockReaches(room, 0);
        assertTrue(host.waitFor(() -> "0分2秒".equals(text(R.id.overtimeText)), REPLY_MILLIS));
        assertEquals(View.VISIBLE, view(R.id.overtime_layout).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogEditPresentation);
    }
}
