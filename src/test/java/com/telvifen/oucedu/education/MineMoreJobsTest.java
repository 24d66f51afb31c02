/*
 * Drives the personal-centre screens end to end under Robolectric, signing in as a student or a
 * trainee and checking what each screen shows against the data the test server holds. Most tests
 * walk a chain: a helper signs in and opens the mine tab, open moves from a menu entry or row to
 * the next activity, and the assertions read visible texts, toasts or the JSON the server stored
 * after a submission. Trainee web pages are checked only through the last URL their WebView
 * loaded, which carries the record ids and the token kept in PrefsManager.
 */
package com.telvifen.oucedu.education;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.suke.widget.SwitchButton;
import com.telvifen.oucedu.education.mine.MyGraduationActivity;
import com.telvifen.oucedu.education.mine.SettingActivity;
import com.telvifen.oucedu.education.mine.activity.*;
import com.telvifen.oucedu.education.model.GPS;
import com.telvifen.oucedu.education.model.GraduationInformationInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.WebViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.TrainRoutes;

/** The rest of the personal centre, feedback and settings. */
public class MineMoreJobsTest extends AppTestBase {

    /**
     * Student account; its card number 2101010001 is what later assertions expect as the
     * graduation card code and as the feedback sender.
     */
    private MainActivity student() {
        return mineTab("2101010001", "Study@2024");
    }

    /**
     * Trainee account; the training, check-in, questionnaire, experience and completion entries
     * are all reached through this login.
     */
    private MainActivity trainee() {
        return mineTab("px20240001", "Train$2024");
    }

