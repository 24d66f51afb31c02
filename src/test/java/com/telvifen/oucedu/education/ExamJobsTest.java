package com.telvifen.oucedu.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.telvifen.oucedu.education.ExamOnline.offline.MoNiLianXiDetailActivity;
import com.telvifen.oucedu.education.ExamOnline.offline.MoNiLianXiFinishActivity;
import com.telvifen.oucedu.education.ExamOnline.offline.MoNiLianXiResultActivity;
import com.telvifen.oucedu.education.ExamOnline.offline.MoNiLianXiSelectedActivity;
import com.telvifen.oucedu.education.ExamOnline.offline.PracticeListActivity;
import com.telvifen.oucedu.education.ExamOnline.online.ExamListActivity;
import com.telvifen.oucedu.education.ExamOnline.online.OnlineExamDetailActivity;
import com.telvifen.oucedu.education.mine.activity.KaoshiALLActivity;
import com.telvifen.oucedu.education.mine.activity.MyKaoshiActivity;
import com.telvifen.oucedu.education.mine.activity.MyKaoshiFanKuiActivity;
import com.telvifen.oucedu.education.web.PDFWebViewActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.ExamRoutes;

/** J43-J46, J56, J57: exams, practice and the wrong-answer book (on a tall screen, so whole lists show). */
@Config(qualifiers = "h1500dp")
public class ExamJobsTest extends AppTestBase {

    /** Logged in (camera and storage allowed), Mine tab, the menu entry with the given name tapped. */
    private MainActivity openMenu(String name) {
        acceptPrivacy();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login("2101010001", "Study@2024");
        MainActivity main = startMain();
        click(main.findViewById(R.id.rb_mine));
        click(row(main.getWindow().getDecorView(), name));
        return main;
    }

    private MyKaoshiActivity paperExams() {
        KaoshiALLActivity hub = next(openMenu("我的考试"), KaoshiALLActivity.class);
        click(hub.findViewById(R.id.pdf));
        MyKaoshiActivity exams = next(hub, MyKaoshiActivity.class);
        waitFor(() -> find(exams.getWindow().getDecorView(), "高等数学") != null);
        return exams;
    }

