/*
 * Drives the Home tab end to end under Robolectric: each test starts in home(), taps views, takes
 * the activity each tap starts with next(), then checks the widgets shown and what the server
 * object recorded in server.data. Pre-enrolment flows go through enrol(), which only submits the
 * popup, so the caller fetches whichever screen the server's records lead to. Pickers are driven
 * by choose() and pick(), which find the NumberPicker wheels inside the latest dialog and fire
 * their change listeners by hand before confirming.
 */
package com.telvifen.oucedu.education;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.*;

import com.alibaba.fastjson.JSONObject;
import com.telvifen.oucedu.education.home.*;
import com.telvifen.oucedu.education.mine.activity.MessageActivity;
import com.telvifen.oucedu.education.mine.activity.MessageDetailActivity;
import com.telvifen.oucedu.education.mine.fragment.MessageListFragment;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNumberPicker;
import org.robolectric.shadows.ShadowToast;

/** The Home tab, search, pre-enrolment and messages. */
public class HomeJobsTest extends AppTestBase {

    @Test
    public void homeTabShowsServerSectionsAndACourseOpensItsDetail() {
        MainActivity main = home();
        // recommended courses (config), a featured training and a past review (training host)
        assertTrue(texts(main.findViewById(R.id.sr)).containsAll(asList("大学英语", "企业财务管理实务研修班", "基层党务工作者培训")));
        RecyclerView more = main.findViewById(R.id.rl_gengduokecheng);
        assertEquals(3, more.getAdapter().getItemCount());
        assertEquals("计算机应用基础", text(more.getChildAt(0), R.id.tv_title));
        click(more.getChildAt(0));
        Intent course = shadowOf(main).getNextStartedActivity();
        // The short class name and the id extra are joined so one assertion checks both where the
        // tap leads and which course it carries.
        assertEquals(".elite.EliteDetailActivity_Aliyun GS003", course.getComponent().getShortClassName() + " " + course.getStringExtra("id"));
    }

