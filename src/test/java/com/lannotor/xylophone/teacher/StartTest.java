/*
 * Checks the launch path from SplashActivity to LoginActivity and the sign-in screen's own rules:
 * privacy consent, login-button enabling and double-back exit. host launches the app, advances
 * time and presses back.
 */
package com.lannotor.xylophone.teacher;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.lannotor.xylophone.basemodule.ui.view.dialog.DialogSecrets;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.ui.LoginActivity;
import com.lannotor.xylophone.teacher.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The start: the launcher screen, the sign-in screen it leads to, and that screen's own rules.
 */
public class StartTest extends AppTest {

    @Test
    public void startReachesSignInOnCodeTabWithPrivacyConsent() {
        host.launch();
        assertTrue(host.current() instanceof SplashActivity);
        // host.pass advances the clock by the splash delay, so the splash moves on without a real
        // wait.
        host.pass(SplashActivity.DELAY_MILLIS);
        assertTrue(host.current() instanceof LoginActivity);
        assertEquals(View.VISIBLE, view(R.id.llCode).getVisibility());
        assertEquals(View.GONE, view(R.id.llAccount).getVisibility());

        // The consent dialog is up on arrival at sign-in. LoginActivity is the dialog's listener,
        // so calling onSubmit on it acts as agreeing; that closes the dialog and stores 2.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof DialogSecrets && consent.isShowing());
        ((DialogSecrets.onClick) host.current()).onSubmit();
        assertFalse(consent.isShowing());
        assertEquals(2, UserSP.getInitTeaCherDialogSecrets());
    }

    @Test
    public void tapOnSplashGoesOnAtOnce() {
        host.launch();
        // Tapping the splash image moves on before the delay runs out.
        click(R.id.imgIntent);
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void storedTokenGoesStraightToMain() {
        // With a stored token, the sign-in path opens MainActivity directly.
        signedIn(TEACHER_PHONE);
        openSignIn();
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void signInButtonNeedsFullPhoneAndSixCharacters() {
        openSignIn();
        View butLogin = view(R.id.butLogin);
        // Ten digits are one short of a full phone, so the button stays off even with a
        // six-character code.
        type(R.id.edPhone, "1391234000");
        type(R.id.edCode, "123456");
        assertFalse(butLogin.isEnabled());
        type(R.id.edPhone, TEACHER_PHONE);
        // Once the full number is in, the field's text is 13 characters long, and only then does
        // the button turn on.
        assertEquals(13, text(R.id.edPhone).length());
        assertTrue(butLogin.isEnabled());
        type(R.id.edCode, "12345");
        assertFalse(butLogin.isEnabled());

        // On the password tab the typed code no longer counts, and the password needs at least six
        // characters.
        click(R.id.tvAccount);
        assertFalse(butLogin.isEnabled());
        type(R.id.edPassword, "abcde");
        assertFalse(butLogin.isEnabled());
        type(R.id.edPassword, "abcdef");
        assertTrue(butLogin.isEnabled());
    }

    @Test
    public void backOnSignInToastsOnceThenClosesTheApp() {
        Activity signIn = openSignIn();
        // The first back only shows the warning toast and keeps the activity; the second back
        // finishes it.
        host.back();
        assertEquals("再按一次您就退出应用了哦！", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());
        host.back();
        assertTrue(signIn.isFinishing());
    }
}
