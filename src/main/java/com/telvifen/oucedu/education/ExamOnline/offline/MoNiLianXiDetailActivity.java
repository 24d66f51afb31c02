/*
 * Shows an offline practice paper one question at a time. Each question is a PracticeFragment in
 * fl_container, and a right-hand drawer lists the question numbers in a grid. intentTo passes a
 * title and a serializable OfflineExamDetail. onCreate shows the first question and registers for
 * EventBus. Events either jump to a question or replace the whole question list. The finish button
 * submits the practice through OfflineExamSubmitAPI and, on success, opens
 * MoNiLianXiFinishActivity. The activity unregisters from EventBus in onDestroy.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ExamOnline.PracticeFragment;
import com.telvifen.oucedu.education.ExamOnline.api.OfflineExamSubmitAPI;
import com.telvifen.oucedu.education.ExamOnline.bean.OfflineExamDetail;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.views.FullyGridLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

public class MoNiLianXiDetailActivity extends BaseActivity {
    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.fl_title)
    FrameLayout fl_title;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.img_icon_draw)
    CircleImageView imgIconDraw;
    @BindView(R.id.tv_name_draw)
    TextView tvNameDraw;
    @BindView(R.id.rl_page)
    RecyclerView rlPage;
    @BindView(R.id.main_left_drawer_layout)
    RelativeLayout mainLeftDrawerLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.img_exam_card)
    ImageView img_exam_card;
    @BindView(R.id.ll_finish)
    LinearLayout ll_finish;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_timu_num)
    TextView tvTimuNum;

    private List<OfflineExamDetail.PracticeQuestionListBean> questionList = new ArrayList<>();
    /**
     * A FragmentTransaction can be committed only once, so a new one is begun before every
     * replace.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Stays null when no "detail" extra was given; the ll_finish handler reads its PracticeMainID.
     */
    private OfflineExamDetail detail;

    /**
     * The title goes into tvTimuNum. The detail must be Serializable, since onCreate reads it back
     * with getSerializableExtra.
     */
    public static void intentTo(Context mContext, String category, OfflineExamDetail detai) {
        Intent intent = new Intent(mContext, MoNiLianXiDetailActivity.class);
        intent.putExtra("title", category);
        intent.putExtra("detail", detai);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);
        // Throws if activity_practice lacks any @BindView id or has a view of the wrong type.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(fl_title, 6);
        // Registering here and unregistering in onDestroy bounds the time events can reach this
        // activity.
        EventBus.getDefault().register(this);
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Without a detail, no fragment is shown, the labels keep their layout text, and the
        // drawer is still set up.
        if (getIntent().getSerializableExtra("detail") != null) {
            detail = (OfflineExamDetail) getIntent().getSerializableExtra("detail");
            questionList = detail.PracticeQuestionList;
            // Opens at index 0, so the paper must have at least one question. With 12 questions
            // the page label reads "1/12".
            fragmentTransaction.replace(R.id.fl_container, PracticeFragment.newInstance(questionList, questionList.get(0), 0,questionList.size())).commit();
            tv_page.setText("1/" + questionList.size());
            tvCourse.setText(detail.PracticeName);
            tvTimuNum.setText(getIntent().getStringExtra("title"));
        }

        // Runs after questionList is loaded so the drawer grid gets the paper's questions.
        initDrawLayout();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a back press with the drawer closed leaves the
        // activity.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    private void initDrawLayout() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        // Five columns per row: 12 questions fill rows of 5, 5 and 2.
        rlPage.setLayoutManager(new FullyGridLayoutManager(getContext(), 5));

        rlPage.setAdapter(new PracticeDrawableAdapter(this, questionList));
        RequestOptions options = new RequestOptions();
        options.placeholder(ContextCompat.getDrawable(getContext(), R.mipmap.ic_launcher)).circleCrop();
        // The avatar path is appended to a fixed base address. The launcher icon is shown while
        // loading, and the image is cropped to a circle.
        Glide.with(getContext()).load("https://campus.example/app_Files/StudentPic/" + PrefsManager.getUserIcon().iconUrl).apply(options).into(imgIconDraw);
        tvNameDraw.setText(PrefsManager.getUserIcon().acc_name);
    }

    /**
     * MAIN mode delivers on the UI thread, which the fragment transactions and text updates need
     * whatever thread posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.what == Event.EVENT_PRACTICE) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            OfflineExamDetail.PracticeQuestionListBean bean = (OfflineExamDetail.PracticeQuestionListBean) event.object;
            // event.arg is zero-based: arg 4 of 12 shows the fifth question and "5/12".
            int index = event.arg;
            fragmentTransaction.replace(R.id.fl_container, PracticeFragment.newInstance(questionList, questionList.get(index), index,questionList.size())).commit();
            tv_page.setText((index + 1) + "/" + questionList.size());
            // Closing the drawer after a jump reveals the chosen question.
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END);
            }
        } else if (event.what == Event.EVENT_OFFLINE_QUESTIONLIST_REFRESH) {
            // Replaces the whole list with the one carried by the event, then shows the question
            // at arg. The drawer is not touched on this path.
            questionList = (List<OfflineExamDetail.PracticeQuestionListBean>) event.object;
            int index = event.arg;
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_container, PracticeFragment.newInstance(questionList, questionList.get(index), index,questionList.size())).commit();
            tv_page.setText((index + 1) + "/" + questionList.size());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.img_exam_card, R.id.ll_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_exam_card:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.ll_finish:
                // The progress indicator stays until either callback dismisses it.
                showProgress();
                OfflineExamSubmitAPI api = new OfflineExamSubmitAPI(getContext());
                api.UserID = PrefsManager.getUser().Ac_AccName;
                // The id is sent as its string form.
                api.PracticeMainID="" + detail.PracticeMainID;
                api.doGet(new APIListener() {
                    @Override
                    public void onSuccess(String data) {
                        dismissProgress();
                        // Opens the finish screen with the same practice id. This activity does
                        // not call finish, so it stays below it.
                        MoNiLianXiFinishActivity.intentTo(getContext(),""+detail.PracticeMainID);
                    }

                    @Override
                    public void onFail(int status, String message) {
                        dismissProgress();
                        // On failure the server's message is shown and the user stays on the
                        // paper.
                        ToastUtils.show(message);
                    }
                });


                break;
        }
    }
}
