/*
 * Drives the account screens (login, registration, password reset and change, logout, account
 * cancellation, face settings) through Robolectric. It checks both what those screens show and
 * what the server's data holds afterwards. Each test starts from the Mine tab that the base class
 * builds, taps views, then takes up the activity the current screen started with next(). So every
 * screen a test reaches is one the previous screen launched. Values the app would get from
 * outside, such as SMS codes, tokens and user records, are read straight from the server to drive
 * the steps and to confirm the writes.
 */
package com.telvifen.oucedu.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import com.hz.lib.utils.MD5Utils;
import com.telvifen.oucedu.education.ExamOnline.RenLianFirstStepActivity;
import com.telvifen.oucedu.education.ExamOnline.RenLianLoginActivity;
import com.telvifen.oucedu.education.login.ForgetActivity;
import com.telvifen.oucedu.education.login.ForgetActivityB;
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.login.RegisterActivity;
import com.telvifen.oucedu.education.mine.FaceLivenessExpActivity2;
import com.telvifen.oucedu.education.mine.SettingActivity;
import com.telvifen.oucedu.education.mine.ZhuxiaoActivity;
import com.telvifen.oucedu.education.model.User;
import com.telvifen.oucedu.education.utils.PrefsManager;

/** Logging in, registering and account security. */
public class AccountJobsTest extends AppTestBase {

    @Before
    public void allowPhoneState() {
        // Granted for every test in this class. JUnit runs the base class's @Before, which starts
        // the server, before this method.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private LoginActivity openLogin() {
        // A null account skips the login, so the Mine tab opens logged out.
        MainActivity main = mineTab(null, null);
        click(main.findViewById(R.id.iv_head));
        // next() fails the test if the head tap started anything other than LoginActivity.
        return next(main, LoginActivity.class);
    }

    /** The shown view with this id (the two login tabs share ids). */
    private static View v(Activity a, int id) {
        // findViewById would return the first view with the id even inside the hidden tab. find()
        // skips any view that is not VISIBLE, together with its children, so only the tab on
        // screen can match.
        return find(a.getWindow().getDecorView(), x -> x.getId() == id);
    }

