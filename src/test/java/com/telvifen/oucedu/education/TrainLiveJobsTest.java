/*
 * Exercises the Training and Live tabs: filtering the lists, opening training details both as a
 * web page and natively, signing up, sending a training requirement, and the live flow of room
 * password, playback, replay history, booking and sharing. Tests start through tab, which accepts
 * privacy, starts MainActivity, taps a bottom tab and empties the started-activity queue, so next
 * only sees activities the test's own taps start. The helpers at the end find things in the view
 * tree: frag looks up a child fragment by type, list searches depth first for the first
 * RecyclerView, and names reads one TextView from each shown row.
 */
package com.telvifen.oucedu.education;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hz.umeng.ShareUtils;
import com.telvifen.oucedu.education.fragment.LiveFragment;
import com.telvifen.oucedu.education.fragment.TrainFragment;
import com.telvifen.oucedu.education.live.LiveDetailActivity_Aliyun;
import com.telvifen.oucedu.education.live.LiveListFragment;
import com.telvifen.oucedu.education.live.LiveListFragmentB;
import com.telvifen.oucedu.education.train.ContactInformationActivity;
import com.telvifen.oucedu.education.train.TrainDetailActivity;
import com.telvifen.oucedu.education.train.TrainIntroduceActivity;
import com.telvifen.oucedu.education.train.TrainSignUpActivity;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.WebViewActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.TrainRoutes;

/** The Training and Live tabs. */
public class TrainLiveJobsTest extends AppTestBase {

    @Test
    public void trainingsAreNarrowedByCategorySortStatusAndKeyword() {
        // The default order puts this training first.
        View train = frag(tab(R.id.rb_train), TrainFragment.class).getView();
        assertEquals("人力资源管理实务", trainNames(train, 0).get(0));

        // The sort popup orders by sign-up count, which moves another training to the top.
        click(train.findViewById(R.id.tv_building));
        pick("报名人数");
        assertEquals("企业预算与成本控制高级研修班", trainNames(train, 0).get(0));
        // The status filter keeps only trainings open for sign-up, narrowing page 0 to two.
        click(train.findViewById(R.id.tv_unit));
        pick("报名中");
        assertEquals(asList("中小学教师信息技术能力提升培训", "人力资源管理实务"), trainNames(train, 0));
        // Choosing the category tab moves the pager to page 3, which after the status filter holds
        // one training.
        click(find(train.findViewById(R.id.tablayout), "企业培训"));
        assertEquals(asList("人力资源管理实务"), trainNames(train, 3));

        click(train.findViewById(R.id.iv_search));
        // A search over the keyword narrows every page: page 0 keeps one match and page 3 is left
        // empty.
        type(train, R.id.et_keyword, "教师").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(asList("中小学教师信息技术能力提升培训"), trainNames(train, 0));
        assertEquals(asList(), trainNames(train, 3));
        // After the search the search icon is shown again.
        assertTrue(train.findViewById(R.id.iv_search).isShown());
    }

    @Test
    public void trainingDetailOpensWithIdUserAndToken() {
        MainActivity main = tab(R.id.rb_train);
        View train = frag(main, TrainFragment.class).getView();
        click(trainPage(train, 0).getChildAt(0));
        // Without a login the detail URL still opens, with user_id and token both empty.
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("details.html?id=16&user_id=&token="));

        login("2101010001", "Study@2024");
        click(trainPage(train, 0).getChildAt(0));
        WebViewActivity web = next(main, WebViewActivity.class);
        // The loaded URL is parsed so path and parameters are compared one by one; the token must
        // map back to the same account on the server.
        Uri url = Uri.parse(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(asList("/html5/view/trainning/details.html", "16", "370202199001011237"),
                asList(url.getPath(), url.getQueryParameter("id"), url.getQueryParameter("user_id")));
        assertEquals("2101010001", server.userByToken(url.getQueryParameter("token")).getString("Ac_AccName"));
    }

    @Test
    public void theNativeTrainingDetailLoadsWithoutAUserAndItsSignUpIsStored() {
        // The native detail screen needs only a title and the training id 16 in its extras.
        Intent intent = new Intent(app(), TrainDetailActivity.class).putExtra("title", "培训详情").putExtra("id", "16");
        TrainDetailActivity d = Robolectric.buildActivity(TrainDetailActivity.class, intent).setup().get();
        settle();
        assertEquals("人力资源管理实务", text(d, R.id.tv_classname));

        login("px20240001", "Train$2024");
        // The item_detail answer, a list with status 2, is held until the latch counts down, which
        // happens only after that screen is destroyed.
        CountDownLatch late = hold("/index.php/api/items/item_detail", StandInServer.trainOk(JSON.parseArray("[{\"status\": \"2\"}]")));
        ActivityController<TrainDetailActivity> left = Robolectric.buildActivity(TrainDetailActivity.class, intent).setup();
        left.pause().stop().destroy();
        late.countDown();
        // The following steps run after this late answer has been handled.
        settle(); // the answer came after the screen was left
        d = Robolectric.buildActivity(TrainDetailActivity.class, intent).setup().get();
        settle();
        // The commit button opens the sign-up form; the name typed there is stored under the
        // training id 16 for the trainee.
        click(d.findViewById(R.id.btn_commit));
        TrainSignUpActivity form = next(d, TrainSignUpActivity.class);
        type(form.getWindow().getDecorView(), R.id.et_name, "孙丽");
        type(form.getWindow().getDecorView(), R.id.et_phone, "13800000010");
        click(form.findViewById(R.id.btn_commit));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertEquals("孙丽", TrainRoutes.of(server).users.get("px20240001").getJSONObject("signups").getJSONObject("16").getString("name"));
    }

