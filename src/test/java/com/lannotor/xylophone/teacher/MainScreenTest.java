/*
 * Drives the main screen after a stored sign-in. One test polls for the three loads that follow
 * it: the unread count, the version dialog and the stored role flags. The other test checks that
 * back must be pressed twice to finish the screen.
 */
package com.lannotor.xylophone.teacher;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.lannotor.xylophone.basemodule.utils.sp.UserSP;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen after sign-in: roles, the version offer, the unread dot and leaving the app.
 */
public class MainScreenTest extends AppTest {

    /**
     * signedIn stores a session, so openSignIn lands straight on MainActivity; the tests keep the
     * returned activity to check later whether it is finishing.
     */
    private Activity openMain() {
        signedIn(TEACHER_PHONE);
        openSignIn();
        assertTrue(host.current() instanceof MainActivity);
        return host.current();
    }

    @Test
    public void mainLoadsRolesVersionAndUnreadMessages() {
        openMain();
        // The three loads finish independently, so they are polled as one condition rather than
        // asserted one after another.
        assertTrue(host.waitFor(() -> view(R.id.tvMsgDot).getVisibility() == View.VISIBLE
                && ShadowAlertDialog.getLatestAlertDialog() != null
                && Arrays.asList(1, 1, 1, 0, 0, 0).equals(UserSP.getROLETypes()), REPLY_MILLIS));
        assertEquals("1", text(R.id.tvMsgDot));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        assertTrue(shadowOf(offer).getTitle().toString().contains("1.1.0"));
    }

    @Test
    public void backOnMainToastsOnceThenClosesTheApp() {
        Activity main = openMain();
        // The first back only shows the toast and leaves the activity running; the second, pressed
        // right after, finishes it.
        host.back();
        assertEquals("再按一次您就退出应用了哦！", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        host.back();
        assertTrue(main.isFinishing());
    }
}