    private void tap(Activity a, int id) {
        click(v(a, id));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) v(a, id)).setText(text);
    }

    private void passwordLogin(LoginActivity login, String account, String password) {
        // Only works while the account/password form is the visible one. The tests tap select_btn
        // first to get there.
        type(login, R.id.et_username, account);
        type(login, R.id.et_password, password);
        tap(login, R.id.btn_login);
    }

    private static String mineName(MainActivity main) {
        // Takes the first non-empty text under tv_name. That is the user's name when logged in and
        // 请登录 when not.
        return texts(main.findViewById(R.id.tv_name)).get(0);
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordThenShowsTheUser() {
        LoginActivity login = openLogin();
        tap(login, R.id.select_btn);
        passwordLogin(login, "2101010001", "Wrong@2024");
        // A refused login must leave no stored user behind.
        assertEquals("学号或密码错误", toast());
        assertNull(PrefsManager.getUser());

        passwordLogin(login, "2101010001", "Study@2024");
        // server.tokens maps each issued token to its account. This checks that the token the app
        // stored belongs to the account that just logged in.
        assertEquals("2101010001", server.tokens.get(PrefsManager.getToken()));
        // The push alias is expected to equal the account number after login.
        assertEquals("2101010001", JPushInterface.getAlias(app()));
        assertEquals("张明", mineName(next(login, MainActivity.class)));
    }

    @Test
    public void phoneLoginTakesOnlyTheCodeTheServerSent() {
        LoginActivity login = openLogin();
        tap(login, R.id.tv_phone_login);
        type(login, R.id.et_phone, "13800000001");
        tap(login, R.id.btn_get_vcode);
        // The code is read from the server's record of what it sent, as the phone would receive
        // it.
        String code = server.smsCodes.get("13800000001");
        // Any code except the one sent. If the sent code is 000000, then 111111 is typed, so the
        // first attempt is always wrong.
        type(login, R.id.et_vcode, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.btn_login);
        assertEquals("短信验证码有误", toast());

        // Same screen, same phone. Only the code field is retyped.
        type(login, R.id.et_vcode, code);
        tap(login, R.id.btn_login);
        assertEquals("张明", mineName(next(login, MainActivity.class)));
    }

    @Test
    public void qqLoginRegistersANewUserThenLogsTheKnownOneIn() {
        // Set before the login screen opens and cleared at the end of the test. The QQ login is
        // expected to produce the account qq-openid-7 with the nickname given here.
        System.setProperty("umeng.user", "qq-openid-7,小青,,女");
        LoginActivity login = openLogin();
        // Counted before the first QQ login, so the second login can be shown not to add another
        // user.
        int users = server.data.getJSONArray("users").size();
        tap(login, R.id.ibtn_qq);
        assertEquals("QQ", server.user("qq-openid-7").getString("Ac_Type"));
        assertEquals("小青", mineName(next(login, MainActivity.class)));

        tap(login, R.id.ibtn_qq);
        // Two QQ logins, one extra user. The second login finds the account the first one created
        // and gets a token for it.
        assertEquals(users + 1, server.data.getJSONArray("users").size());
        assertEquals("qq-openid-7", server.tokens.get(PrefsManager.getToken()));
        next(login, MainActivity.class);
        System.clearProperty("umeng.user");
    }

    @Test
    public void faceLoginStopsAtTheLicenceRefusal() {
        login("2101010001", "Study@2024");
        // Clears the User singleton after an API login. The head tap then leads to
        // RenLianFirstStepActivity rather than straight to the login screen.
        User.getInstance().logout();
        MainActivity main = mineTab(null, null);
        click(main.findViewById(R.id.iv_head));
        RenLianFirstStepActivity first = next(main, RenLianFirstStepActivity.class);
        tap(first, R.id.img_avtor);
        // With _faceOn not set on the server, the avatar tap falls back to the password login
        // screen.
        next(first, LoginActivity.class);

        // Turning _faceOn on for the server's user makes the same avatar tap open
        // RenLianLoginActivity.
        server.user("2101010001").put("_faceOn", "1");
        tap(first, R.id.img_avtor);
        RenLianLoginActivity face = next(first, RenLianLoginActivity.class);
        // The initialisation-failure toast is already shown before any tap on the face screen.
        assertEquals("人脸识别初始化失败", toast());
        tap(face, R.id.btn_login);
        // idleFor moves the main looper's clock on one second, so delayed posts run before the
        // liveness screen is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The liveness screen opens, but its first text starts with 人脸识别未授权.
        assertTrue(texts(next(face, FaceLivenessExpActivity2.class).getWindow().getDecorView()).get(0).startsWith("人脸识别未授权"));
    }

    @Test
    public void registerWithPhoneThenLogIn() {
        LoginActivity login = openLogin();
        tap(login, R.id.tv_register);
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.user_phone, "13900000099");
        type(reg, R.id.password, "Reg#2024ab");
        type(reg, R.id.confirm_password, "Reg#2024ab");
        tap(reg, R.id.btn_send_code);
        // The registration code is also read off the server for the new phone number.
        type(reg, R.id.verification_code, server.smsCodes.get("13900000099"));
        tap(reg, R.id.btn_register);
        assertEquals("注册成功!", toast());

        // The test expects registration to start a new LoginActivity rather than return to the one
        // it came from.
        LoginActivity again = next(reg, LoginActivity.class);
        tap(again, R.id.select_btn);
        passwordLogin(again, "13900000099", "Reg#2024ab");
        // An account registered by phone is stored with Ac_Type MobileRegister.
        assertEquals("MobileRegister", PrefsManager.getUser().Ac_Type);
    }

    @Test
    public void forgottenPasswordIsResetAfterTheSmsCode() {
        LoginActivity login = openLogin();
        tap(login, R.id.btn_forget);
        ForgetActivity forget = next(login, ForgetActivity.class);
        type(forget, R.id.et_phone, "13800000001");
        tap(forget, R.id.btn_get_vcode);
        type(forget, R.id.et_vcode, server.smsCodes.get("13800000001"));
        tap(forget, R.id.btn_login);
        ForgetActivityB reset = next(forget, ForgetActivityB.class);
        // The reset step expects the ID card number held for the account that owns this phone.
        type(reset, R.id.et_idcard, "370202199001011237");
        type(reset, R.id.et_password, "New@2024ab");
        type(reset, R.id.et_confirm_password, "New@2024ab");
        tap(reset, R.id.btn_commit);

        LoginActivity back = next(reset, LoginActivity.class);
        tap(back, R.id.select_btn);
        passwordLogin(back, "2101010001", "Study@2024");
        // After the reset the old password is refused, and the next attempt with the new one
        // succeeds.
        assertEquals("学号或密码错误", toast());
        passwordLogin(back, "2101010001", "New@2024ab");
        assertEquals("2101010001", PrefsManager.getUser().Ac_AccName);
    }

    @Test
    public void changePasswordChecksTheOldOne() {
        // Logs in as the second seeded account and opens settings from its Mine tab.
        SettingActivity settings = settings(mineTab("2101010002", "Learn#2024"));
        tap(settings, R.id.ll_modify_password);
        ChangePasswordActivity change = next(settings, ChangePasswordActivity.class);
        type(change, R.id.tv_old_password, "Wrong#2024");
        type(change, R.id.tv_new_password, "Fresh2025x");
        type(change, R.id.tv_confirm_password, "Fresh2025x");
        tap(change, R.id.btn_commit);
        assertEquals("原密码错误", toast());

        // Only the old password is retyped. The new and confirm fields keep their values from the
        // first attempt.
        type(change, R.id.tv_old_password, "Learn#2024");
        tap(change, R.id.btn_commit);
        assertEquals("修改密码成功，请重新登录", toast());
        // A successful change logs the user out and stops push.
        assertNull(PrefsManager.getUser());
        assertTrue(JPushInterface.isPushStopped(app()));
        next(change, RenLianFirstStepActivity.class); // a UserIcon is stored: the face route comes first
        // The server keeps the MD5 of the new password in _pw, the same hashing the base class's
        // login() applies.
        assertEquals(MD5Utils.md5("Fresh2025x"), server.user("2101010002").getString("_pw"));
    }

    @Test
    public void logoutShowsTheLoggedOutMineTabAndStopsPush() {
        SettingActivity settings = settings(mineTab("2101010001", "Study@2024"));
        tap(settings, R.id.btn_login_out);
        // The logout confirmation is the support AlertDialog, and its positive button confirms.
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertNull(PrefsManager.getUser());
        assertTrue(JPushInterface.isPushStopped(app()));
        // Logging out restarts MainActivity, and its Mine tab reads 请登录.
        assertEquals("请登录", mineName(next(settings, MainActivity.class)));
    }

    @Test
    public void cancelledAccountIsGoneFromTheServer() {
        SettingActivity settings = settings(mineTab("2101010002", "Learn#2024"));
        tap(settings, R.id.zhuxiao);
        ZhuxiaoActivity cancel = next(settings, ZhuxiaoActivity.class);
        // The cancel form takes the account's ID card number, then its password.
        type(cancel, R.id.edit_1, "370203199205152345");
        type(cancel, R.id.edit_2, "Learn#2024");
        tap(cancel, R.id.btn);
        assertEquals("注销成功！", toast());
        // server.user returns null once the account has been removed.
        assertNull(server.user("2101010002"));
        assertEquals("请登录", mineName(next(cancel, MainActivity.class)));
    }

    @Test
    public void faceSwitchIsSavedOnTheServerAndEnrolmentMeetsTheLicenceRefusal() {
        // A stored face value and face verification on, both set before settings opens. The switch
        // should start in the on position.
        server.user("2101010001").put("_face", "c2VlZA==");
        server.user("2101010001").put("_faceOn", "1");
        SettingActivity settings = settings(mineTab("2101010001", "Study@2024"));
        while (shadowOf(settings).getNextStartedActivity() != null) ; // the permission requests of the start
        // the status load only sets what the switch shows: nothing is posted or opened
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Loading the face status must not start any activity by itself.
        assertNull(shadowOf(settings).getNextStartedActivity());
        // the 人脸识别 row switches it as a tap on the switch does
        click(v(settings, R.id.ll_face));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        // The row tap writes _faceOn = 0 to the server. The test also expects a liveness screen to
        // have been started.
        assertEquals("0", server.user("2101010001").getString("_faceOn"));
        assertEquals("成功关闭人脸验证", toast());
        assertTrue(texts(next(settings, FaceLivenessExpActivity2.class).getWindow().getDecorView()).get(0).startsWith("人脸识别未授权"));
        View sw = v(settings, R.id.switch_button_face);
        // A touch down and up on the switch itself, 50 ms apart at point (10, 10). This sends the
        // switch its own touch events instead of going through the row's click.
        long t = SystemClock.uptimeMillis();
        sw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sw.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        // Switching on starts FaceLivenessExpActivity2.
        next(settings, FaceLivenessExpActivity2.class); // switching on asks for the face again
    }

    @Test
    public void loginOnAnotherDeviceForcesReLoginHere() throws Exception {
        acceptPrivacy();
        login("2101010001", "Study@2024");
        // The local login and MainActivity both exist before the server sees a second login.
        MainActivity main = startMain();
        // A login for the same account and password hash from a different device_uid, posted
        // straight to the server. The test expects it to invalidate this device's session.
        Map<String, String> p = new HashMap<>();
        p.put("uid", "2101010001");
        p.put("pw", MD5Utils.md5("Study@2024"));
        p.put("loginType", "Account");
        p.put("device_uid", "another-device");
        server.call("/Login.asmx/LoginAuthentication", p);

        // Opening the Mine tab is what shows the result: the relogin dialog is up and the stored
        // user is already cleared.
        click(main.findViewById(R.id.rb_mine));
        // This dialog is the framework AlertDialog, not the support class used for logout.
        android.app.AlertDialog dialog = (android.app.AlertDialog) latestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("登录状态异常，请重新登录"));
        assertNull(PrefsManager.getUser());
        // Its negative button leads back to a logged-out MainActivity.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("请登录", mineName(next(main, MainActivity.class)));
    }
}
