/*
 * Exercises the Courses tab and the course detail screen against the server's seeded data. On the
 * tab it covers the type filter, the search bar and paging by pull-up; on the detail screen it
 * covers saving and resuming playback, the wifi-only prompt, chapter attachments and sharing. The
 * tall screen lets each RecyclerView lay out all its rows, so titles() and row() can work through
 * attached children. Tests start MainActivity through the base class, switch to the Courses tab
 * and follow started activities with next(). Server data is edited before start-up when a test
 * needs another configuration, and read afterwards to check what the app posted.
 */
package com.telvifen.oucedu.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.alibaba.fastjson.JSONObject;
import com.hz.umeng.ShareUtils;
import com.telvifen.oucedu.education.elite.EliteDetailActivity_Aliyun;
import com.telvifen.oucedu.education.fragment.EliteFragment;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.tbsWebViewActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The Courses tab and watching a course. A tall screen, so that whole lists are laid out. */
@Config(qualifiers = "h1600dp")
public class CourseJobsTest extends AppTestBase {

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows currently attached are read. This is why the class asks for a tall screen.
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Returns the first fragment of the type the support manager holds, and fails the test if
        // there is none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Drags the view's content up by 400 px, as a pull-up to load more. */
    private void pullUp(View v) {
        long t = SystemClock.uptimeMillis();
        // Down at y 400, moves to 300, 200, 100 and 0, up at 0, all with the same event time. The
        // settle afterwards waits for the load-more request.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 300; y >= 0; y -= 100) v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 0, 0));
        settle();
    }

    @Test
    public void coursesTabFiltersAndPagesTheServersList() {
        // Edits the seeded configuration before MainActivity starts, so the home screen stores
        // this value. The later assertions see pages of two titles.
        for (Object o : server.data.getJSONArray("peizhi")) {
            JSONObject c = (JSONObject) o;
            if ("18".equals(c.getString("id"))) c.getJSONArray("Value").getJSONObject(0).getJSONArray("count").getJSONObject(0).put("Val", "2");
        }
        acceptPrivacy();
        MainActivity main = startMain();
        click(main.findViewById(R.id.rb_elite));
        View tab = fragment(main, EliteFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.rv_elite);
        assertEquals(Arrays.asList("课程", "专业", "排序"), texts(tab.findViewById(R.id.ll_house_filter)));
        // the search bar opens from its icon, and again after 取消
        for (int i = 0; i < 2; i++) {
            // Before each open the icon is shown and the keyword box hidden. The second pass
            // proves that 取消 restores this state.
            assertTrue(tab.findViewById(R.id.img_search).isShown() && !tab.findViewById(R.id.et_keyword).isShown());
            click(tab.findViewById(R.id.img_search));
            assertTrue(tab.findViewById(R.id.et_keyword).isShown());
            click(tab.findViewById(R.id.tv_cancel));
        }
        chooseCourseType(main, tab, "公开课");
        // Filtering to 公开课 leaves one course, and its row shows a date.
        assertEquals(Arrays.asList("计算机应用基础"), titles(list));
        assertTrue(texts(list).contains("2024-03-01"));
        // the page size the home screen stored from the server's configuration applies from here on
        chooseCourseType(main, tab, "全部课程");
        // Two titles per page. One pull-up appends the third title.
        assertEquals(Arrays.asList("计算机应用基础", "大学英语"), titles(list));
        pullUp(tab.findViewById(R.id.sr));
        assertEquals(Arrays.asList("计算机应用基础", "大学英语", "高等数学"), titles(list));
    }

    private void chooseCourseType(MainActivity main, View tab, String type) {
        click(tab.findViewById(R.id.tv_kecheng));
        // The type list opens in a PopupWindow, found as the latest popup the application shadow
        // recorded. The tap goes to the view whose text equals the label.
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        click(find(popup.getContentView(), type));
    }

    /** Opens the Courses tab and taps the course titled name. */
    private MainActivity courseTab(String name) {
        acceptPrivacy();
        MainActivity main = startMain();
        click(main.findViewById(R.id.rb_elite));
        while (shadowOf(main).getNextStartedActivity() != null) ; // the permission requests of the start
        // Runs after the permission intents are drained, so next() sees the detail screen and not
        // a permission request.
        openCourse(main, name);
        return main;
    }

    private void openCourse(MainActivity main, String name) {
        // row() climbs from the title text to the RecyclerView child, so the click goes to the
        // whole row.
        click(row(fragment(main, EliteFragment.class).getView(), name));
    }

