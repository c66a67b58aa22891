/*
 * Walks through a signed-in teacher's mine tab and each screen it opens, checking what each screen
 * saves on the test server and in UserSP. openMine brings up the tab and waits until its requests
 * settle, so later request counts start clean. openEntry, clickInDialog and pickPhoto are the
 * shared steps. pickPhoto plays the device gallery by answering the screen's pick request with a
 * small file from the cache directory. The tests under refusals check that bad input reaches
 * neither the server's records nor the next screen.
 */
package com.lannotor.xylophone.teacher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.lannotor.xylophone.basemodule.network.WebViewInterface;
import com.lannotor.xylophone.basemodule.ui.base.WebViewActivity;
import com.lannotor.xylophone.basemodule.utils.sp.UserSP;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.BindingAccountActivity;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.FeedbackActivity;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.MechanismActivity;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.MineOrderCurriculum;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.OtherActivity;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.PasswordSetUpActivity;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.PersonalCenterActivity;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.ReplacePhoneActivity;
import com.lannotor.xylophone.teacher.tminemodule.ui.activity.VersionActivity;
import com.lannotor.xylophone.teacher.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab and its screens: profile, organisation application, lesson confirmation, phone,
 * password, feedback, version and other settings.
 */
public class MineTest extends AppTest {

    /** Signs in, opens the mine tab and waits for the teacher's name. */
    private void openMine() {
        signedIn(TEACHER_PHONE);
        openSignIn();
        awaitScreen(MainActivity.class);
        click(R.id.tvTabMine);
        // The teacher's name arriving shows the profile request has returned, and the 150 ms of
        // quiet lets any other requests of the tab finish before the test acts.
        assertTrue(host.waitFor(() -> "周雅琴".equals(text(R.id.tvName)) && server.quietFor(150), REPLY_MILLIS));
    }

    /**
     * Clicks the entry, then uses awaitScreen to assert that the given screen is the one now in
     * front.
     */
    private void openEntry(int id, Class<? extends Activity> screen) {
        click(id);
        awaitScreen(screen);
    }

    /**
     * Reads teacher 101's record from the server on each call, so it reflects the latest saved
     * values.
     */
    private Map<String, Object> teacher() {
        return record("teachers", 101);
    }

    /**
     * Polls the condition for up to REPLY_MILLIS and fails the test if it never holds.
     */
    private void await(java.util.function.BooleanSupplier condition) {
        assertTrue(host.waitFor(condition, REPLY_MILLIS));
    }

    /** Clicks the view of the dialog in front whose id or text is given. */
    private void clickInDialog(int id) {
        // Looks only at the most recently shown dialog, so it must be called while the wanted
        // dialog is the latest one.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        host.follow();
    }

    /** Picks a picture in the sheet's album (the device's gallery answers with a file) and waits for its upload. */
    private void pickPhoto(String name) throws IOException {
        // The upload count and the screen are captured before the click: the wait below compares
        // against the earlier count, and the result must be delivered to this screen.
        int uploads = countUploads();
        Activity screen = host.current();
        ShadowDialog.getLatestDialog().findViewById(R.id.Album).performClick();
        // The album tap must have started a content pick. Taking that intent from the
        // application's started-activity queue also lets the result below be matched to it.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // Answering the pick with RESULT_OK and the file's URI gives the screen what a gallery
        // would send back.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The step is done once a new upload is logged and the server has been quiet for 200 ms.
        await(() -> countUploads() > uploads && server.quietFor(200));
        host.pass(100);
    }

    /**
     * Counts PUT requests outside the teacher API path, which are the file uploads. For example,
     * "PUT /xmuqin-bucket/..." counts, while a PUT under /xmuqin-teacher/ does not.
     */
    private int countUploads() {
        int n = 0;
        for (String r : server.requests()) if (r.startsWith("PUT ") && !r.contains("/xmuqin-teacher/")) n++;
        return n;
    }

    @Test
    public void mineTabShowsTheTeacherAndOpensEachEntry() {
        openMine();
        // The head image loads asynchronously, so its drawable is awaited before the other checks.
        await(() -> ((ImageView) view(R.id.imgHead)).getDrawable() != null);
        assertEquals("V1.1.0", text(R.id.tvVersion));
        assertEquals(View.VISIBLE, view(R.id.tvVersionDot).getVisibility());
        assertEquals("修改", text(R.id.tvPassword));
        // entries and screens are parallel arrays: each index pairs a row with the screen it must
        // open, and each screen must lead back to MainActivity.
        int[] entries = {R.id.rlHead, R.id.rlMechanism, R.id.rlOrderConfirm, R.id.rlBinding, R.id.rlPassword,
                R.id.rlFeedback, R.id.rlVersion, R.id.rlOther};
        Class<?>[] screens = {PersonalCenterActivity.class, MechanismActivity.class, MineOrderCurriculum.class,
                BindingAccountActivity.class, PasswordSetUpActivity.class, FeedbackActivity.class,
                VersionActivity.class, OtherActivity.class};
        for (int i = 0; i < entries.length; i++) {
            openEntry(entries[i], screens[i].asSubclass(Activity.class));
            back();
            assertTrue(host.current() instanceof MainActivity);
        }
    }