    @Test
    public void bannerNewsAndIntroductionOpenInTheInAppBrowser() {
        MainActivity main = home();
        // The banner's first child is its ViewPager, and that pager's first child is the first
        // slide, whose tap opens the news article.
        click(((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0));
        browser(next(main, WebViewActivity.class), "新闻", server.url() + "/html5/view/news/news.html?art_id=101");
        click(main.findViewById(R.id.ll_introduce));
        browser(next(main, WebViewActivity.class), "介绍", server.url() + "/html5/view/introduce/introduce.html");
    }

    @Test
    public void searchShowsHotWordsAndResultsInEachSectionAndKeepsHistory() {
        MainActivity main = home();
        click(main.findViewById(R.id.ll_search));
        SearchActivity search = next(main, SearchActivity.class);
        assertEquals(asList("高等数学", "大学英语", "会计", "直播"), texts(search.findViewById(R.id.hotest)));
        EditText key = search.findViewById(R.id.et_keyword);
        // Clearing earlier started intents makes the null check below prove that an empty keyword
        // starts nothing, rather than reading a stale intent from the tap before.
        shadowOf(search).clearNextStartedActivities();
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
        key.setText("计算机");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeSearchActivity results = next(search, HomeSearchActivity.class);
        // Fragment 0 of the results screen is read as the all-results page, and its sections are
        // then checked by RecyclerView id.
        View all = results.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(texts(all.findViewById(R.id.rv_zhuanye)).containsAll(asList("计算机科学与技术", "计算机应用技术")));
        assertEquals("计算机应用基础答疑", text(all.findViewById(R.id.rv_live), R.id.tv_title));
        // No training matches the first keyword, so this section is empty until the second search
        // below fills it.
        assertEquals(0, ((RecyclerView) all.findViewById(R.id.rv_train)).getAdapter().getItemCount());
        View course = ((RecyclerView) all.findViewById(R.id.rv_elite)).getChildAt(0);
        assertEquals("计算机应用基础 2024-03-01", text(course, R.id.tv_title) + " " + text(course, R.id.tv_date));
        // The keyword field is searched from the decor view because it sits in the activity's own
        // layout, not in the fragment.
        type(results.getWindow().getDecorView(), R.id.et_keyword, "培训");
        click(results.findViewById(R.id.tv_search));
        // The same fragment view is read again, so the second search refreshes the page already
        // shown instead of starting another screen.
        assertTrue(texts(all.findViewById(R.id.rv_train)).contains("社区工作者能力提升培训"));
        // History lists the newest keyword first: after searching 计算机 and then 培训 it reads 培训,
        // 计算机.
        assertEquals(asList("培训", "计算机"), PrefsManager.getSearchList());
        // Each tab is selected in turn only to show that switching does not fail; nothing is
        // asserted on the tabs.
        for (String tab : asList("直播", "全部", "精品课")) click(find(results.findViewById(R.id.tablayout), tab));
    }

    @Test
    public void preEnrolmentFormIsCheckedThenStoredAndTheStationNotified() {
        MainActivity main = home();
        // For this person enrol() leads to the form screen, whereas an already enrolled person
        // gets the status screen in the next test.
        enrol(main, "赵强", "370202199503030016");
        View f = page(next(main, NewBaomingActivity.class), 0);
        // Posting the empty form shows that validation starts with the name field.
        click(f.findViewById(R.id.btn_post));
        assertEquals("姓名不能为空!", ShadowToast.getTextOfLatestToast());
        // fields and typed are parallel arrays: the text at index i goes into the field at index
        // i, and the same holds for rows and picked below.
        int[] fields = {R.id.et_name, R.id.et_card_code, R.id.et_domicile, R.id.et_call, R.id.et_email, R.id.et_camera_address, R.id.et_qiwang_address};
        String[] typed = {"赵强", "370202199503030016", "山东青岛", "13800000009", "zq@mail.example", "青岛市南学习中心", "市南区"};
        for (int i = 0; i < fields.length; i++) type(f, fields[i], typed[i]);
        int[] rows = {R.id.ll_sex, R.id.ll_card_type, R.id.ll_residence, R.id.ll_cengji, R.id.ll_xuexixingshi, R.id.ll_zhuanye,
                R.id.ll_zhengzhimianmao, R.id.ll_wenhuachengdu, R.id.ll_minzu, R.id.ll_waiyuyuzhong, R.id.ll_baoming_type};
        String[] picked = {"男", "身份证", "有", "专升本", "业余", "会计学", "群众", "大专", "汉族", "英语", "单位组织"};
        for (int i = 0; i < rows.length; i++) choose(f, rows[i], picked[i]);
        // Two labels turn two wheels of one picker, province first and then city.
        choose(f, R.id.tv_qiwang_address, "山东省", "青岛市");
        // Changing only the last digit of the id number makes the post fail the id check while
        // every other field stays valid.
        type(f, R.id.et_card_code, "370202199503030017");
        click(f.findViewById(R.id.btn_post));
        assertEquals("证件号为空或有误！", ShadowToast.getTextOfLatestToast());
        type(f, R.id.et_card_code, "370202199503030016");
        click(f.findViewById(R.id.ll_zhandian));
        // The station picker offers exactly one station, as the values on its first wheel show.
        assertEquals(asList("青岛市南学习中心"), asList(wheels().get(0).getDisplayedValues()));
        pick("青岛市南学习中心");
        click(f.findViewById(R.id.btn_post));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        View done = latestPopup().getContentView();
        assertEquals("赵强，您已成功预报名会计学专业，请携带证件到青岛市南学习中心现场确认。", text(done, R.id.tv_msg));
        // The third forecast record is the one this post created.
        JSONObject e = server.data.getJSONArray("forecasts").getJSONObject(2);
        // The stored record carries the logged-in account rather than the typed id, plus codes:
        // the station is ZD01 and the enrolment type 单位组织 is saved as dwzz.
        assertEquals("2101010001 赵强 ZD01 dwzz", String.join(" ", e.getString("userCode"), e.getString("xm"), e.getString("zd"), e.getString("bmfs")));
        assertEquals("13800000009", server.data.getJSONArray("stationSms").getJSONObject(0).getString("sjh"));
        // Posting the same form again is refused as a duplicate within the same batch.
        click(f.findViewById(R.id.btn_post));
        assertEquals("同一批次不能重复报名", ShadowToast.getTextOfLatestToast());
        click(done.findViewById(R.id.tv_go));
        // The success popup's go button starts an activity with index 0 as its extra.
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("index", -1));
    }

