/*
 * Covers the music tab and the screens reached from it. Each test starts from a signed-in main
 * screen with its textbook and song lists loaded from the test server. Rows are opened through
 * tapRow, lists are waited on with awaitRows, and screen results are read from Robolectric's
 * shadow of the finishing activity. The library screen serves both as a browser and as a picker
 * that returns a song with result code 5555. The score upload test checks the object path and the
 * bytes the server received.
 */
package com.lannotor.xylophone.teacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannotor.xylophone.basemodule.module.teacher.XmlContentBean;
import com.lannotor.xylophone.basemodule.network.WebViewInterface;
import com.lannotor.xylophone.basemodule.tools.RouteSkip;
import com.lannotor.xylophone.basemodule.ui.base.ScanningActivity;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.ui.base.WebViewTActivity;
import com.lannotor.xylophone.basemodule.utils.AppUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.musicmodule.ui.activity.MusicLibraryActivity;
import com.lannotor.xylophone.musicmodule.ui.activity.MusicSearchActivity;
import com.lannotor.xylophone.musicmodule.ui.activity.TrackActivity;
import com.lannotor.xylophone.musicmodule.ui.activity.UploadMusicActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The music tab against the stand-in server: textbooks and songs, a textbook's songs and the score
 * preview, search, the library as a picker, scanning and uploading a score.
 */
public class MusicTest extends AppTest {

    /**
     * Name of the first seed textbook; it shows up as a title, as the book extra and in search
     * results.
     */
    private static final String BOOK = "小木琴入门教程 第一册";

    /** The main screen on its music tab, once both pages hold the server's lists. */
    private void openMusicTab() {
        signedIn(TEACHER_PHONE);
        openSignIn();
        click(R.id.tvTabMusic);
        // Two textbooks and five songs are the server's seed lists, so waiting for both counts
        // means each page's request has finished.
        awaitRows(R.id.rvTextbook, 2);
        awaitRows(R.id.rvSongName, 5);
        // a tap counts once 2 s after the last one (AppUtils.isNotFastClick): none came before this test
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
    }

    /**
     * Succeeds once the list exists, its adapter holds exactly count items and at least one row is
     * laid out, so a following tap can find a view holder.
     */
    private void awaitRows(int list, int count) {
        assertTrue(host.waitFor(() -> {
            RecyclerView rv = view(list);
            return rv != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0;
        }, REPLY_MILLIS));
    }