    @Test
    public void personalCentreSavesTheProfileAndNewPhoto() throws IOException {
        openMine();
        openEntry(R.id.rlHead, PersonalCenterActivity.class);
        await(() -> "周雅琴".equals(text(R.id.edUserName)));
        assertEquals("周老师", text(R.id.edNickName));
        // The phone arrives masked, keeping only its first three and last four digits.
        assertEquals("139****0001", text(R.id.edPhone));
        assertEquals("1988-04-12", text(R.id.tvDate));
        assertEquals("示例市文化路 18 号", text(R.id.edAddres));

        type(R.id.edUserName, "周雅");
        type(R.id.edNickName, "雅老师");
        // Selecting this option is what the server later stores as sex 1.
        click(R.id.tvWoManChild);
        click(R.id.tvDate);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the picker must replace the stored date; the new text is kept and later
        // compared with what the server saved.
        findText(picker.getWindow().getDecorView(), "完成").performClick();
        String birth = text(R.id.tvDate);
        assertNotEquals("1988-04-12", birth);
        click(R.id.flEditPhoto);
        pickPhoto("head.png");

        click(R.id.butConfirm);
        awaitToast("信息更新成功");
        awaitScreen(MainActivity.class);
        Map<String, Object> saved = teacher();
        assertEquals("周雅", saved.get("name"));
        assertEquals("雅老师", saved.get("nickName"));
        assertEquals(1, ((Number) saved.get("sex")).intValue());
        assertEquals(birth, saved.get("birthDate"));
        // The saved imgUrl must name an object the upload put on the server, and UserSP must hold
        // the same URL.
        assertNotNull(server.object((String) saved.get("imgUrl")));
        assertEquals(saved.get("imgUrl"), UserSP.getPhoto());
        await(() -> "周雅".equals(text(R.id.tvName)));
    }

    @Test
    public void organisationApplicationReachesTheServerAndThenShowsPending() throws IOException {
        openMine();
        openEntry(R.id.rlMechanism, MechanismActivity.class);
        click(R.id.iv_logo);
        pickPhoto("logo.png");
        type(R.id.etBrandName, "雅琴木琴工作室");
        type(R.id.et_region, "示例市文化路 20 号");
        type(R.id.et_name, "周雅琴");
        type(R.id.et_Telephone, "13912348888");
        // Choosing the business licence type in the dialog reveals the layout that holds the
        // licence image.
        click(R.id.et_apply_type);
        clickInDialog(R.id.tvBusinessLicense);
        assertEquals(View.VISIBLE, view(R.id.mechanism_type_layout).getVisibility());
        click(R.id.iv_big_zhizhao);
        pickPhoto("licence.png");

        click(R.id.bt_mechanism_complete);
        // Submitting first asks for confirmation in a dialog, and its confirm button is what sends
        // the application.
        clickInDialog(R.id.tvConfirm);
        awaitToast("申请已提交,请您耐心等待");
        awaitScreen(MainActivity.class);
        List<Map<String, Object>> applications = server.list("orgApplications");
        assertEquals(1, applications.size());
        Map<String, Object> applied = applications.get(0);
        assertEquals("雅琴木琴工作室", applied.get("name"));
        assertEquals("13912348888", applied.get("mobile"));
        // The licence choice is stored as type 1, and both pictures are stored as URLs of uploaded
        // objects.
        assertEquals(1, ((Number) applied.get("type")).intValue());
        assertNotNull(server.object((String) applied.get("orgLogo")));
        assertNotNull(server.object((String) applied.get("businessLicenseUrl")));

        // Reopening after submission shows the pending state: fields filled from the server,
        // submit hidden and the type locked.
        openEntry(R.id.rlMechanism, MechanismActivity.class);
        await(() -> view(R.id.examine_layout).getVisibility() == View.VISIBLE);
        assertEquals("雅琴木琴工作室", text(R.id.etBrandName));
        assertEquals(View.GONE, view(R.id.bt_mechanism_complete).getVisibility());
        assertFalse(view(R.id.et_apply_type).isEnabled());
    }

