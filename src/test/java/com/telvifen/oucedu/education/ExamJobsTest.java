/*
 * Covers paper exams (PDF with a countdown, answer photos, feedback), the online exam, self-built
 * practice sets and the wrong-answer book. Each is reached from a Mine-tab menu row after logging
 * in as account 2101010001. Helpers stand in for input Robolectric does not produce: photo()
 * writes a small JPEG where the camera or picker would, slide() drags an unlock bar, and wheel()
 * and press() drive picker and alert dialogs. ExamRoutes.of(server) gives the server's exam state.
 * Tests read a take's saved answers and pictures from it, add practice records to it, or set its
 * shift value.
 */
package com.telvifen.oucedu.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.luck.picture.lib.PictureSelectorActivity;
import com.telvifen.oucedu.education.ExamOnline.errorList.ErrorListDetailActivity;
import com.telvifen.oucedu.education.ExamOnline.offline.*;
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

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.ExamRoutes;

/** Exams, practice and the wrong-answer book (on a tall screen, so whole lists show). */
@Config(qualifiers = "h1500dp")
public class ExamJobsTest extends AppTestBase {

    @Test
    public void paperExamOpensThePdfWithACountdownOnlyOnceStarted() throws Exception {
        MyKaoshiActivity exams = paperExams();
        click(row(exams, "大学英语").findViewById(R.id.tv_paperName));
        // A paper outside its exam time only shows a toast.
        assertEquals("现在不是考试时间", ShadowToast.getTextOfLatestToast());
        click(row(exams, "高等数学").findViewById(R.id.tv_paperName));
        assertTrue(texts(latestDialog().getWindow().getDecorView()).toString().contains("考生须知"));
        // The 考生须知 notice must be accepted before the PDF screen opens.
        press(DialogInterface.BUTTON_POSITIVE);
        PDFWebViewActivity pdf = next(exams, PDFWebViewActivity.class);
        WebView web = pdf.findViewById(R.id.pdfview);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The loaded URL is the bundled pdf.js viewer with ?file= pointing at a local file. That
        // file's bytes are read back to check the paper.
        String[] url = shadowOf(web).getLastLoadedUrl().split("\\?file=");
        assertEquals("file:///android_asset/pdfjs/web/viewer.html", url[0]);
        assertTrue(new String(Files.readAllBytes(new File(url[1]).toPath()), "UTF-8").contains("Paper 3001 GS001"));
        // The pattern requires 0 days and 1 hour, and leaves the minutes and seconds free.
        assertTrue(text(pdf, R.id.countdown).matches("0 天 1 小时 \\d+ 分钟 \\d+ 秒 "));
    }

