package com.telvifen.oucedu.education;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telvifen.oucedu.education.mine.MyGraduationActivity;
import com.telvifen.oucedu.education.mine.activity.ClockDetailsActivity;
import com.telvifen.oucedu.education.mine.activity.ClockListActivity;
import com.telvifen.oucedu.education.mine.activity.MyBiyeActivity;
import com.telvifen.oucedu.education.mine.activity.MyChengjiActivity;
import com.telvifen.oucedu.education.mine.activity.MyDiaoChaWenJuanActivity;
import com.telvifen.oucedu.education.mine.activity.MyTrainingActivity;
import com.telvifen.oucedu.education.mine.activity.MyZongjieActivity;
import com.telvifen.oucedu.education.mine.activity.StudyPlanActivity;
import com.telvifen.oucedu.education.mine.activity.TrainingDetailsActivity;
import com.telvifen.oucedu.education.model.GPS;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.server.TrainRoutes;

/** J47-J55, J58, J59: the rest of the personal centre and the settings screen. */
public class MineMoreJobsTest extends AppTestBase {
    private static final String TRAINEE = "px20240001";

    private MainActivity mineTab(String account, String password) {
        acceptPrivacy();
        login(account, password);
        MainActivity main = startMain();
        click(main.findViewById(R.id.rb_mine));
        return main;
    }

    private MainActivity trainee() {
        return mineTab(TRAINEE, "Train$2024");
    }

    private <T extends Activity> T open(MainActivity main, String name, Class<T> type) {
        click(row(main, name));
        return next(main, type);
    }

    /** The list row (child of a RecyclerView) under a that shows text. */
    private static View row(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text, !found.isEmpty());
        View v = found.get(0);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static String loaded(WebViewActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void scoresShowTheBestOfEachCourse() {
        MyChengjiActivity a = open(mineTab("2101010001", "Study@2024"), "我的成绩", MyChengjiActivity.class);
        List<String> s = shown(a);
        assertTrue(s.toString(), s.containsAll(asList("2024-2025学年    高等数学", "68", "82")));
    }

    @Test
    public void graduationStatusIsShownAndKept() {
        MyBiyeActivity a = open(mineTab("2101010001", "Study@2024"), "我的毕业", MyBiyeActivity.class);
        List<String> s = shown(a);
        assertTrue(s.toString(), s.containsAll(asList("张明", "2137010001", "青岛市南学习中心", "未发放")));
        assertEquals("2101010001", PrefsManager.getBiyeInfo().StudentCardCode);
    }

    @Test
    public void studyPlanListsTheCurrentCoursesAndOneOpensTheCourse() {
        StudyPlanActivity a = open(mineTab("2101010001", "Study@2024"), "学习计划", StudyPlanActivity.class);
        List<String> s = shown(a);
        assertTrue(s.toString(), s.containsAll(asList("高等数学", "大学英语", "0%")));
        click(row(a, "高等数学"));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("EliteDetailActivity_Aliyun", started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    private TrainingDetailsActivity training(String name) {
        MyTrainingActivity list = open(trainee(), "我的培训", MyTrainingActivity.class);
        click(row(list, name));
        return next(list, TrainingDetailsActivity.class);
    }

    private void tab(TrainingDetailsActivity d, int i) {
        TabLayout tabs = d.findViewById(R.id.tab_layout);
        tabs.getTabAt(i).select();
        settle();
    }

    @Test
    public void myTrainingOpensItsDetailWithEachTab() {
        TrainingDetailsActivity d = training("企业财务管理实务研修班");
        List<String> s = shown(d);
        assertTrue(s.toString(), s.containsAll(asList("企业财务管理实务研修班", "企业培训", "24课时", "市北区辽宁路88号 教学楼B102")));
        tab(d, 1);
        assertTrue(shown(d).contains("张伟"));
        tab(d, 2);
        assertTrue(shown(d).contains("财务报表分析"));
        tab(d, 3);
        assertTrue(shown(d).contains("管理会计"));
    }

    @Test
    public void checkInToTheRunningClassRecordsTheLocation() {
        TrainingDetailsActivity d = training("企业财务管理实务研修班");
        GPS gps = new GPS();
        gps.lat = "36.0671";
        gps.lng = "120.3826";
        PrefsManager.setGPS(gps);
        tab(d, 2);
        click(row(d, "财务报表分析").findViewById(R.id.btn_qiandao));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        JSONObject sign = TrainRoutes.of(server).users.get(TRAINEE).getJSONArray("signs").getJSONObject(2);
        assertEquals(asList("15", "1512", "36.0671", "120.3826"), asList(sign.get("item_id"), sign.get("course_time_id"), sign.get("lat"), sign.get("lng")));
    }

    @Test
    public void checkInRecordsListTheTrainingsAndOneOpensItsDetail() {
        ClockListActivity a = open(trainee(), "签到记录", ClockListActivity.class);
        List<String> s = shown(a);
        assertTrue(s.toString(), s.containsAll(asList("企业财务管理实务研修班", "社区工作者能力提升培训")));
        click(row(a, "社区工作者能力提升培训"));
        next(a, ClockDetailsActivity.class);
    }

    @Test
    public void questionnaireOpensItsPage() {
        MyDiaoChaWenJuanActivity a = open(trainee(), "问卷调查", MyDiaoChaWenJuanActivity.class);
        assertTrue(shown(a).containsAll(asList("课程满意度调查", "讲师评价", "结业反馈问卷")));
        click(row(a, "讲师评价"));
        String url = loaded(next(a, WebViewActivity.class));
        assertTrue(url, url.contains("/html5/view/questionnaire/qustionnaireB.html?user_id=370211198808083456&questionnaire_id=02&item_id=15&token="));
    }

    @Test
    public void trainingExperienceOpensItsPage() {
        MyZongjieActivity a = open(trainee(), "培训心得", MyZongjieActivity.class);
        click(row(a, "社区工作者能力提升培训"));
        String url = loaded(next(a, WebViewActivity.class));
        assertTrue(url, url.contains("/html5/view/trainning/expirence.html?user_id=370211198808083456&id=20&s_id=S20&content=通过这次培训"));
    }

    @Test
    public void completionCertificatesOpenTheirPage() {
        MyGraduationActivity a = open(trainee(), "我的结业", MyGraduationActivity.class);
        click(row(a, "社区工作者能力提升培训"));
        String url = loaded(next(a, WebViewActivity.class));
        assertTrue(url, url.contains("/html5/view/completeCourse/completeCourse.html?id=20&user_id=370211198808083456&token="));
    }
}