    @Test
    public void trainingIntroductionShowsTheConfiguredPage() {
        MainActivity main = tab(R.id.rb_train);
        click(main.findViewById(R.id.tv_introduce));
        WebView page = next(main, TrainIntroduceActivity.class).findViewById(R.id.webView);
        // The introduction page URL is compared in full.
        assertEquals("http://edu-portal.example/html5/view/trainning/introduce.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void contactComesFromTheServerAndARequirementIsStored() {
        login("2101010001", "Study@2024");
        MainActivity main = tab(R.id.rb_train);
        // The first child of the banner's first child is the banner item that opens the contact
        // screen.
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.banner_train)).getChildAt(0)).getChildAt(0));
        ContactInformationActivity contact = next(main, ContactInformationActivity.class);
        // The first five texts of the contact pager, in this order.
        assertEquals(asList("培训服务中心 王老师", "800012345", "train_service_center", "0532-80000000", "train@service.example"),
                texts(contact.findViewById(R.id.viewpager)).subList(0, 5));

        click(find(contact.findViewById(R.id.tablayout), "培训意向"));
        View form = contact.getWindow().getDecorView();
        type(form, R.id.et_company, "海岸科技");
        type(form, R.id.et_require, "财务培训");
        click(contact.findViewById(R.id.btn_commit));
        // Without a phone number the form is refused with the phone format toast and no
        // requirement reaches the server.
        assertEquals("请输入正确手机号格式", ShadowToast.getTextOfLatestToast());
        assertTrue(TrainRoutes.of(server).requirements.isEmpty());
        type(form, R.id.et_phone, "13800000009");
        click(contact.findViewById(R.id.btn_commit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject req = TrainRoutes.of(server).requirements.get(0);
        // The requirement stores the account name as user along with company, phone and content.
        assertEquals(asList("2101010001", "海岸科技", "13800000009", "财务培训"),
                asList(req.get("user"), req.get("company"), req.get("telephone"), req.get("content")));
    }

    @Test
    public void livesAreNarrowedBySortAndCategoryFromTheServer() {
        Fragment live = frag(tab(R.id.rb_live), LiveFragment.class);
        View now = frag(live, LiveListFragment.class).getView();
        View past = frag(live, LiveListFragmentB.class).getView();
        // Upcoming rows name their title view tv_name, replay rows tv_title, so each list is read
        // with its own id.
        assertEquals(asList("开学第一课", "高等数学期末串讲"), names(now, R.id.tv_name));
        assertEquals(asList("英语学习方法分享", "计算机应用基础答疑"), names(past, R.id.tv_title));

        click(live.getView().findViewById(R.id.tv_sort));
        // Sorting by hottest reverses the two upcoming lives.
        pick("最热");
        assertEquals(asList("高等数学期末串讲", "开学第一课"), names(now, R.id.tv_name));
        click(live.getView().findViewById(R.id.tv_cate));
        // The category popup lists all, then the categories the server sent; picking one narrows
        // both lists.
        assertEquals(asList("全部", "专题讲座", "课程辅导"), texts(popup()).subList(0, 3));
        pick("专题讲座");
        assertEquals(asList("开学第一课"), names(now, R.id.tv_name));
        assertEquals(asList("英语学习方法分享"), names(past, R.id.tv_title));
    }

    @Test
    public void liveNeedsLoginAndItsRoomPasswordThenPlaysTheServersStream() {
        MainActivity main = tab(R.id.rb_live);
        Fragment live = frag(main, LiveFragment.class);
        // Row 1, the second upcoming live, the one with a room password.
        View row = list(frag(live, LiveListFragment.class).getView()).getChildAt(1);
        click(row);
        assertEquals("请登录观看", ShadowToast.getTextOfLatestToast());

        login("2101010001", "Study@2024");
        click(row);
        type(popup(), R.id.edt_keyword, "1234");
        click(popup().findViewById(R.id.tv_yes));
        assertEquals("抱歉，您输入的直播间密码不正确", ShadowToast.getTextOfLatestToast());
        // A wrong password starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        click(row);
        type(popup(), R.id.edt_keyword, "2024");
        click(popup().findViewById(R.id.tv_yes));
        LiveDetailActivity_Aliyun detail = next(main, LiveDetailActivity_Aliyun.class);
        String screen = texts(detail.findViewById(R.id.video_view)).get(0);
        // The video view's first text carries the play state and ends with the stream URL from the
        // server.
        assertTrue(screen, screen.startsWith("播放中") && screen.endsWith("rtmp://live.example/app/stream202"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_bespeak).getVisibility());
    }

    @Test
    public void replayWaitsForWifiWhenSetThenReportsItsHistoryAndResumesFromIt() {
        login("2101010001", "Study@2024");
        // With wifi-only set the replay does not start: a dialog is shown and the player stays
        // idle.
        PrefsManager.saveIsWifi("true");
        LiveDetailActivity_Aliyun detail = openLive(false);
        assertTrue(latestDialog().isShowing());
        assertTrue(texts(detail.findViewById(R.id.video_view)).get(0).startsWith("未播放"));
        PrefsManager.saveIsWifi("false");
        detail = openLive(false);
        List<String> shown = texts(detail.findViewById(R.id.video_view));
        assertTrue(shown.get(0).endsWith("rtmp://live.example/app/stream203"));
        assertEquals("00:00/10:00", shown.get(2));
        // Fifteen seconds of looper time, reported as a play time of 15000 ms for the account and
        // live 203.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        settle();
        assertEquals("15000", server.data.getJSONObject("liveLogs").getJSONObject("2101010001|203").getString("Lss_PlayTime"));

        detail = openLive(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Reopening resumes from the 15 s on record, so after one more second the clock reads
        // 00:16.
        assertEquals("00:16/10:00", texts(detail.findViewById(R.id.video_view)).get(2));
    }

    @Test
    public void liveReminderIsBookedAndCancelled() {
        login("2101010001", "Study@2024");
        TextView book = openLive(true).findViewById(R.id.btn_bespeak);
        assertEquals("我要预约", book.getText().toString());
        click(book);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        // The server keeps the booked live ids of each account as a JSON array.
        assertEquals("[\"201\"]", server.data.getJSONObject("bespeaks").getString("2101010001"));

        book = openLive(true).findViewById(R.id.btn_bespeak);
        assertEquals("取消预约", book.getText().toString());
        click(book);
        assertEquals("我要预约", book.getText().toString());
        assertEquals("[]", server.data.getJSONObject("bespeaks").getString("2101010001"));
    }

    @Test
    public void sharingAReplayLinksToThatBroadcast() {
        login("2101010001", "Study@2024");
        click(find(openLive(false).findViewById(R.id.video_view), "分享"));
        ((AlertDialog) latestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("http://portal.example/html5/view/share/app.html?id=203&user_id=0&type=wangqihuigu", ShareUtils.lastSharedUrl);
    }

    private MainActivity tab(int button) {
        acceptPrivacy();
        MainActivity main = startMain();
        click(main.findViewById(button));
        // Clears earlier started activities so a later next cannot pick one up.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Starts the app and opens the first upcoming live or the first replay. */
    private LiveDetailActivity_Aliyun openLive(boolean upcoming) {
        MainActivity main = tab(R.id.rb_live);
        Fragment live = frag(main, LiveFragment.class);
        // For a replay the past tab is chosen first; row 0 of the matching list is then tapped.
        if (!upcoming) click(find(live.getView().findViewById(R.id.tablayout), "往期回顾"));
        click(list(frag(live, upcoming ? LiveListFragment.class : LiveListFragmentB.class).getView()).getChildAt(0));
        return next(main, LiveDetailActivity_Aliyun.class);
    }

    /** The activity's or fragment's child fragment of the type. */
    private static Fragment frag(Object owner, Class<?> type) {
        // An owner that is neither a Fragment nor a MainActivity fails the cast; the first
        // fragment of the type is returned, or null when none matches.
        FragmentManager fm = owner instanceof Fragment ? ((Fragment) owner).getChildFragmentManager() : ((MainActivity) owner).getSupportFragmentManager();
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    private View popup() {
        return shadowOf((Application) app()).getLatestPopupWindow().getContentView();
    }

    private void pick(String text) {
        click(find(popup(), text));
    }

    private static List<String> trainNames(View train, int page) {
        return names(trainPage(train, page), R.id.tv_name);
    }

    private static RecyclerView trainPage(View train, int page) {
        // The page fragment the pager's adapter returns for that index, then the first
        // RecyclerView in its view.
        return list(((FragmentPagerAdapter) ((ViewPager) train.findViewById(R.id.viewpager)).getAdapter()).getItem(page).getView());
    }

    /** The texts of the shown rows' views with the id, in list order. */
    private static List<String> names(View list, int id) {
        RecyclerView rv = list(list);
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so rows outside the shown area are missing from the
        // list.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    private static RecyclerView list(View v) {
        // Depth-first over ViewGroup children; null when no RecyclerView is found under v.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }
}