    @Test
    public void answerPhotoIsUploadedListedAndDeleted() throws Exception {
        MyKaoshiActivity exams = paperExams();
        click(row(exams, "高等数学").findViewById(R.id.tv_postdaan));
        // The camera writes the photo to EXTRA_OUTPUT, a FileProvider uri of this file.
        photo(new File(exams.getExternalCacheDir(), "output_image.jpg"));
        // The camera intent is answered with RESULT_OK and no data, because the photo is already
        // at the output path.
        Intent camera = shadowOf(exams).getNextStartedActivityForResult().intent;
        shadowOf(exams).receiveResult(camera, Activity.RESULT_OK, null);
        // The upload counts as done once the server holds one answer. settle then lets the
        // follow-up requests finish.
        waitFor(() -> server.data.getJSONArray("answers").size() == 1);
        settle();
        assertEquals("3001", server.data.getJSONArray("answers").getJSONObject(0).getString("PaperID"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The row's inner list shows the uploaded photo.
        waitFor(() -> ((RecyclerView) row(exams, "高等数学").findViewById(R.id.rl_kebiao)).getChildCount() == 1);
        // The photo comes from the server; only once it has loaded does a tap open the preview.
        View photo = row(exams, "高等数学").findViewById(R.id.img_img);
        waitFor(photo::hasOnClickListeners);
        click(photo);
        assertTrue(latestDialog().isShowing());
        click(row(exams, "高等数学").findViewById(R.id.tv_delete));
        // Deleting asks for confirmation. The server's answer list is then empty, and the inner
        // list empties after it.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, server.data.getJSONArray("answers").size());
        waitFor(() -> ((RecyclerView) row(exams, "高等数学").findViewById(R.id.rl_kebiao)).getChildCount() == 0);
    }

    @Test
    public void examFeedbackIsStoredOnTheServer() {
        MyKaoshiActivity exams = paperExams();
        click(exams.findViewById(R.id.tv_fankui));
        MyKaoshiFanKuiActivity form = next(exams, MyKaoshiFanKuiActivity.class);
        ((EditText) form.findViewById(R.id.et_zongjie)).setText("第三题印刷不清");
        ((EditText) form.findViewById(R.id.et_feedback_contact)).setText("13800000001");
        // Submits the typed text and contact. The server keeps the content under examFeedback.
        click(form.findViewById(R.id.btn_commit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("第三题印刷不清", server.data.getJSONArray("examFeedback").getJSONObject(0).getString("content"));
    }

    @Test
    public void onlineExamKeepsProgressAndSubmitsChoicesAndAPhotoForTheServersScore() throws Exception {
        KaoshiALLActivity hub = next(openMenu("我的考试"), KaoshiALLActivity.class);
        click(hub.findViewById(R.id.zaixian));
        ExamListActivity list = next(hub, ExamListActivity.class);
        // Sliding the unlock bar to its full width starts the exam.
        slide(row(list, "计算机应用基础期末考试").findViewById(R.id.slide_to_unlock));
        OnlineExamDetailActivity exam = next(list, OnlineExamDetailActivity.class);
        // One choice is made, then back is pressed. The exit dialog's negative button finishes the
        // screen.
        click(option(exam, "在 Windows 中，复制的快捷键是", 0));
        exam.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(exam.isFinishing());

        slide(row(list, "计算机应用基础期末考试").findViewById(R.id.slide_to_unlock));
        exam = next(list, OnlineExamDetailActivity.class);
        // The reopened exam still shows that choice checked.
        assertTrue(((RadioButton) option(exam, "在 Windows 中，复制的快捷键是", 0)).isChecked());
        // The server-side take for this account and exam. Its answers map is filled as the app
        // saves.
        ExamRoutes.Take take = ExamRoutes.of(server).takes.get("2101010001").get(9002L);
        tab(exam, 2);
        // On the third tab, three options are ticked and confirmed. The server stores them as a
        // comma-joined list of option ids.
        for (int i = 0; i < 3; i++) click(option(exam, "Word 文档中可以插入的对象有", i));
        click(((View) find(exam, "Word 文档中可以插入的对象有").getParent()).findViewById(R.id.confirm_answer));
        assertEquals("52041,52042,52043", take.answers.get(5204L));

        tab(exam, 3);
        click(exam.findViewById(R.id.ll_post_answer));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(((RecyclerView) pop.findViewById(R.id.rl_pic)).getChildAt(0));
        // The picker is answered with the path of a JPEG from photo(), under the extra key that
        // the picker intent itself named.
        Intent pick = shadowOf(exam).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(photo(new File(exam.getCacheDir(), "answer.jpg"))));
        shadowOf(exam).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(pick.getStringExtra(PictureSelectorActivity.EXTRA_RESULT_KEY), picked));
        click(pop.findViewById(R.id.tv_define));
        waitFor(() -> take.pictures.size() == 1);

        // Handing in is confirmed with the negative button.
        click(exam.findViewById(R.id.ll_post_exam));
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("交卷成功", ShadowToast.getTextOfLatestToast());
        // Sets shift to two hours in milliseconds (2 × 3,600,000). The reopened list then shows 30
        // on the exam's row.
        ExamRoutes.of(server).shift = 2 * 3600000L;
        click(hub.findViewById(R.id.zaixian));
        assertTrue(texts(row(next(hub, ExamListActivity.class), "计算机应用基础")).contains("30"));
    }

    @Test
    public void selfPracticeIsPickedAnsweredContinuedAndMarked() {
        MainActivity main = openMenu("模拟练习");
        PracticeListActivity list = next(main, PracticeListActivity.class);
        click(list.findViewById(R.id.tv_add));
        MoNiLianXiSelectedActivity pick = next(list, MoNiLianXiSelectedActivity.class);
        click(pick.findViewById(R.id.ll_xuanzekecheng));
        // Three courses in the wheel. Index 0 picks the first one.
        wheel(0, "高等数学", "大学英语", "计算机应用基础");
        click(pick.findViewById(R.id.ll_xuanzezhishidian));
        View points = latestDialog().getWindow().getDecorView();
        // Ticks two knowledge points and confirms with 确定.
        for (String s : new String[]{"函数与极限", "导数与微分", "确定"}) click(find(points, s));
        click(pick.findViewById(R.id.ll_tixing_a));
        // Index 0 picks the value 1 and index 1 picks 2. The row label later reads 1
        // single-choice, 1 multi-choice and 2 true/false questions.
        wheel(0, "1", "2", "3");
        click(pick.findViewById(R.id.ll_tixing_b));
        wheel(0, "1");
        click(pick.findViewById(R.id.ll_tixing_c));
        wheel(1, "1", "2");
        click(pick.findViewById(R.id.ll_start));
        MoNiLianXiDetailActivity detail = next(pick, MoNiLianXiDetailActivity.class);
        choose(detail, R.id.select_answer, 0);
        // Answers the first question and leaves. The practice is kept on the list.
        detail.onBackPressed();

        click(row(main, "模拟练习"));
        list = next(main, PracticeListActivity.class);
        // The row's label is built from the chosen counts.
        click(row(list, "1个单选题 1个多选题 2个判断题 "));
        detail = next(list, MoNiLianXiDetailActivity.class);
        // Reopening shows the earlier single-choice answer still checked.
        assertTrue(((RadioButton) ((RecyclerView) detail.findViewById(R.id.select_answer)).getChildAt(0).findViewById(R.id.rb_title)).isChecked());
        // tv_add is tapped before each further question is answered.
        click(detail.findViewById(R.id.tv_add));
        for (int i : new int[]{0, 2, 3}) choose(detail, R.id.select_answer_duoxuan, i);
        click(detail.findViewById(R.id.tv_confirm_answer));
        for (int i = 0; i < 2; i++) {
            click(detail.findViewById(R.id.tv_add));
            choose(detail, R.id.rv_judge, 1);
        }
        click(detail.findViewById(R.id.ll_finish));
        MoNiLianXiFinishActivity finish = next(detail, MoNiLianXiFinishActivity.class);
        click(finish.findViewById(R.id.tv_step));
        MoNiLianXiResultActivity result = next(finish, MoNiLianXiResultActivity.class);
        // Gives 3 in tv_right and 1 in tv_done. The statement the test answered wrongly shows in
        // the error list.
        assertEquals("3 1", text(result, R.id.tv_right) + " " + text(result, R.id.tv_done));
        assertTrue(texts(result.findViewById(R.id.rl_err_list)).contains("可导函数一定连续。"));
    }

    @Test
    public void thePracticeListComesWholeAndIsNotRepeatedAtItsEnd() {
        PracticeListActivity list = next(openMenu("模拟练习"), PracticeListActivity.class);
        ExamRoutes x = ExamRoutes.of(server);
        // Ten copies of the first seeded practice, with ids 9000 to 9009, are added on the server
        // after the screen has loaded.
        ExamRoutes.Practice seeded = x.practices.get(0);
        for (int i = 0; i < 10; i++) {
            ExamRoutes.Practice p = new ExamRoutes.Practice();
            p.id = 9000 + i;
            p.user = seeded.user;
            p.course = seeded.course;
            p.name = seeded.name;
            p.created = seeded.created;
            p.points = seeded.points;
            x.practices.add(p);
        }
        PracticeListFragment f = (PracticeListFragment) list.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // A refresh, then one long scroll to reach the end and load every remaining page.
        f.refreshData();
        settle();
        f.getRecyclerView().scrollBy(0, 100000);
        settle();
        // The item count must equal the server's count: no page missing and none appended twice.
        assertEquals(x.practices.size(), f.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void wrongAnswerBookListsWrongAnswersByCourse() {
        ErrorListDetailActivity book = next(openMenu("错题集"), ErrorListDetailActivity.class);
        // Four wrong answers spread over two courses.
        assertEquals("4 2", text(book, R.id.tv_err_num) + " " + text(book, R.id.tv_err_course_num));
        assertEquals("[全部（4）, 单选题（1）, 多选题（1）, 判断题（2）]", texts(book.findViewById(R.id.tablayout)).toString());
        assertTrue(texts(book.findViewById(R.id.viewpager)).contains("有界函数一定有极限。"));
        click(book.findViewById(R.id.ll_choose_course));
        // Choosing a course in the popup narrows the tabs to that course's counts. Kinds with no
        // wrong answers lose their tab.
        click(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "计算机应用基础"));
        assertEquals("[全部（2）, 单选题（1）, 判断题（1）]", texts(book.findViewById(R.id.tablayout)).toString());
        assertTrue(texts(book.findViewById(R.id.viewpager)).contains("如图，A1 到 A3 分别为 1、2、3，公式 =SUM(A1:A3) 的结果是"));
    }

    /** Logged in (camera and storage allowed), Mine tab, the menu entry with this name tapped. */
    private MainActivity openMenu(String name) {
        // Granted before the Mine tab opens, so the camera and picker steps meet no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = mineTab("2101010001", "Study@2024");
        click(row(main, name));
        return main;
    }

    private MyKaoshiActivity paperExams() {
        KaoshiALLActivity hub = next(openMenu("我的考试"), KaoshiALLActivity.class);
        click(hub.findViewById(R.id.pdf));
        MyKaoshiActivity exams = next(hub, MyKaoshiActivity.class);
        // Rows arrive after setup, so this waits until 高等数学 shows.
        waitFor(() -> find(exams, "高等数学") != null);
        return exams;
    }

    private static String photo(File f) throws Exception {
        // An all-black 64×48 JPEG written with ImageIO. The path is returned for picker results.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f.getPath();
    }

    /** Checks the picker dialog's items, turns its wheel and confirms. */
    private void wheel(int pick, String... items) {
        // Uses the first NumberPicker in the latest dialog. Its displayed values must equal the
        // items, in order, before the index is set and the positive button is pressed.
        NumberPicker w = (NumberPicker) find(latestDialog().getWindow().getDecorView(), x -> x instanceof NumberPicker);
        assertEquals(Arrays.asList(items), Arrays.asList(w.getDisplayedValues()));
        w.setValue(pick);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    private void press(int which) {
        Dialog d = latestDialog();
        // Some screens use the support AlertDialog and others the framework one. The same button
        // id is read through whichever class the dialog is.
        click(d instanceof AlertDialog ? ((AlertDialog) d).getButton(which) : ((android.app.AlertDialog) d).getButton(which));
    }

    private void tab(Activity a, int i) {
        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(i).select();
        // select() can trigger loads, so settle waits for them.
        settle();
    }

    private void slide(View s) {
        // Starts at x = y = half the height, near the bar's left end, and moves to the full width
        // with event times of 0, 10 and 20 ms.
        float y = s.getHeight() / 2f;
        s.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, y, y, 0));
        s.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, s.getWidth(), y, 0));
        s.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, s.getWidth(), y, 0));
        settle();
    }

    /** The i-th choice of the exam question / of the practice question's option list. */
    private static View option(Activity a, String question, int i) {
        // Climbs from the question's text to its parent and takes the i-th option row's radio
        // button.
        return ((RecyclerView) ((View) find(a, question).getParent()).findViewById(R.id.select_answer)).getChildAt(i).findViewById(R.id.rb_title);
    }

    private void choose(Activity a, int list, int i) {
        // Clicks the radio button of the i-th row in the given list.
        click(((RecyclerView) a.findViewById(list)).getChildAt(i).findViewById(R.id.rb_title));
    }
}
