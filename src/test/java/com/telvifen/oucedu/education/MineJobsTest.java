/*
 * Drives the Mine tab and the screens its menu opens under Robolectric: each test starts from
 * mineTab() for one account, reaches a screen with open() or row(), and checks the widgets against
 * what the server object holds in server.data and records there. Some tests reshape the server
 * first, holding a response with hold() or rerouting one with route(), to check late and failed
 * loads. The helpers at the top drive the phone-binding screen and a DatePickerDialog, and
 * student() reads an account's record from the server data.
 */
package com.telvifen.oucedu.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvifen.oucedu.education.mine.activity.BindPhoneActivity;
import com.telvifen.oucedu.education.mine.activity.MyBaoMingActivity;
import com.telvifen.oucedu.education.mine.activity.MyJiaoFeiActivity;
import com.telvifen.oucedu.education.mine.activity.MyKeBiaoActivity;
import com.telvifen.oucedu.education.mine.activity.MyUserMessageActivity;
import com.telvifen.oucedu.education.mine.activity.SchoolRollActivity;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.WebViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;


/** The personal centre (Mine tab) and the screens its menu opens. */
public class MineJobsTest extends AppTestBase {

    /** Binds phone on the personal-info screen with the code the server sent to it. */
    private void bindPhone(MyUserMessageActivity info, String phone) {
        click(info.findViewById(R.id.ll_bind_phone));
        BindPhoneActivity bind = next(info, BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        // The code is looked up in server.smsCodes for that phone, so it exists only after the
        // get-code button has sent the request.
        click(bind.findViewById(R.id.btn_get_vcode));
        ((EditText) bind.findViewById(R.id.et_vcode)).setText(server.smsCodes.get(phone));
        click(bind.findViewById(R.id.btn_login));
    }

    private void pickDate(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog d = (DatePickerDialog) latestDialog();
        // DatePicker months count from zero, so month - 1 turns a given month 9 into 8.
        d.updateDate(year, month - 1, day);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private JSONObject student(String account) {
        return server.data.getJSONObject("students").getJSONObject(account);
    }

    @Test
    public void mineTabShowsTheServerMenuOfTheAccountTypeAndEachEntryOpensItsScreen() {
        MainActivity main = mineTab("2101010001", "Study@2024");
        List<String> shown = texts(main.findViewById(R.id.fl_container));
        // The list itself is the failure message, so a missing label shows everything that was
        // found.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("张明", "2101010001", "模拟练习", "错题集")));
        // Each pair holds a menu label and the simple class name its tap must start; the endsWith
        // check with a leading dot keeps one name from matching as the tail of a longer one.
        String[][] opens = {{"我的学籍", "SchoolRollActivity"}, {"我的课表", "MyKeBiaoActivity"}, {"我的缴费", "MyJiaoFeiActivity"},
                {"我的考试", "KaoshiALLActivity"}, {"我的成绩", "MyChengjiActivity"}, {"我的毕业", "MyBiyeActivity"},
                {"学习计划", "StudyPlanActivity"}, {"我的消息", "MessageActivity"}, {"个人信息", "MyUserMessageActivity"},
                {"我的报名", "MyBaoMingActivity"}};
        for (String[] o : opens) {
            click(row(main, o[0]));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertTrue(o[0] + " -> " + started, started.getComponent().getClassName().endsWith("." + o[1]));
        }
        // Tapping the avatar also opens the personal-info screen.
        click(main.findViewById(R.id.iv_head));
        next(main, MyUserMessageActivity.class);
    }

    @Test
    public void personalInfoBindsPhoneByCodeAndQqOnTheServer() {
        MainActivity main = mineTab("2101010002", "Learn#2024");
        MyUserMessageActivity info = open(main, "个人信息", MyUserMessageActivity.class);
        assertTrue(texts(info.getWindow().getDecorView()).contains("李华"));

        // This number is already bound to another account on the server, so binding fails and this
        // account's _bind list stays empty.
        bindPhone(info, "13800000001");
        assertEquals("已被其他账号绑定", toast());
        assertEquals("[]", JSON.toJSONString(server.user("2101010002").get("_bind")));
        bindPhone(info, "13800000002");
        assertEquals("绑定成功", toast());
        assertEquals("已绑定", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());

        // The QQ sign-in result is read from the umeng.user system property during the click, as
        // two values separated by a comma; finally clears it so a failing click cannot leak it
        // into later tests.
        System.setProperty("umeng.user", "qq-openid-2,小李");
        try {
            click(info.findViewById(R.id.ll_bind_qq));
        } finally {
            System.clearProperty("umeng.user");
        }
        assertEquals("绑定成功", toast());
        assertEquals("已绑定", ((TextView) info.findViewById(R.id.tv_qq)).getText().toString());
        String binds = JSON.toJSONString(server.user("2101010002").get("_bind"));
        assertTrue(binds, binds.contains("13800000002") && binds.contains("qq-openid-2"));
    }

    @Test
    public void traineeChangesTheAvatarWithAPickedPicture() throws Exception {
        // Camera and storage permissions are granted before the avatar picker is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = mineTab("px20240001", "Train$2024");
        MyUserMessageActivity info = open(main, "个人信息", MyUserMessageActivity.class);
        // binding a phone, QQ or WeChat is for "Account" users only
        assertFalse(texts(info.getWindow().getDecorView()).contains("绑定手机"));
        click(info.findViewById(R.id.iv_head));
        // The info screen starts the image selector for a result; the test builds that selector
        // itself from the captured intent, because Robolectric starts no activity.
        Intent pickerIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, pickerIntent).setup().get();
        // The selector in turn asks the system for a picture, and an 8x8 PNG written to the cache
        // dir is returned as that result.
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        File png = new File(app().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(picker.isFinishing());
        // The selector's result code and intent are handed back to the info screen by hand,
        // closing the round trip.
        shadowOf(info).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        assertEquals("头像提交成功", toast());
        // The server stores the upload under the account id with a .jpg name, and the user saved
        // in prefs points to a local file that exists.
        assertTrue(server.pictures.get("/app_Files/StudentPic/px20240001.jpg").length > 0);
        assertTrue(new File(PrefsManager.getUser().Ac_Photo).exists());
    }

    @Test
    public void mySignUpsListsWhatTheServerHolds() {
        MainActivity main = mineTab("2101010002", "Learn#2024");
        MyBaoMingActivity a = open(main, "我的报名", MyBaoMingActivity.class);
        assertTrue(texts(a.getWindow().getDecorView()).contains("报名站点：青岛黄岛学习中心"));
    }

    @Test
    public void studentRecordIsShownAndAChangedEmailIsSaved() {
        MainActivity main = mineTab("2101010001", "Study@2024");
        SchoolRollActivity a = open(main, "我的学籍", SchoolRollActivity.class);
        // Focus is reported by hand and queued work is run before the notice popup is read.
        a.onWindowFocusChanged(true);
        settle();
        PopupWindow notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(notice.getContentView().findViewById(R.id.checkbox));
        click(notice.getContentView().findViewById(R.id.tv_confirm));
        // Ticking the box and confirming stores the flag as the string true.
        assertEquals("true", PrefsManager.getXueJiDialog());
        assertTrue(texts(a.getWindow().getDecorView()).contains("学号:2101010001"));
        EditText email = a.findViewById(R.id.edt_Email);
        email.setText("bad-mail");
        click(a.findViewById(R.id.btn_save));
        assertEquals("请输入正确的邮箱地址", toast());
        email.setText("zm@mail.example");
        click(a.findViewById(R.id.btn_save));
        assertEquals("修改成功", toast());
        assertEquals("zm@mail.example", student("2101010001").getJSONObject("info").getString("Email"));
    }

    @Test
    public void studentRecordComingAfterLeavingIsDroppedAndASaveAfterAFailedLoadIsStored() {
        MainActivity main = mineTab("2101010001", "Study@2024");
        // hold() returns a latch: the GetStudentInfo response stays blocked until countDown, so
        // the record arrives only after the screen below is destroyed.
        CountDownLatch late = hold("/Student.asmx/GetStudentInfo", StandInServer.ok(Collections.singletonList(student("2101010001").getJSONObject("info"))));
        click(row(main, "我的学籍"));
        // The screen is built from the started intent through a controller so it can be taken
        // through pause, stop and destroy.
        ActivityController<SchoolRollActivity> left = Robolectric.buildActivity(SchoolRollActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // Idling the main looper lets the screen send its request before it is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        left.pause().stop().destroy();
        late.countDown();
        // After the latch is released, settle() lets the late answer arrive; the test passes only
        // if nothing fails when it reaches the destroyed screen.
        settle();

        // From here every GetStudentInfo call fails, so the next screen opens without a loaded
        // record.
        server.route("/Student.asmx/GetStudentInfo", r -> StandInServer.fail(0, "服务器繁忙"));
        View f = open(main, "我的学籍", SchoolRollActivity.class).getWindow().getDecorView();
        int[] fields = {R.id.edt_CellPhone, R.id.edt_Email, R.id.edt_CommunicationAdd, R.id.edt_WorkAddress};
        String[] typed = {"13800000011", "zm@mail.example", "青岛市市南区香港中路1号", "海岸科技"};
        for (int i = 0; i < fields.length; i++) type(f, fields[i], typed[i]);
        click(f.findViewById(R.id.btn_save));
        // showedToast searches every toast, not only the latest, so a failure toast from the load
        // cannot hide the success message.
        assertTrue(ShadowToast.showedToast("修改成功"));
        // The email reaches the server even though the record never loaded.
        assertEquals("zm@mail.example", student("2101010001").getJSONObject("info").getString("Email"));
    }

    @Test
    public void educationHistoryMustHoldCollegeForUpgradeStudentsBeforeLeaving() {
        MainActivity main = mineTab("2101010002", "Learn#2024");
        SchoolRollActivity a = open(main, "我的学籍", SchoolRollActivity.class);
        assertEquals("黄岛第五中学", ((EditText) a.findViewById(R.id.et_chuzhong_name)).getText().toString());
        // Back is refused while an upgrade student lacks college history: a message is shown and
        // the screen stays open.
        a.onBackPressed();
        assertEquals("专升本必须完善初中/大专教育经历", toast());
        assertFalse(a.isFinishing());
        click(a.findViewById(R.id.tv_daxue_edit));
        ((EditText) a.findViewById(R.id.et_daxue_name)).setText("青岛职业技术学院");
        pickDate(a.findViewById(R.id.tv_daxue_start_time), 2010, 9, 1);
        pickDate(a.findViewById(R.id.tv_daxue_end_time), 2013, 7, 1);
        click(a.findViewById(R.id.tv_daxue_save));
        assertEquals("修改成功", toast());
        String edu = JSON.toJSONString(student("2101010002").get("edu"));
        // The server keeps dates with a midnight time, so the picked 2010, 9, 1 is saved as
        // 2010-09-01T00:00:00.
        assertTrue(edu, edu.contains("青岛职业技术学院") && edu.contains("2010-09-01T00:00:00"));
        // With the college history saved, back now closes the screen.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void timetableShowsTheCourses() {
        MainActivity main = mineTab("2101010001", "Study@2024");
        MyKeBiaoActivity a = open(main, "我的课表", MyKeBiaoActivity.class);
        // Tapping the term row shows that term's timetable.
        click(row(a, "2024-2025-1"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("高等数学"));
    }

    @Test
    public void paymentsAreListedAndPayOpensThePaymentPage() {
        MainActivity main = mineTab("2101010001", "Study@2024");
        MyJiaoFeiActivity a = open(main, "我的缴费", MyJiaoFeiActivity.class);
        click(row(a, "计算机应用技术"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("已缴费"));
        click(a.findViewById(R.id.btn_jiaofei));
        WebViewActivity web = next(a, WebViewActivity.class);
        WebView page = web.findViewById(R.id.webView);
        // The payment page URL puts J before the student number.
        assertEquals(server.url() + "/RulRedirect.aspx?xh=J2101010001", shadowOf(page).getLastLoadedUrl());
        // another site opens in the browser, away from the page's JSHook
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.url() + "/Pay.aspx"));
        // Returning true hands the other host to an external activity, whose data is that same
        // URL.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://pay.example/cashier"));
        assertEquals("https://pay.example/cashier", shadowOf(web).getNextStartedActivity().getDataString());
    }
}