    /** Taps the trainee menu entry, then the row, and returns the page it loads. */
    private String page(String entry, Class<? extends Activity> type, String text) {
        // The first open lands on the list activity of the given type and the second taps the row
        // with the text. The URL comes from the WebView shadow, so it is the page actually loaded
        // rather than an intent extra.
        WebViewActivity web = open(open(trainee(), entry, type), text, WebViewActivity.class);
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void scoresShowTheBestOfEachCourse() {
        MyChengjiActivity a = open(student(), "我的成绩", MyChengjiActivity.class);
        // The course row shows one score, the best of its exams, so 68 is listed while the lower
        // 55 is not yet.
        assertTrue(texts(a).containsAll(asList("2024-2025学年    高等数学", "68")));
        // the exam scores of a course (55, 68, 68) show once its row is tapped
        assertFalse(texts(a).contains("55"));
        // Tapping the row expands it, and only then does each exam score appear.
        click(row(a, "2024-2025学年    高等数学"));
        assertTrue(texts(a).contains("55"));
    }

    @Test
    public void graduationStatusIsShownAndKept() {
        MyBiyeActivity a = open(student(), "我的毕业", MyBiyeActivity.class);
        assertTrue(texts(a).containsAll(asList("张明", "2137010001", "青岛市南学习中心", "未发放")));
        // The graduation info is also written to PrefsManager; the settings test relies on
        // clearing the cache to remove it again.
        assertEquals("2101010001", PrefsManager.getBiyeInfo().StudentCardCode);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void studyPlanListsTheCurrentCoursesAndOneOpensTheCourse() {
        StudyPlanActivity a = open(student(), "学习计划", StudyPlanActivity.class);
        assertTrue(texts(a).containsAll(asList("高等数学", "大学英语", "0%")));
        click(row(a, "高等数学"));
        // Only the class name of the started intent is checked; the course screen itself is never
        // created here.
        assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().endsWith(".EliteDetailActivity_Aliyun"));
    }

    private TrainingDetailsActivity training() {
        // Two hops: the training list, then the row with the training's name, which must open
        // TrainingDetailsActivity.
        return open(open(trainee(), "我的培训", MyTrainingActivity.class), "企业财务管理实务研修班", TrainingDetailsActivity.class);
    }

    /**
     * Selecting a tab swaps the page content, so settle runs before the texts are read; i counts
     * from 0.
     */
    private List<String> tab(TrainingDetailsActivity d, int i) {
        ((TabLayout) d.findViewById(R.id.tab_layout)).getTabAt(i).select();
        settle();
        return texts(d);
    }

    @Test
    public void myTrainingOpensItsDetailWithEachTab() {
        TrainingDetailsActivity d = training();
        assertTrue(texts(d).containsAll(asList("企业财务管理实务研修班", "企业培训", "24课时", "市北区辽宁路88号 教学楼B102")));
        assertTrue(tab(d, 1).contains("张伟"));
        assertTrue(tab(d, 2).contains("财务报表分析"));
        assertTrue(tab(d, 3).contains("管理会计"));
    }

    @Test
    public void checkInToTheRunningClassRecordsTheLocation() {
        TrainingDetailsActivity d = training();
        // The location is stored before the check-in so the request sends these coordinates, which
        // are asserted against the server record below.
        GPS gps = new GPS();
        gps.lat = "36.0671";
        gps.lng = "120.3826";
        PrefsManager.setGPS(gps);
        // Tab 2 is the class schedule, where each class row carries a check-in button.
        tab(d, 2);
        View today = row(d, "财务报表分析"), signed = row(d, "全面预算管理");
        TextView btn = today.findViewById(R.id.btn_qiandao);
        assertEquals("签到", btn.getText().toString());
        // yesterday's signed row reused for today's: its button is offered again
        ((RecyclerView) today.getParent()).getAdapter().bindViewHolder(((RecyclerView) signed.getParent()).getChildViewHolder(signed), 0);
        assertEquals("签到", ((TextView) signed.findViewById(R.id.btn_qiandao)).getText().toString());
        click(btn);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已签到", btn.getText().toString());
        assertFalse(btn.isEnabled());
        // The record at index 2 is expected to be the one this check-in added; the server keeps
        // every value as a string, so 15 and 1512 are compared as text.
        JSONObject sign = TrainRoutes.of(server).users.get("px20240001").getJSONArray("signs").getJSONObject(2);
        assertEquals(asList("15", "1512", "36.0671", "120.3826"), asList(sign.get("item_id"), sign.get("course_time_id"), sign.get("lat"), sign.get("lng")));
    }

    @Test
    public void checkInRecordsListTheTrainingsAndOneOpensItsDetail() {
        ClockListActivity a = open(trainee(), "签到记录", ClockListActivity.class);
        assertTrue(texts(a).containsAll(asList("企业财务管理实务研修班", "社区工作者能力提升培训")));
        // open itself asserts that the tapped row starts ClockDetailsActivity; nothing else is
        // checked.
        open(a, "社区工作者能力提升培训", ClockDetailsActivity.class);
    }

    @Test
    public void questionnaireOpensItsPage() {
        String url = page("问卷调查", MyDiaoChaWenJuanActivity.class, "讲师评价");
        // endsWith fixes the order of every parameter, the token included, so a reordered query
        // fails the test.
        assertTrue(url, url.endsWith("/qustionnaireB.html?user_id=370211198808083444&questionnaire_id=02&item_id=15&token=" + PrefsManager.getToken()));
    }

    @Test
    public void trainingExperienceOpensItsPage() {
        String url = page("培训心得", MyZongjieActivity.class, "社区工作者能力提升培训");
        // contains rather than endsWith, because more follows content; the text is compared in its
        // Uri.encode form.
        assertTrue(url, url.contains("/expirence.html?user_id=370211198808083444&id=20&s_id=S20&content=" + Uri.encode("通过这次培训")));
    }

    @Test
    public void completionCertificatesOpenTheirPage() {
        String url = page("我的结业", MyGraduationActivity.class, "社区工作者能力提升培训");
        assertTrue(url, url.endsWith("/completeCourse.html?id=20&user_id=370211198808083444&token=" + PrefsManager.getToken()));
    }

    private void confirm() {
        // Presses the positive button of whichever AlertDialog was shown last.
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void feedbackWithAPictureIsStoredAndAnEmptyTextRefused() throws Exception {
        SettingActivity s = settings(student());
        click(s.findViewById(R.id.ll_feedback));
        MySummaryActivity f = next(s, MySummaryActivity.class);
        assertTrue(texts(f).containsAll(asList("请选择反馈类别", "提交")));
        click(f.findViewById(R.id.tv_feedback));
        ((NumberPicker) find(latestDialog().getWindow().getDecorView(), x -> x instanceof NumberPicker)).setValue(1);
        confirm();
        assertEquals("闪退", text(f, R.id.tv_feedback));
        // With an empty text the submit is refused and the server's feedback array stays empty.
        click(f.findViewById(R.id.btn_commit));
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.data.getJSONArray("feedback").isEmpty());

        // An 8 by 8 PNG in the cache dir serves as the picture both picks return.
        File png = new File(app().getCacheDir(), "crash.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Slot i is tapped because after the first pick the add cell moves to position 1.
        for (int i = 0; i < 2; i++) { // the second pick keeps the first picture
            click(((RecyclerView) f.findViewById(R.id.recycler)).getChildAt(i));
            Intent pick = shadowOf(f).getNextStartedActivityForResult().intent;
            // The picker is built from the captured intent and itself starts an activity for
            // result; the PNG URI is fed back to it, then its result code and intent are forwarded
            // to the feedback screen.
            PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
            shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            shadowOf(f).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            settle();
        }
        ((EditText) f.findViewById(R.id.et_zongjie)).setText("打开课程后闪退");
        ((EditText) f.findViewById(R.id.et_feedback_contact)).setText("13800000001");
        click(f.findViewById(R.id.btn_commit));
        assertEquals("反馈提交成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(f.isFinishing());
        JSONObject fb = server.data.getJSONArray("feedback").getJSONObject(0);
        assertEquals(asList("1", "打开课程后闪退", "13800000001", "2101010001"),
                asList(fb.get("feedbackType"), fb.get("feedbackText"), fb.get("feedcontact"), fb.get("Acc_Name")));
        // Two encoded pictures joined by a comma, each at least 40 characters, one per pick.
        assertTrue(fb.getString("feedbackPic").matches("[A-Za-z0-9+/=\\s]{40,},[A-Za-z0-9+/=\\s]{40,}"));
    }

    @Test
    public void settingsKeepWifiOnlyShowVersionsAndClearTheCache() throws Exception {
        // 3 << 20 is 3,145,728 bytes, which the settings row shows as 3.00MB.
        Files.write(new File(app().getCacheDir(), "old.bin").toPath(), new byte[3 << 20]);
        // Stored so the cache clearing can be seen to remove it.
        PrefsManager.setBiyeInfo(new GraduationInformationInfo());
        // The server value 5.1.0 differs from the installed 5.0.15, and the two version rows show
        // each one.
        server.data.getJSONObject("versions").getJSONObject("android").put("Value", "5.1.0");
        MainActivity main = student();
        SettingActivity s = settings(main);
        assertEquals("3.00MB", text(s, R.id.tv_clearchache));
        assertTrue(text(s, R.id.tv_current_version).endsWith(" 5.0.15"));
        assertTrue(text(s, R.id.tv_service_version).endsWith(" 5.1.0"));

        View wifi = s.findViewById(R.id.switch_button_b);
        // A down at time 0 and an up at 50 ms on the same point make a tap; idleFor lets the
        // delayed work on the main looper run before the preference is read.
        wifi.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        wifi.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("true", PrefsManager.getWifi());
        // A fresh settings screen shows the switch on, so its state is read back from
        // PrefsManager.
        assertTrue(((SwitchButton) settings(main).findViewById(R.id.switch_button_b)).isChecked());

        // Clearing needs the confirm dialog; afterwards the size text is empty, the cache dir has
        // no files and the graduation info is gone.
        click(s.findViewById(R.id.ll_clearcache));
        confirm();
        assertEquals("清除成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(s, R.id.tv_clearchache));
        assertEquals(0, app().getCacheDir().list().length);
        assertNull(PrefsManager.getBiyeInfo());
    }
}