    @Test
    public void lessonConfirmationSwitchSavesTheSetting() {
        openMine();
        openEntry(R.id.rlOrderConfirm, MineOrderCurriculum.class);
        CheckBox box = view(R.id.order_checkbox);
        assertFalse(box.isChecked());
        click(R.id.order_checkbox);
        // String.valueOf compares the stored setUpType as text, whether the server keeps it as a
        // number or a string.
        await(() -> "1".equals(String.valueOf(teacher().get("setUpType"))) && server.quietFor(100));
        assertTrue(host.current() instanceof MineOrderCurriculum);
        // Requests logged after this index are the only ones examined, so just the fetch caused by
        // going back counts.
        int asked = server.requests().size();
        back();
        await(() -> server.requests().subList(asked, server.requests().size()).contains(
                "GET /xmuqin-teacher/api/teacher/user/teacherMineInfo") && server.quietFor(100)); // fetched again as the tab shows
        openEntry(R.id.rlOrderConfirm, MineOrderCurriculum.class);
        // A new instance of the screen shows the box checked, so the setting outlived the first
        // instance.
        assertTrue(((CheckBox) view(R.id.order_checkbox)).isChecked());
    }

    @Test
    public void phoneChangeNeedsBothCodesAndShowsTheNewPhone() {
        String fresh = "13912349999";
        openMine();
        openEntry(R.id.rlBinding, BindingAccountActivity.class);
        assertEquals("139****0001", text(R.id.tvPhone));
        openEntry(R.id.butChangePhone, ReplacePhoneActivity.class);
        // The first code goes to the signed-in phone and the second, through butNewCode, to the
        // new one; both are read from the server's log of sent codes.
        click(R.id.butSendCode);
        awaitToast("验证码发送成功");
        type(R.id.edPhone, fresh);
        click(R.id.butNewCode);
        await(() -> server.lastCode(fresh) != null && server.quietFor(100));
        type(R.id.edCode, server.lastCode(TEACHER_PHONE));
        type(R.id.edNewCode, server.lastCode(fresh));
        assertTrue(view(R.id.butConfirm).isEnabled());
        click(R.id.butConfirm);
        clickInDialog(R.id.tvConfirm);
        awaitScreen(BindingAccountActivity.class);
        // The change must land in three places: the server record, UserSP and the masked label on
        // the binding screen.
        assertEquals(fresh, teacher().get("mobile"));
        assertEquals(fresh, UserSP.getUserMobile());
        assertEquals("139****9999", text(R.id.tvPhone));
    }

    /**
     * Sends a code to the current phone and types the two password fields; the caller types the
     * code and confirms.
     */
    private void fillPassword(String password, String again) {
        click(R.id.butSendCode);
        awaitToast("验证码发送成功");
        type(R.id.edNewPassword, password);
        type(R.id.edAgainPwd, again);
    }

    @Test
    public void passwordChangeFromTheMineTab() {
        openMine();
        openEntry(R.id.rlPassword, PasswordSetUpActivity.class);
        // On this path the screen shows the account's phone masked, while the sign-in path in the
        // next test shows a phone input instead.
        assertEquals("当前手机号   139****0001", text(R.id.tvShowPhone));
        fillPassword("new123456", "new123456");
        type(R.id.edCode, server.lastCode(TEACHER_PHONE));
        click(R.id.butConfirm);
        awaitToast("密码设置成功");
        awaitScreen(MainActivity.class);
        assertEquals("new123456", teacher().get("password"));
    }

    @Test
    public void forgottenPasswordFromSignInWorksAtTheNextSignIn() {
        openSignIn();
        openEntry(R.id.tvForget, PasswordSetUpActivity.class);
        // Without a signed-in account the screen asks for the phone, unlike the mine-tab path.
        assertEquals(View.VISIBLE, view(R.id.llInputPhone).getVisibility());
        type(R.id.edPhone, TEACHER_PHONE);
        fillPassword("reset12345", "reset12345");
        type(R.id.edCode, server.lastCode(TEACHER_PHONE));
        click(R.id.butConfirm);
        awaitScreen(LoginActivity.class);
        // Switches the sign-in form to phone and password, signs in with the reset password and
        // ticks the agreement box before butLogin.
        click(R.id.tvAccount);
        type(R.id.edPhone, TEACHER_PHONE);
        type(R.id.edPassword, "reset12345");
        click(R.id.cbAgreement);
        click(R.id.butLogin);
        awaitScreen(MainActivity.class);
    }