    /** The view showing exactly this text. */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The list row holding the text. */
    private static View row(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Presses a button of the latest alert dialog (support or framework). */
    private void press(int which) {
        Dialog d = latestDialog();
        click(d instanceof AlertDialog ? ((AlertDialog) d).getButton(which) : ((android.app.AlertDialog) d).getButton(which));
    }

    @Test
    public void paperExamOpensThePdfWithACountdownOnlyOnceStarted() throws Exception {
        MyKaoshiActivity exams = paperExams();
        View root = exams.getWindow().getDecorView();
        click(row(root, "大学英语").findViewById(R.id.tv_paperName));
        assertEquals("现在不是考试时间", ShadowToast.getTextOfLatestToast());

        click(row(root, "高等数学").findViewById(R.id.tv_paperName));
        AlertDialog notice = (AlertDialog) latestDialog();
        assertTrue(texts(notice.getWindow().getDecorView()).contains("考生须知：独立完成答卷，答案拍照上传，考试结束后30分钟内可补传。"));
        press(DialogInterface.BUTTON_POSITIVE);
        PDFWebViewActivity pdf = next(exams, PDFWebViewActivity.class);
        WebView web = pdf.findViewById(R.id.pdfview);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        String prefix = "file:///android_asset/pdfjs/web/viewer.html?file=";
        assertTrue(url, url.startsWith(prefix));
        for (String page : new String[]{"pdfjs/web/viewer.html", "pdfjs/build/pdf.min.js", "pdfjs/build/pdf.worker.min.js"}) pdf.getAssets().open(page).close();
        assertTrue(new String(Files.readAllBytes(new File(url.substring(prefix.length())).toPath()), "UTF-8").contains("Paper 3001 GS001"));
        assertTrue(((TextView) pdf.findViewById(R.id.countdown)).getText().toString().matches("0 天 1 小时 (29|30) 分钟 \\d+ 秒 "));
        assertTrue(server.data.getJSONObject("paperOpened").containsKey("2101010001|3001"));
    }

    @Test
    public void answerPhotoIsUploadedListedAndDeleted() throws Exception {
        MyKaoshiActivity exams = paperExams();
        View root = exams.getWindow().getDecorView();
        click(row(root, "高等数学").findViewById(R.id.tv_postdaan));
        Intent camera = shadowOf(exams).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The camera writes the photo where EXTRA_OUTPUT points (a FileProvider uri of this file).
        assertTrue(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString().endsWith("/output_image.jpg"));
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(exams.getExternalCacheDir(), "output_image.jpg"));
        shadowOf(exams).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> server.data.getJSONArray("answers").size() == 1);
        settle();
        JSONObject stored = server.data.getJSONArray("answers").getJSONObject(0);
        assertEquals("3001", stored.getString("PaperID"));
        assertTrue(Base64.getDecoder().decode(stored.getString("_pic")).length > 0);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        RecyclerView pictures = row(root, "高等数学").findViewById(R.id.rl_kebiao);
        waitFor(() -> pictures.getChildCount() == 1);
        click(pictures.getChildAt(0).findViewById(R.id.tv_delete));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, server.data.getJSONArray("answers").size());
        waitFor(() -> row(root, "高等数学").<RecyclerView>findViewById(R.id.rl_kebiao).getChildCount() == 0);
    }

    @Test
    public void onlineExamKeepsProgressAndSubmitsChoicesAndAPhotoForTheServersScore() throws Exception {
        KaoshiALLActivity hub = next(openMenu("我的考试"), KaoshiALLActivity.class);
        click(hub.findViewById(R.id.zaixian));
        ExamListActivity list = next(hub, ExamListActivity.class);
        assertTrue(texts(row(list.getWindow().getDecorView(), "60")).contains("高等数学"));
        slide(row(list.getWindow().getDecorView(), "计算机应用基础期末考试").findViewById(R.id.slide_to_unlock));
        OnlineExamDetailActivity exam = next(list, OnlineExamDetailActivity.class);
        option(exam, "在 Windows 中，复制的快捷键是", 0).performClick();
        settle();
        ExamRoutes.Take take = ExamRoutes.of(server).takes.get("2101010001").get(9002L);
        assertEquals("52011", take.answers.get(5201L));
        exam.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(exam.isFinishing());

        slide(row(list.getWindow().getDecorView(), "计算机应用基础期末考试").findViewById(R.id.slide_to_unlock));
        exam = next(list, OnlineExamDetailActivity.class);
        assertTrue(((RadioButton) option(exam, "在 Windows 中，复制的快捷键是", 0)).isChecked());
        ((TabLayout) exam.findViewById(R.id.tablayout)).getTabAt(2).select();
        settle();
        for (int i = 0; i < 3; i++) {
            option(exam, "Word 文档中可以插入的对象有", i).performClick();
            settle();
        }
        click(page(exam, "Word 文档中可以插入的对象有").findViewById(R.id.confirm_answer));
        assertEquals("52041,52042,52043", take.answers.get(5204L));

        ((TabLayout) exam.findViewById(R.id.tablayout)).getTabAt(3).select();
        settle();
        click(exam.findViewById(R.id.ll_post_answer));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(((RecyclerView) pop.findViewById(R.id.rl_pic)).getChildAt(0));
        Intent pick = shadowOf(exam).getNextStartedActivityForResult().intent;
        File photo = new File(exam.getCacheDir(), "answer.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(photo.getPath()));
        shadowOf(exam).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(pick.getStringExtra(PictureSelectorActivity.EXTRA_RESULT_KEY), picked));
        click(pop.findViewById(R.id.tv_define));
        waitFor(() -> take.pictures.size() == 1);
        settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        click(exam.findViewById(R.id.ll_post_exam));
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("交卷成功", ShadowToast.getTextOfLatestToast());
        assertTrue(take.submitted);

        ExamRoutes.of(server).shift = 2 * 3600000L;
        click(hub.findViewById(R.id.zaixian));
        View done = row(next(hub, ExamListActivity.class).getWindow().getDecorView(), "计算机应用基础");
        assertEquals("30", ((TextView) done.findViewById(R.id.wodechengji)).getText().toString());
    }

    private void slide(View s) {
        float y = s.getHeight() / 2f;
        s.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, y, y, 0));
        s.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, s.getWidth(), y, 0));
        s.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, s.getWidth(), y, 0));
        settle();
    }

    /** The question page showing this question. */
    private static View page(Activity a, String question) {
        return (View) find(a.getWindow().getDecorView(), question).getParent();
    }

    /** The choice button of the i-th option of the question. */
    private static View option(Activity a, String question, int i) {
        return ((RecyclerView) page(a, question).findViewById(R.id.select_answer)).getChildAt(i).findViewById(R.id.rb_title);
    }

    @Test
    public void selfPracticeIsPickedAnsweredContinuedAndMarked() {
        MainActivity main = openMenu("模拟练习");
        PracticeListActivity list = next(main, PracticeListActivity.class);
        click(list.findViewById(R.id.tv_add));
        MoNiLianXiSelectedActivity pick = next(list, MoNiLianXiSelectedActivity.class);
        click(pick.findViewById(R.id.ll_xuanzekecheng));
        wheel(0, "高等数学", "大学英语", "计算机应用基础");
        click(pick.findViewById(R.id.ll_xuanzezhishidian));
        View points = latestDialog().getWindow().getDecorView();
        click(find(points, "函数与极限"));
        click(find(points, "导数与微分"));
        click(find(points, "确定"));
        click(pick.findViewById(R.id.ll_tixing_a));
        wheel(0, "1", "2", "3");
        click(pick.findViewById(R.id.ll_tixing_b));
        wheel(0, "1");
        click(pick.findViewById(R.id.ll_tixing_c));
        wheel(1, "1", "2");
        click(pick.findViewById(R.id.ll_start));
        assertEquals("抽题成功", ShadowToast.getTextOfLatestToast());
        MoNiLianXiDetailActivity detail = next(pick, MoNiLianXiDetailActivity.class);
        choose(detail, R.id.select_answer, 0);
        ExamRoutes.Practice p = ExamRoutes.of(server).practices.get(ExamRoutes.of(server).practices.size() - 1);
        assertEquals("50011", p.answers.get(p.qs.get(0)[0]));
        detail.onBackPressed();

        click(row(main.getWindow().getDecorView(), "模拟练习"));
        list = next(main, PracticeListActivity.class);
        click(row(list.getWindow().getDecorView(), "1个单选题 1个多选题 2个判断题 "));
        detail = next(list, MoNiLianXiDetailActivity.class);
        assertTrue(((RadioButton) ((RecyclerView) detail.findViewById(R.id.select_answer)).getChildAt(0).findViewById(R.id.rb_title)).isChecked());
        click(detail.findViewById(R.id.tv_add));
        for (int i : new int[]{0, 2, 3}) choose(detail, R.id.select_answer_duoxuan, i);
        click(detail.findViewById(R.id.tv_confirm_answer));
        click(detail.findViewById(R.id.tv_add));
        choose(detail, R.id.rv_judge, 1);
        click(detail.findViewById(R.id.tv_add));
        choose(detail, R.id.rv_judge, 1);
        click(detail.findViewById(R.id.ll_finish));
        MoNiLianXiFinishActivity finish = next(detail, MoNiLianXiFinishActivity.class);
        click(finish.findViewById(R.id.tv_step));
        MoNiLianXiResultActivity result = next(finish, MoNiLianXiResultActivity.class);
        assertEquals("3", ((TextView) result.findViewById(R.id.tv_right)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.tv_done)).getText().toString());
        assertTrue(texts(result.findViewById(R.id.rl_err_list)).contains("可导函数一定连续。"));
    }

    /** Checks that the picker dialog offers these items, turns its wheel to the given one and confirms. */
    private void wheel(int pick, String... items) {
        NumberPicker w = (NumberPicker) ((ViewGroup) latestDialog().findViewById(android.R.id.custom)).findViewById(NumberPicker.NO_ID);
        assertEquals(Arrays.asList(items), Arrays.asList(w.getDisplayedValues()));
        w.setValue(pick);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /** Taps the i-th option in the given option list of the shown question. */
    private void choose(Activity a, int list, int i) {
        click(((RecyclerView) a.findViewById(list)).getChildAt(i).findViewById(R.id.rb_title));
    }

    @Test
    public void examFeedbackIsStoredOnTheServer() {
        MyKaoshiActivity exams = paperExams();
        click(exams.findViewById(R.id.tv_fankui));
        MyKaoshiFanKuiActivity form = next(exams, MyKaoshiFanKuiActivity.class);
        ((EditText) form.findViewById(R.id.et_zongjie)).setText("第三题印刷不清");
        ((EditText) form.findViewById(R.id.et_feedback_contact)).setText("13800000001");
        click(form.findViewById(R.id.btn_commit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        JSONArray fb = server.data.getJSONArray("examFeedback");
        assertEquals("第三题印刷不清", fb.getJSONObject(fb.size() - 1).getString("content"));
        assertEquals("2101010001", fb.getJSONObject(fb.size() - 1).getString("studentCardCode"));
    }
}
