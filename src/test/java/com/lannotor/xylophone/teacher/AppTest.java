package com.lannotor.xylophone.teacher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lannotor.xylophone.basemodule.utils.sp.SPUtils;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.Host;
import server.ApiServer;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server, with a fresh server and fresh
 * stored preferences for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** How long a reply from the server may take to reach the screen. */
    static final long REPLY_MILLIS = 10_000;

    /** Seed teachers: one with a password, one whose account has none yet. */
    static final String TEACHER_PHONE = "13912340001";
    static final String TEACHER_PASSWORD = "yq123456";
    static final String NEW_TEACHER_PHONE = "13912340004";

    ApiServer server;
    Host host;

    @Before
    public void freshApp() {
        server = Host.server();
        server.reset();
        // The preferences object outlives one test's application: start each test from empty.
        SPUtils.getInstance(UserSP.SP_NAME);
        SPUtils.removeAll();
        host = new Host();
    }

    /**
     * Lets the replies to what this test's screens asked for arrive within this test, so that none
     * reaches the next one.
     */
    @After
    public void settle() {
        host.waitFor(() -> server.quietFor(300), REPLY_MILLIS);
    }

    /** Stores a signed-in teacher, as a successful sign-in leaves it. */
    void signedIn(String phone) {
        UserSP.setToken(server.tokenFor(phone));
        UserSP.setUserId(101);
        UserSP.saveUserMobile(phone);
    }

    /** Opens the sign-in screen after the privacy consent was given on an earlier start. */
    Activity openSignIn() {
        UserSP.setInitTeaCherDialogSecrets(2);
        host.launch();
        host.pass(2000);
        return host.current();
    }

    <T extends View> T view(int id) {
        return host.current().findViewById(id);
    }

    /** View {@code id} of row {@code row} of a list on the screen in front (the row itself for NO_ID), once that row shows. */
    <T extends View> T row(int list, int row, int id) {
        assertTrue(host.waitFor(() -> {
            RecyclerView rv = view(list);
            return rv.getChildCount() > row && (id == View.NO_ID || rv.getChildAt(row).findViewById(id) != null);
        }, REPLY_MILLIS));
        return ((RecyclerView) view(list)).getChildAt(row).findViewById(id);
    }

    /** The texts the screen in front shows. */
    List<String> shown() {
        return Host.visibleTexts(host.current().getWindow().getDecorView());
    }

    /** The first text view under {@code view} showing exactly that text, or null. */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view of the dialog in front that shows that text, which must be shown. */
    void tapDialog(String text) {
        View shown = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertTrue(text, shown != null && shown.isShown());
        shown.performClick();
        host.follow();
    }

    /** Closes the screen in front, as its back arrow does. */
    void back() {
        host.current().finish();
        host.follow();
    }

    /** A server record as it stands now. */
    Map<String, Object> record(String collection, int id) {
        return server.list(collection).stream().filter(r -> ((Number) r.get("id")).intValue() == id).findFirst().get();
    }

    /** A view of the main screen's tab in front (the tabs' pages share some ids). */
    <T extends View> T tabView(int id) {
        for (Fragment tab : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (tab.isMenuVisible() && tab.getView() != null) {
                return tab.getView().findViewById(id);
            }
        }
        return null;
    }

    void type(int id, String text) {
        ((EditText) view(id)).setText(text);
        host.follow();
    }

    void click(int id) {
        view(id).performClick();
        host.follow();
    }

    /** Waits for a screen to be in front with the replies to its first requests arrived. */
    void awaitScreen(Class<? extends Activity> type) {
        assertTrue("waiting for " + type.getSimpleName() + ", showing " + host.current(),
                host.waitFor(() -> type.isInstance(host.current()) && server.quietFor(150), REPLY_MILLIS));
    }

    void awaitToast(String text) {
        assertTrue("waiting for toast " + text + ", last " + ShadowToast.getTextOfLatestToast(),
                host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), REPLY_MILLIS));
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Waits out the last five minutes of a day, then reloads the seed with the new day's dates: the screens compare
     * lessons' times of day, so a test's lessons of today must not run past midnight.
     */
    void awayFromMidnight() {
        long left = java.time.Duration.between(java.time.LocalTime.now(), java.time.LocalTime.MAX).toMillis();
        if (left > 5 * 60_000) return;
        try {
            Thread.sleep(left + 1000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        server.reset();
    }

    /**
     * A web screen serves its own site only: a link to another site goes to the browser and that site's request for
     * camera and microphone is refused, while the screen's own site keeps both; an https page takes no plain-http
     * content and a file page no other files.
     */
    void keepsOtherSitesOut(WebView web) {
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        String site = page.getScheme() + "://" + page.getEncodedAuthority();
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, site + "/next.html"));
        assertEquals(site + "/next.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(web, "https://elsewhere.example/page.html"));
        assertEquals(site + "/next.html", shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/page.html", browser.getDataString());

        Asked own = new Asked(site + "/");
        Asked other = new Asked("https://elsewhere.example/");
        shadowOf(web).getWebChromeClient().onPermissionRequest(own);
        shadowOf(web).getWebChromeClient().onPermissionRequest(other);
        assertEquals(Boolean.TRUE, own.granted);
        assertEquals(Boolean.FALSE, other.granted);

        assertNotEquals(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, web.getSettings().getMixedContentMode());
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());
    }

    /** A page's request for camera and microphone, and the answer it got. */
    static final class Asked extends PermissionRequest {
        private final Uri origin;
        Boolean granted;

        Asked(String origin) {
            this.origin = Uri.parse(origin);
        }

        @Override
        public Uri getOrigin() {
            return origin;
        }

        @Override
        public String[] getResources() {
            return new String[]{RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            granted = true;
        }

        @Override
        public void deny() {
            granted = false;
        }
    }
}