    @Test
    public void enrolledPersonSeesTheStatusAndMayEditOnce() {
        MainActivity main = home();
        // This person already has a forecast, so enrol() leads to the status screen instead of the
        // form.
        enrol(main, "王磊", "37021119930606001X");
        NewBaomingStepActivity step = next(main, NewBaomingStepActivity.class);
        assertEquals("联系电话和通讯地址可修改一次", text(step.getWindow().getDecorView(), R.id.tv_msg));
        click(step.findViewById(R.id.btn_edit));
        View edit = next(step, NewBaomingEditActivity.class).getWindow().getDecorView();
        type(edit, R.id.et_phone, "13900000044");
        type(edit, R.id.et_address, "青岛市崂山区海尔路2号");
        click(edit.findViewById(R.id.btn_commit));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JSONObject f = server.data.getJSONArray("forecasts").getJSONObject(1);
        // IsUpdate becomes 1 after the edit, and the second attempt below is refused because of
        // it.
        assertEquals("13900000044 青岛市崂山区海尔路2号 1", String.join(" ", f.getString("dh"), f.getString("txdz"), f.getString("IsUpdate")));
        // Entering again opens a fresh status screen that reads the updated record.
        enrol(main, "王磊", "37021119930606001X");
        click(next(main, NewBaomingStepActivity.class).findViewById(R.id.btn_edit));
        assertEquals("预报名修改只能一次", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stationChangeOffersTheOtherStationsAndIsSavedOnce() {
        MainActivity main = home();
        enrol(main, "张明", "370202199001011237");
        NewBaomingActivity screen = next(main, NewBaomingActivity.class);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 of the pager holds the station-change form; page() reads fragment 1's view after
        // the pager has moved to it.
        View f = page(screen, 1);
        choose(f, R.id.ll_card_type, "身份证");
        type(f, R.id.et_card_code, "370203199205152345");
        // Tapping the original-station row fills it from the server instead of opening a picker,
        // so no pick() follows.
        click(f.findViewById(R.id.ll_yuanzhandian));
        assertEquals("青岛黄岛学习中心", text(f, R.id.tv_yuanzhandian));
        click(f.findViewById(R.id.ll_xinzhandian));
        // The new-station wheel lists only the stations other than the original one.
        assertEquals(asList("青岛市南学习中心", "济南历下学习中心"), asList(wheels().get(0).getDisplayedValues()));
        pick("济南历下学习中心");
        click(f.findViewById(R.id.btn_post));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        JSONObject change = server.data.getJSONArray("stationChanges").getJSONObject(0);
        // The change is stored by station codes, here from ZD02 to ZD03.
        assertEquals("ZD02>ZD03", change.getString("ZD_Old") + ">" + change.getString("ZD_New"));
        click(f.findViewById(R.id.btn_post));
        // A second request is refused while the first one awaits review.
        assertEquals("正在审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messagesComeFromTheServerAndOpeningOneMarksItRead() {
        MainActivity main = home();
        click(main.findViewById(R.id.ll_message));
        MessageActivity list = next(main, MessageActivity.class);
        RecyclerView rv = ((MessageListFragment) list.getSupportFragmentManager().getFragments().get(0)).getRecyclerView();
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("考试安排", text(rv.getChildAt(0), R.id.tv_title));
        // The unread marker is visible before the message is opened.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.view_unread).getVisibility());
        click(rv.getChildAt(0));
        MessageDetailActivity detail = next(list, MessageDetailActivity.class);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(asList("高等数学期末考试安排已发布，请在我的考试中查看。", "2024-12-20 08:00:00")));
        // The server records reads per account, so this account's list now holds the opened
        // message id 3.
        assertEquals(asList("3"), server.data.getJSONObject("reads").getJSONArray("2101010001"));
        // After opening, the first row's marker is INVISIBLE rather than GONE, so the row keeps
        // its layout.
        assertEquals(View.INVISIBLE, rv.getChildAt(0).findViewById(R.id.view_unread).getVisibility());
    }

    /**
     * Accepts the privacy prompt, logs in with the default account and starts MainActivity, in
     * that order; every test here starts from it.
     */
    private MainActivity home() {
        acceptPrivacy();
        login("2101010001", "Study@2024");
        return startMain();
    }

    /**
     * Opens the pre-enrolment popup from the Home tab, fills name and id and submits; the screen
     * it leads to depends on the server's records for that person.
     */
    private void enrol(MainActivity main, String name, String id) {
        click(main.findViewById(R.id.ll_baoming));
        View pop = latestPopup().getContentView();
        type(pop, R.id.et_name, name);
        type(pop, R.id.et_id_card, id);
        click(pop.findViewById(R.id.btn_baoming));
    }

    /**
     * Returns the view of the fragment at the given index in the enrolment screen's fragment
     * manager, which the tests use as the tab index.
     */
    private static View page(NewBaomingActivity screen, int tab) {
        return screen.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    /**
     * Taps a row that opens a wheel picker, then sets its wheels to the labels in order.
     */
    private void choose(View root, int row, String... labels) {
        click(root.findViewById(row));
        pick(labels);
    }

    /** Turns each wheel of the open picker to its label, as a user scrolls it, and confirms. */
    private void pick(String... labels) {
        AlertDialog d = (AlertDialog) latestDialog();
        for (int i = 0; i < labels.length; i++) {
            NumberPicker w = wheels().get(i);
            // to is the label's position among the displayed values; indexOf gives -1 when the
            // label is absent, which the next assertion reports by naming the label.
            int old = w.getValue(), to = asList(w.getDisplayedValues()).indexOf(labels[i]);
            assertTrue(labels[i], to >= 0);
            // setValue does not notify listeners, so the stored listener is called by hand with
            // the old and new values, letting a wheel such as province refill the next one before
            // its label is looked up.
            w.setValue(to);
            NumberPicker.OnValueChangeListener l = ((ShadowNumberPicker) Shadow.extract(w)).getOnValueChangeListener();
            if (l != null) l.onValueChange(w, old, to);
        }
        // The positive button confirms the picked values into the form.
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Collects the latest dialog's NumberPicker wheels in layout order, so index 0 is the first
     * wheel.
     */
    private static List<NumberPicker> wheels() {
        return wheels(latestDialog().getWindow().getDecorView(), new ArrayList<NumberPicker>());
    }

    /**
     * Walks the views depth first, adding pickers without descending into them and recursing into
     * every other ViewGroup.
     */
    private static List<NumberPicker> wheels(View v, List<NumberPicker> into) {
        if (v instanceof NumberPicker) into.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), into);
        return into;
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Checks a browser screen in one assertion: the first text in its window as the title, and the
     * last URL loaded into its WebView.
     */
    private static void browser(WebViewActivity w, String title, String url) {
        assertEquals(title + " " + url, texts(w.getWindow().getDecorView()).get(0) + " " + shadowOf((WebView) w.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