    private void tapRow(int list, int position) {
        RecyclerView rv = view(list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // position must be on screen or this line throws.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        host.follow();
    }

    /** Hands a finished screen's result to the screen below it, as the host does. */
    @Test
    public void musicTabShowsTextbooksAndSongsAndCachesThem() {
        openMusicTab();
        assertTrue(shown().containsAll(Arrays.asList("教材", "曲名", BOOK, "儿童木琴曲集")));
        // The tab asks isUpdate, and UserSP keeps both lists, as the checks on the cached names
        // show.
        assertTrue(server.requests().contains("GET /xmuqin-teacher/api/song/isUpdate"));
        assertTrue(UserSP.getTeaching().contains("儿童木琴曲集"));
        assertTrue(UserSP.getSongName().contains("铃儿响叮当"));

        // renamed on the server: on the next start each page fetches its own list again instead of its cache
        server.update("textbooks", 1002, Collections.singletonMap("fullName", "儿童木琴曲集（新版）"));
        server.update("songs", 1101, Collections.singletonMap("fullName", "小星星变奏曲"));
        back();
        openSignIn();
        click(R.id.tvTabMusic);
        assertTrue(host.waitFor(() -> shown().contains("儿童木琴曲集（新版）") && server.quietFor(150), REPLY_MILLIS));
        ((ViewPager) tabView(R.id.vpOrder)).setCurrentItem(1);
        host.follow();
        assertTrue(shown().contains("小星星变奏曲"));
    }

    @Test
    public void textbookOpensItsSongsAndASongOpensTheDecryptedScore() {
        openMusicTab();
        tapRow(R.id.rvTextbook, 0);
        awaitScreen(TrackActivity.class);
        // The textbook's three songs fill the track list, and the title bar shows the book's name.
        awaitRows(R.id.rvTrack, 3);
        assertEquals(BOOK, text(R.id.tvTitle));
        assertTrue(shown().containsAll(Arrays.asList("小星星", "两只老虎", "粉刷匠")));

        tapRow(R.id.rvTrack, 0);
        awaitScreen(WebViewActivity.class);
        Intent preview = host.current().getIntent();
        assertEquals(WebViewInterface.previewSCORE, preview.getStringExtra("lodingUrl"));
        assertEquals("小星星", preview.getStringExtra("dataName"));
        assertEquals(BOOK, preview.getStringExtra("book"));
        // Once the preview opens, the static XmlContentBean.xmlContent holds readable score XML
        // with the song's work-title.
        assertTrue(XmlContentBean.xmlContent.contains("<work-title>小星星</work-title>"));
    }

    /** The score preview that FragmentSongName's second download opens. */
    @Test
    public void secondScorePreviewServesItsOwnSiteOnly() {
        // Opens the preview screen directly with the preview URL and its title shown, then passes
        // its WebView to keepsOtherSitesOut.
        host.start(new Intent(RuntimeEnvironment.getApplication(), WebViewTActivity.class)
                .putExtra("lodingUrl", WebViewInterface.previewSCORE).putExtra("isShowTitle", true));
        keepsOtherSitesOut(view(R.id.webView));
    }

    @Test
    public void searchOnTheTextbookPageFindsTextbooksAndAnEmptyOneClears() {
        openMusicTab();
        click(R.id.edSearch);
        awaitScreen(MusicSearchActivity.class);
        assertTrue(shown().containsAll(Arrays.asList("热门搜索", "搜索历史", "Java")));
        type(R.id.edSearch, "儿童");
        awaitRows(R.id.rvSeachContent, 1);
        // The typed text is sent as fullName in the textbook search body.
        assertEquals("{\"fullName\":\"儿童\"}", server.lastBody("textBookListAndSearch"));
        assertTrue(shown().contains("儿童木琴曲集"));

        int asked = server.requests().size();
        // Text of only spaces empties the results without a new request, as the unchanged request
        // count shows.
        type(R.id.edSearch, "  ");
        assertEquals(0, ((RecyclerView) view(R.id.rvSeachContent)).getAdapter().getItemCount());
        assertEquals(asked, server.requests().size());
        click(R.id.imgRemove);
        // imgRemove clears every chip from the search history.
        assertEquals(0, ((ViewGroup) view(R.id.aflHistory)).getChildCount());
    }

    @Test
    public void searchOnTheSongPageFindsSongs() {
        openMusicTab();
        ((ViewPager) tabView(R.id.vpOrder)).setCurrentItem(1);
        click(R.id.edSearch);
        awaitScreen(MusicSearchActivity.class);
        type(R.id.edSearch, "X"); // short names XXX and LEXDD
        awaitRows(R.id.rvSeachContent, 2);
        assertEquals("{\"fullName\":\"X\"}", server.lastBody("musicListAndSearch"));
        for (String text : Arrays.asList("小星星", BOOK, "铃儿响叮当", "儿童木琴曲集")) {
            TextView found = findText(view(R.id.rvSeachContent), text);
            Rect seen = new Rect();
            // Each expected title must be fully on screen: it must have a visible rectangle whose
            // height equals the view's own height, so no result row is clipped.
            assertTrue(text, found != null && found.getGlobalVisibleRect(seen) && seen.height() == found.getHeight());
        }
        assertEquals("{}", server.lastBody("textBookListAndSearch")); // only the page's own load
    }

    /** The library as a student's picker: a song is previewed, chosen there, and comes back with 5555. */
    @Test
    public void libraryPickerReturnsTheChosenSongWith5555() {
        openMusicTab();
        // The "student" mode opens the library as a picker whose songs are previewed before being
        // chosen.
        RouteSkip.skipToMusicLibrary(host.current(), "student");
        host.follow();
        awaitScreen(MusicLibraryActivity.class);
        Activity library = host.current();
        ((ViewPager) view(R.id.vpOrder)).setCurrentItem(1);
        awaitRows(R.id.rvSongName, 5);
        tapRow(R.id.rvSongName, 0);
        awaitScreen(WebViewActivity.class);
        // Adding the song from the preview finishes the library; its result code and intent are
        // then read from its shadow.
        click(R.id.but_Add);

        assertTrue(library.isFinishing());
        assertEquals(5555, shadowOf(library).getResultCode());
        Intent picked = shadowOf(library).getResultIntent();
        assertEquals("小星星", picked.getStringExtra("dataName"));
        assertEquals(1101, picked.getIntExtra("dataID", 0));
        assertEquals(BOOK, picked.getStringExtra("book"));
        // The XML URL ends with the song's id, 1101, the same value as the dataID extra.
        assertTrue(picked.getStringExtra("songXmlUrl").endsWith("files/song-1101.xml"));
    }

    /** For a web page the tapped song comes back at once with 5555, without a preview. */
    @Test
    public void webPagePickerReturnsTheTappedSongAtOnce() {
        openMusicTab();
        // In "web_viewH5" mode, tapping row 4 alone finishes the library and leaves MainActivity
        // in front.
        RouteSkip.skipToMusicLibrary(host.current(), "web_viewH5");
        host.follow();
        Activity library = host.current();
        ((ViewPager) view(R.id.vpOrder)).setCurrentItem(1);
        awaitRows(R.id.rvSongName, 5);
        tapRow(R.id.rvSongName, 4);

        assertTrue(library.isFinishing());
        assertEquals(5555, shadowOf(library).getResultCode());
        assertEquals("铃儿响叮当", shadowOf(library).getResultIntent().getStringExtra("dataName"));
        assertEquals("儿童木琴曲集", shadowOf(library).getResultIntent().getStringExtra("book"));
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void scanShowsTheDecodedTextAndTheTorchToggles() {
        openMusicTab();
        click(R.id.imgScan);
        awaitScreen(ScanningActivity.class);
        // The zbarview's private camera field is read by reflection so the flash mode can be
        // checked directly.
        Camera camera = ReflectionHelpers.getField(view(R.id.zbarview), "camera");
        click(R.id.tvSwitchLamp);
        assertEquals("轻触关闭", text(R.id.tvSwitchLamp));
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        click(R.id.tvSwitchLamp);
        assertEquals("轻触开启", text(R.id.tvSwitchLamp));
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());

        // Feeding these bytes to the preview callback plays a scanned code; the decoded text is
        // toasted and the scanner returns to MainActivity.
        shadowOf(camera).invokePreviewCallback("https://lessons.example/song/1101".getBytes());
        awaitToast("https://lessons.example/song/1101");
        awaitScreen(MainActivity.class);
    }

    @Test
    public void uploadSendsTheChosenPhotosUnderCategoryAndName() throws IOException {
        openMusicTab();
        click(R.id.llUpload);
        awaitScreen(UploadMusicActivity.class);
        Activity upload = host.current();
        click(R.id.butSub);
        // A submit with no category chosen is refused first.
        awaitToast("请选择曲谱分类");

        click(R.id.tvSelect);
        NumberPicker wheel = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        // Value 1 of the wheel is the category that the next assertion reads back.
        wheel.setValue(1);
        ((ViewGroup) ((ViewGroup) wheel.getParent().getParent()).getChildAt(0)).getChildAt(2).performClick();
        host.follow();
        assertEquals("练习曲", text(R.id.tvClassify));
        type(R.id.tvMusicName, "新年好");

        // Tapping the first photo row opens the gallery; the request that matches the intent built
        // below receives the file.
        tapRow(R.id.rvPhoto, 0);
        File photo = new File(upload.getCacheDir(), "score-page.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(upload).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        host.follow();
        // After one photo is picked, the adapter holds 2 items.
        assertEquals(2, ((RecyclerView) view(R.id.rvPhoto)).getAdapter().getItemCount());

        click(R.id.butSub);
        awaitToast("上传成功");
        String put = null;
        // Keeps the last PUT path, dropping the 4-character "PUT " prefix.
        for (String r : server.requests()) if (r.startsWith("PUT ")) put = r.substring(4);
        // The stored path is built from the category and the song name and ends in -1.jpg.
        assertTrue(put, put.startsWith("/xmuqin-bucket/music/练习曲/新年好/") && put.endsWith("-1.jpg"));
        // The stored object holds the 4 bytes written above.
        assertEquals(4, server.object(put).length);
        assertTrue(upload.isFinishing());
    }

    /**
     * Depth-first search that checks the root before its children and returns the first view of
     * the type, or null when none is found.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
