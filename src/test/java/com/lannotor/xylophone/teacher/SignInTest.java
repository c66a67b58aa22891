/*
 * Drives the sign-in screen through the AppTest helpers against the test server, and checks both
 * what the screen shows and what ends up in UserSP and in the server's records. sendCode and
 * signInWithCode split the SMS flow so a test can read the issued code from server.lastCode
 * between the two steps. firstSignIn chains them for an account that lands on the set-password
 * screen. storedPassword reads back what that screen wrote to the server.
 */
package com.lannotor.xylophone.teacher;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.lannotor.xylophone.basemodule.network.WebViewInterface;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.ui.LoginActivity;
import com.lannotor.xylophone.teacher.ui.SetPasswordActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Signing in against the stand-in server: SMS code, password, first password, agreements and an
 * expired session.
 */
public class SignInTest extends AppTest {

    /**
     * Blocks on the success toast, so by the time it returns the server has issued the code that
     * callers read with server.lastCode.
     */
    private void sendCode(String phone) {
        type(R.id.edPhone, phone);
        click(R.id.butSendCode);
        awaitToast("验证码发送成功");
    }

    /**
     * Expects the phone to be typed already, as sendCode does. It ticks the agreement before
     * tapping login; signInNeedsTheAgreement shows that without the tick no login request goes
     * out.
     */
    private void signInWithCode(String phone, String code) {
        type(R.id.edCode, code);
        click(R.id.cbAgreement);
        click(R.id.butLogin);
    }

    @Test
    public void sendCodeRemembersItAndCountsDown() {
        // Tapping send with an empty phone fails on the device: the toast appears and the server's
        // request log stays empty.
        openSignIn();
        click(R.id.butSendCode);
        awaitToast("请输入手机号");
        assertTrue(server.requests().isEmpty());

        sendCode(TEACHER_PHONE);
        assertNotNull(server.lastCode(TEACHER_PHONE));
        // After a successful send the button is disabled and its label becomes a countdown ending
        // in "s".
        assertFalse(view(R.id.butSendCode).isEnabled());
        assertTrue(text(R.id.butSendCode).endsWith("s"));
    }

    @Test
    public void codeSignInStoresTheTeacherAndOpensMain() {
        openSignIn();
        sendCode(TEACHER_PHONE);
        signInWithCode(TEACHER_PHONE, server.lastCode(TEACHER_PHONE));
        awaitScreen(MainActivity.class);
        assertFalse(UserSP.getToken().isEmpty());
        assertEquals(101, UserSP.getUserId());
        assertEquals("晨曦木琴音乐教室", UserSP.getOrgName());
        // The six role flags are stored as a list, and this account has the first three set.
        assertEquals(Arrays.asList(1, 1, 1, 0, 0, 0), UserSP.getROLETypes());
    }

    @Test
    public void wrongCodeShowsTheServersFailure() {
        openSignIn();
        sendCode(TEACHER_PHONE);
        // Chooses a code certain to differ from the issued one: if the server happened to issue
        // 000000, 111111 is sent instead.
        String wrong = server.lastCode(TEACHER_PHONE).equals("000000") ? "111111" : "000000";
        signInWithCode(TEACHER_PHONE, wrong);
        // The server's failure message is shown as the toast, the screen stays on LoginActivity
        // and no token is stored.
        awaitToast("验证码已过期，请重新发送...");
        assertTrue(host.current() instanceof LoginActivity);
        assertTrue(UserSP.getToken().isEmpty());
    }