    @Test
    public void feedbackReachesTheServer() {
        openMine();
        openEntry(R.id.rlFeedback, FeedbackActivity.class);
        // This choice is sent as feedback type 3, which the record check below confirms.
        click(R.id.tvOther);
        type(R.id.edFeedBack, "希望增加曲谱收藏");
        click(R.id.butConfirm);
        awaitToast("您的宝贵意见我们已经收到，，我们会酌情考虑及修改...");
        Map<String, Object> sent = server.list("feedback").get(0);
        assertEquals("希望增加曲谱收藏", sent.get("content"));
        assertEquals(3, ((Number) sent.get("type")).intValue());
        assertEquals(101, ((Number) sent.get("userId")).intValue());
        // The text field is emptied after a successful send.
        assertEquals("", text(R.id.edFeedBack));
    }

    @Test
    public void versionShowsTheNewerVersionAndItsNotes() {
        openMine();
        openEntry(R.id.rlVersion, VersionActivity.class);
        // The current version is V1.0.0 while the server offers V1.1.0, so the update button
        // appears once the version check returns.
        assertEquals("当前版本 V1.0.0", text(R.id.tvNowVersion));
        await(() -> view(R.id.butUpdate).getVisibility() == View.VISIBLE);
        assertEquals("有新版本 V1.1.0", text(R.id.tvNewVersion));
        assertTrue(text(R.id.tvVersionContent).contains("课程表支持按学员筛选"));
        assertEquals(View.GONE, view(R.id.tvVersion).getVisibility());
    }

    @Test
    public void otherSettingsCleanTheCacheOpenAgreementsAndSignOut() throws IOException {
        openMine();
        // A 4096-byte file in the cache gives the cache size label something to drop when the
        // cache is cleaned.
        File cached = new File(host.current().getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        openEntry(R.id.rlOther, OtherActivity.class);
        String before = text(R.id.tvCache);
        click(R.id.rlClean);
        clickInDialog(R.id.tvConfirm);
        assertFalse(cached.exists());
        assertNotEquals(before, text(R.id.tvCache));

        openEntry(R.id.agreementFont2, WebViewActivity.class);
        // The agreement screen is a WebViewActivity, told which page to load through the lodingUrl
        // extra.
        assertEquals(WebViewInterface.teacherServiceAgreement, host.current().getIntent().getStringExtra("lodingUrl"));
        back();

        click(R.id.butExit);
        clickInDialog(R.id.tvConfirm);
        awaitScreen(LoginActivity.class);
        // Signing out clears the stored token and returns to the sign-in screen.
        assertTrue(UserSP.getToken().isEmpty());
    }

    // ---- refusals ----

    @Test
    public void organisationApplicationRefusesAMissingField() throws IOException {
        openMine();
        openEntry(R.id.rlMechanism, MechanismActivity.class);
        // With nothing filled, the logo is asked for first. Once the logo, name and phone are
        // filled but no type is chosen, the type is asked for next.
        click(R.id.bt_mechanism_complete);
        awaitToast("请上传品牌LOGO");
        click(R.id.iv_logo);
        pickPhoto("logo.png");
        type(R.id.etBrandName, "雅琴木琴工作室");
        type(R.id.et_name, "周雅琴");
        type(R.id.et_Telephone, TEACHER_PHONE);
        click(R.id.bt_mechanism_complete);
        awaitToast("请选择申请类型");
        // Neither attempt stored an application or left the screen.
        assertTrue(server.list("orgApplications").isEmpty());
        assertTrue(host.current() instanceof MechanismActivity);
    }

    @Test
    public void feedbackRefusesEmptyText() {
        openMine();
        openEntry(R.id.rlFeedback, FeedbackActivity.class);
        // The send button stays disabled both when the field is empty and when it holds only
        // spaces.
        assertFalse(view(R.id.butConfirm).isEnabled());
        type(R.id.edFeedBack, "   ");
        assertFalse(view(R.id.butConfirm).isEnabled());
    }

    @Test
    public void phoneChangeRefusesTheSamePhone() {
        openMine();
        openEntry(R.id.rlBinding, BindingAccountActivity.class);
        openEntry(R.id.butChangePhone, ReplacePhoneActivity.class);
        type(R.id.edPhone, TEACHER_PHONE);
        click(R.id.butNewCode);
        awaitToast("新手机号与原手机号相同");
        // This test never asks for a code for the current phone, so a code logged for it could
        // only have come from butNewCode.
        assertEquals(null, server.lastCode(TEACHER_PHONE));
    }

    @Test
    public void passwordMismatchIsShownAndNotSent() {
        openMine();
        openEntry(R.id.rlPassword, PasswordSetUpActivity.class);
        fillPassword("new123456", "new654321");
        type(R.id.edCode, server.lastCode(TEACHER_PHONE));
        click(R.id.butConfirm);
        // The mismatch shows the setPwdError string in the hint view, and the stored password
        // stays as seeded.
        assertEquals(host.current().getString(R.string.setPwdError), text(R.id.tvCodeHint));
        assertEquals(TEACHER_PASSWORD, teacher().get("password"));
    }
}
