package com.lannotor.xylophone.teacher;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannotor.xylophone.basemodule.ui.base.FollowActivity;
import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogFollow;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The play-along screen: what the microphone hears becomes a practice record, and a song chosen or added brings
 * its score.
 */
public class PlayAlongTest extends AppTest {

    /** Samples of tone the microphone hears (one second at 16 kHz) before silence. */
    private static final int TONE_SAMPLES = 16000;

    /** Ends the screen's analysis threads if a failed check left the screen open, so they don't run on through the other tests. */
    @SuppressWarnings("deprecation")
    @After
    public void endTheScreensThreads() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (isTheScreens(t)) {
                t.stop();
            }
        }
    }

    private static boolean isTheScreens(Thread t) {
        return Arrays.stream(t.getStackTrace()).anyMatch(f -> f.getClassName().startsWith(FollowActivity.class.getName()));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void playedPassageBecomesAPracticeRecordAndChosenSongsBringTheirScores() throws Exception {
        UserSP.setToken(server.tokenFor(StudentSideTest.STUDENT_PHONE));
        UserSP.setUserId(StudentSideTest.STUDENT_ID);
        // The microphone hears a 440 Hz tone for a second, then silence.
        int[] heard = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audio, int offset, int size, boolean blocking) {
                for (int i = offset; i + 1 < offset + size; i += 2, heard[0]++) {
                    short s = heard[0] < TONE_SAMPLES ? (short) (12000 * Math.sin(heard[0] * 2 * Math.PI * 440 / 16000)) : 0;
                    audio[i] = (byte) s;
                    audio[i + 1] = (byte) (s >> 8);
                }
                return size;
            }
        });
        String page = server.baseUrl() + "follow/index.html";
        FollowActivity follow = (FollowActivity) host.start(new Intent(RuntimeEnvironment.getApplication(),
                FollowActivity.class).putExtra("lodingUrl", page).putExtra("songId", "1101")
                .putExtra("studentId", "201").putExtra("songName", "小星星").putExtra("bookName", "小木琴入门教程 第一册")
                .putExtra("songIndexName", "X").putExtra("isShowTitle", true));
        WebView web = follow.findViewById(R.id.webView);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        keepsOtherSitesOut(web);

        assertTrue(host.waitFor(() -> !server.list("practiceRecords").isEmpty(), 20_000));
        Map<String, Object> record = server.list("practiceRecords").get(0);
        assertEquals("1101", record.get("songId"));
        Map<String, Object> played = ((List<Map<String, Object>>) record.get("practiceList")).get(0);
        long start = Long.parseLong((String) played.get("validStartTime"));
        long end = Long.parseLong((String) played.get("validEndTime"));
        assertTrue(start > 0 && end > start);

        // The page asks to change the song: the student's practice list, then the chosen song's score.
        Object bridge = shadowOf(web).getJavascriptInterface("AJSInterface");
        java.lang.reflect.Method changeMusic = bridge.getClass().getMethod("changeMusic");
        changeMusic.setAccessible(true);
        changeMusic.invoke(bridge);
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogFollow, REPLY_MILLIS));
        RecyclerView songs = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_follow);
        songs.getChildAt(1).performClick();
        assertTrue(host.waitFor(() -> String.valueOf(follow.xmlContent()).contains("<work-title>两只老虎</work-title>"), REPLY_MILLIS));

        // A song added from the music library joins the practice list and brings its score.
        follow.onActivityResult(5555, 5555, new Intent().putExtra("dataID", 1103).putExtra("dataName", "粉刷匠")
                .putExtra("book", "小木琴入门教程 第一册").putExtra("songIndexName", "F")
                .putExtra("songXmlUrl", server.baseUrl() + "files/song-1103.xml"));
        assertTrue(host.waitFor(() -> String.valueOf(follow.xmlContent()).contains("<work-title>粉刷匠</work-title>"), REPLY_MILLIS));
        assertTrue(server.list("practices").stream().anyMatch(p -> "201".equals(String.valueOf(p.get("studentId")))
                && "1103".equals(String.valueOf(p.get("songId")))));
        int sent = server.list("practiceRecords").size();
        Thread.sleep(5);
        click(R.id.imgLeft);
        assertTrue(follow.isFinishing());
        // leaving sends the record from the song's start, and the screen's threads end with it
        assertTrue(host.waitFor(() -> server.list("practiceRecords").size() > sent, REPLY_MILLIS));
        Map<String, Object> left = server.list("practiceRecords").get(sent);
        assertTrue(Long.parseLong((String) left.get("startTime")) < Long.parseLong((String) left.get("endTime")));
        assertTrue(host.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(PlayAlongTest::isTheScreens), REPLY_MILLIS));
    }
}