    @Test
    public void passwordSignInWithShowAndHide() {
        openSignIn();
        // tvAccount switches to the password tab, where edPassword replaces the code field.
        click(R.id.tvAccount);
        type(R.id.edPhone, TEACHER_PHONE);
        type(R.id.edPassword, TEACHER_PASSWORD);
        EditText password = view(R.id.edPassword);
        // The eye icon toggles the same EditText's input type: the first tap gives the
        // visible-password text type and the second restores the masked password type.
        click(R.id.imgVisible);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        click(R.id.imgVisible);
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT, password.getInputType());
        click(R.id.cbAgreement);
        click(R.id.butLogin);
        awaitScreen(MainActivity.class);
        assertEquals(TEACHER_PHONE, UserSP.getUserMobile());
    }

    @Test
    public void wrongPasswordIsRefused() {
        openSignIn();
        click(R.id.tvAccount);
        type(R.id.edPhone, TEACHER_PHONE);
        type(R.id.edPassword, "wrong-password");
        click(R.id.cbAgreement);
        click(R.id.butLogin);
        awaitToast("账户或密码不正确..");
        assertTrue(host.current() instanceof LoginActivity);
    }

    @Test
    public void signInNeedsTheAgreement() {
        openSignIn();
        sendCode(TEACHER_PHONE);
        type(R.id.edCode, server.lastCode(TEACHER_PHONE));
        // The agreement box is left unticked, so the tap must keep LoginActivity in front and no
        // user/login request may reach the server.
        click(R.id.butLogin);
        assertTrue(host.current() instanceof LoginActivity);
        assertFalse(server.requests().toString().contains("user/login"));
    }

    /**
     * Signing NEW_TEACHER_PHONE in by code lands on SetPasswordActivity rather than MainActivity.
     */
    private void firstSignIn() {
        openSignIn();
        sendCode(NEW_TEACHER_PHONE);
        signInWithCode(NEW_TEACHER_PHONE, server.lastCode(NEW_TEACHER_PHONE));
        awaitScreen(SetPasswordActivity.class);
    }

    /**
     * Scans the server's teachers collection for a matching mobile and returns its password
     * through String.valueOf. It returns null only when no teacher has that phone.
     */
    private String storedPassword(String phone) {
        for (Map<String, Object> teacher : server.list("teachers")) {
            if (phone.equals(teacher.get("mobile"))) {
                return String.valueOf(teacher.get("password"));
            }
        }
        return null;
    }

    @Test
    public void firstSignInSetsThePassword() {
        firstSignIn();
        type(R.id.edPassword, "new123456");
        type(R.id.edPwdAgain, "new654321");
        click(R.id.butConfirm);
        // Mismatched entries leave the screen in place and put the setPwdError string into the
        // hint. Retyping the second field to match then succeeds.
        assertEquals(host.current().getString(R.string.setPwdError), text(R.id.tvSetPwdHint));

        type(R.id.edPwdAgain, "new123456");
        click(R.id.butConfirm);
        awaitScreen(MainActivity.class);
        assertEquals("new123456", storedPassword(NEW_TEACHER_PHONE));
    }

    @Test
    public void firstSignInMaySkipThePassword() {
        firstSignIn();
        // Skipping opens main at once and leaves the stored password as the empty string.
        click(R.id.tvSkip);
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("", storedPassword(NEW_TEACHER_PHONE));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        // links and urls are parallel arrays: the link at index i must open the page at index i.
        int[] links = {R.id.agreementFont, R.id.agreementFont2, R.id.agreementFont4};
        String[] urls = {WebViewInterface.orgServiceAgreement, WebViewInterface.teacherServiceAgreement,
                WebViewInterface.privacyProtection};
        openSignIn();
        for (int i = 0; i < links.length; i++) {
            click(links[i]);
            assertTrue(host.current() instanceof WebViewActivity);
            Intent intent = host.current().getIntent();
            // The tapped link opens WebViewActivity with its page address under lodingUrl and the
            // title flag set.
            assertEquals(urls[i], intent.getStringExtra("lodingUrl"));
            assertTrue(intent.getBooleanExtra("isShowTitle", false));
            // Only the first opened page is run through keepsOtherSitesOut.
            if (i == 0) {
                keepsOtherSitesOut(view(R.id.webView));
            }
            // Finishing and following returns to the sign-in screen before the next link is
            // tapped.
            host.current().finish();
            host.follow();
        }
    }

    @Test
    public void expiredSessionClearsTheUserAndReturnsToSignIn() {
        // The seeded token is one the server does not accept. Opening sign-in with it must end on
        // LoginActivity with the expired-session toast and the token cleared.
        UserSP.setToken("expired-token");
        UserSP.setUserId(101);
        openSignIn();
        awaitScreen(LoginActivity.class);
        awaitToast("登录身份已过期，请重新登录...");
        assertTrue(UserSP.getToken().isEmpty());
    }
}