    private EliteDetailActivity_Aliyun watch(String name) {
        // The login happens before the app starts, so tapping the course opens its detail screen.
        login("2101010001", "Study@2024");
        MainActivity main = courseTab(name);
        return next(main, EliteDetailActivity_Aliyun.class);
    }

    @Test
    public void watchingACourseSavesThePositionAndTheNextVisitResumesThere() {
        MainActivity main = courseTab("高等数学");
        // Logged out, the course tap shows a dialog and starts nothing.
        assertTrue(latestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        login("2101010001", "Study@2024");
        openCourse(main, "高等数学");
        EliteDetailActivity_Aliyun detail = next(main, EliteDetailActivity_Aliyun.class);
        View player = detail.findViewById(R.id.video_view);
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("高等数学", "王老师", "课程介绍", "章节列表", "第一章 函数与极限", "第二章 导数")));
        // Playback starts at once: the player's first text begins with 播放中.
        assertTrue(texts(player).toString(), texts(player).get(0).startsWith("播放中"));

        // Sixteen seconds of looper time. The test expects the courseLogs entry for this account
        // and course to hold 15000 ms as the play time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        settle();
        assertEquals("15000", server.data.getJSONObject("courseLogs").getJSONObject("2101010001|502").getString("Lss_PlayTime"));

        click(detail.findViewById(R.id.img_back));
        // The back icon finishes the detail screen.
        assertTrue(detail.isFinishing());
        openCourse(main, "高等数学");
        View again = next(main, EliteDetailActivity_Aliyun.class).findViewById(R.id.video_view);
        // The new detail screen shows 00:15 of 10:00, the position saved 15000 ms in.
        assertTrue(texts(again).toString(), texts(again).contains("00:15/10:00"));
    }

    @Test
    public void wifiOnlySettingOnMobileDataAsksInsteadOfPlaying() {
        // Stored before the app starts. With it set, the test expects a dialog instead of
        // playback, and the player stays at 未播放.
        PrefsManager.saveIsWifi("true");
        EliteDetailActivity_Aliyun detail = watch("高等数学");
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("当前不是wifi环境，如继续播放，去设置中关闭仅wifi按钮!"));
        assertTrue(texts(detail.findViewById(R.id.video_view)).get(0).startsWith("未播放"));
    }

    @Test
    public void aChapterAttachmentOpensInTheDocumentViewer() {
        EliteDetailActivity_Aliyun detail = watch("高等数学");
        View page = detail.getWindow().getDecorView();
        // Opens the chapter list, expands the first chapter, then taps the PDF icon of its first
        // section.
        click(find(page, "章节列表"));
        click(row(page, "第一章 函数与极限").findViewById(R.id.ll_showorhide));
        click(row(page, "1.1 函数").findViewById(R.id.img_pdf));
        tbsWebViewActivity viewer = next(detail, tbsWebViewActivity.class);
        View shown = viewer.findViewById(R.id.fl_container);
        // The viewer fills its container only after loading, so the test waits until any text
        // shows.
        waitFor(() -> !texts(shown).isEmpty());
        assertTrue(texts(viewer.getWindow().getDecorView()).contains("附件"));
        // The shown text starts with the attachment's file name followed by a blank line.
        assertTrue(texts(shown).toString(), texts(shown).get(0).startsWith("gs001-1-1.pdf\n\n"));
    }

    @Test
    public void sharingACourseGoesToTheShareDialogAndIsCountedOnTheServer() {
        EliteDetailActivity_Aliyun detail = watch("高等数学");
        click(find(detail.findViewById(R.id.video_view), "分享"));
        ListView platforms = ((AlertDialog) latestDialog()).getListView();
        // Position 1 picks the second platform in the share dialog's list. The assertions below
        // show that it is WEIXIN.
        platforms.performItemClick(null, 1, 1);
        settle();
        assertEquals("高等数学", ShareUtils.lastSharedTitle);
        // The shared link carries the course code and type kecheng.
        assertEquals("http://share.learning-site.example/html5/view/share/app.html?id=GS001&user_id=0&type=kecheng", ShareUtils.lastSharedUrl);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareUtils.lastSharedPlatform);
        // The course's ShareNumber on the server reads 4 after this share.
        assertEquals("4", server.data.getJSONArray("courses").getJSONObject(0).getString("ShareNumber"));
    }
}
