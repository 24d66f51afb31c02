/*
 * Runs one online exam session: it loads the exam detail for the ExamBean passed in the intent,
 * sorts the questions into separate lists by topic type, and builds one pager tab per non-empty
 * list, plus a web tab when the exam has a subject URL. An answer-card drawer lists the same
 * question groups. A CountDownTimer started from the server's remaining time refreshes the clock
 * and submits the paper automatically when it ends. EventBus messages from the fragments move the
 * pager to a chosen question, swap in updated question lists and refresh the tab status icons. The
 * user can leave early, which reports the remaining minutes, or submit by hand.
 */
package com.telvifen.oucedu.education.ExamOnline.online;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ExamOnline.api.GetOnlineExamDetailAPI;
import com.telvifen.oucedu.education.ExamOnline.api.OnlineExamBackAPI;
import com.telvifen.oucedu.education.ExamOnline.api.OnlineExamSubmitAPI;
import com.telvifen.oucedu.education.ExamOnline.bean.ExamBean;
import com.telvifen.oucedu.education.ExamOnline.bean.ExamPageJump;
import com.telvifen.oucedu.education.ExamOnline.bean.OnlineExamDetail;
import com.telvifen.oucedu.education.ExamOnline.bean.Question;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.MaxRecyclerView;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.utils.TextUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

public class OnlineExamDetailActivity extends BaseActivity {

    /**
     * Puts the ExamBean under the "bean" extra, which onCreate reads back as lastdata; the "title"
     * extra is not read anywhere in this class.
     */
    public static void intentTo(Context context, String title, ExamBean bean) {
        Intent intent = new Intent(context, OnlineExamDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @BindView(R.id.ll_post_exam)
    LinearLayout llPostExam;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fl_title)
    FrameLayout fl_title;
    /**
     * Holds whichever confirm dialog (leave or submit) was created last, so the request callbacks
     * and the auto-submit in onFinish can dismiss it.
     */
    private AlertDialog alertDialog;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_exam_name)
    TextView tvExamName;
    @BindView(R.id.tv_exam_code)
    TextView tvExamCode;
    @BindView(R.id.tv_exam_zhunkaozhenghao)
    TextView tvZhunkaozhenghao;
    @BindView(R.id.tv_kaoshikemu)
    TextView tvKaoshikemu;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_exam_card)
    TextView tvExamCard;
    @BindView(R.id.tv_Hour)
    TextView tvHour;
    @BindView(R.id.tv_Minute)
    TextView tvMinute;
    @BindView(R.id.tv_Second)
    TextView tvSecond;
    @BindView(R.id.tv_kaoshishichang)
    TextView tvKaoshishichang;
    @BindView(R.id.tv_exam_total_time)
    TextView tvExamTotalTime;
    @BindView(R.id.rl_page)
    MaxRecyclerView rlPage;
    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.img_icon_draw)
    CircleImageView imgIconDraw;
    @BindView(R.id.tv_name_draw)
    TextView tvNameDraw;
    @BindView(R.id.exam_type)
    TextView examType;

    @BindView(R.id.main_left_drawer_layout)
    RelativeLayout mainLeftDrawerLayout;
    private FragmentTransaction fragmentTransaction;

    /**
     * Filled only in the detail request's onSuccess, so every init method that reads it must run
     * after that callback.
     */
    private OnlineExamDetail detail;
    private ExamBean lastdata;
    private List<OnlineExamDetail.QuestionMainListBean> questionMainList;
    /**
     * Whole minutes left, overwritten on every timer tick and sent as ExamTime when the user
     * leaves the exam early.
     */
    private int currentexamRemainTime;
    private CountDownTimer timer;

    /**
     * fragments and titles are parallel lists: index i of each describes the same pager page and
     * the same tab.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<Question> questionList = new ArrayList<>();
    /**
     * Filled by initTypeList from the server list; EVENT_ONLINE_TAB_CHANGE may later replace these
     * references with lists sent by a fragment.
     */
    private List<OnlineExamDetail.QuestionMainListBean> questionList_single = new ArrayList<>();
    private List<OnlineExamDetail.QuestionMainListBean> questionList_multiple = new ArrayList<>();
    private List<OnlineExamDetail.QuestionMainListBean> questionList_judge = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        ButterKnife.bind(this);
        // Registration here is paired with the unregister in onDestroy; without it onMessageEvent
        // would never receive page-jump or tab-change events.
        EventBus.getDefault().register(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(fl_title, 6);

        // Every request in this class takes ExaminationID from this bean, so the activity depends
        // on intentTo having set the extra.
        lastdata = (ExamBean) getIntent().getSerializableExtra("bean");
        showProgress();
        // The progress dialog shown above is dismissed in both callbacks of this request.
        StartRequest();
    }

    private void StartRequest() {
        GetOnlineExamDetailAPI getOnlineExamDetailAPI = new GetOnlineExamDetailAPI(getContext());
        getOnlineExamDetailAPI.UserID = PrefsManager.getUser().Ac_AccName;
        getOnlineExamDetailAPI.ExaminationID = lastdata.getExamID() + "";
        // On success the order matters: initTypeList must fill the typed lists before
        // initTabLayout and initDrawLayout read them, and the countdown starts only once the
        // screen is built.
        getOnlineExamDetailAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                dismissProgress();
                detail = getOnlineExamDetailAPI.onlineExamDetail;
                tvExamName.setText(TextUtils.isNull(detail.getTopicSheetName()));
                tvExamCode.setText(TextUtils.isNull(detail.getTopicSheetCode()));
                tvExamTotalTime.setText(TextUtils.isNull(detail.getExamTotalTime() + "") + "分钟");
                tvTotalNum.setText(TextUtils.isNull(detail.getTotalScore() + ""));
                initTypeList();
                initTabLayout();
                initDrawLayout();
                // getExamRemainTime is read as minutes; initCountDown converts it to milliseconds.
                initCountDown(detail.getExamRemainTime());
            }

            @Override
            public void onFail(int errCode, String msg) {
                dismissProgress();
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Sorts questions by topic type: 1 goes to questionList_single, 2 to questionList_judge and 3
     * to questionList_multiple, and any other type is dropped. The lists are appended to without
     * being cleared, so this is meant to run once per loaded detail.
     */
    private void initTypeList() {
        questionMainList = detail.getQuestionMainList();
        for (int i = 0; i < questionMainList.size(); i++) {
            OnlineExamDetail.QuestionMainListBean question = questionMainList.get(i);
            if (question.getTopicType() == 1)
                questionList_single.add(question);
            else if (question.getTopicType() == 2)
                questionList_judge.add(question);
            else if (question.getTopicType() == 3)
                questionList_multiple.add(question);
        }


    }

    private void initCountDown(int totaltime) {
        // Minutes are turned into milliseconds with a one-second tick, so a remaining time of 90
        // gives 5,400,000 ms.
        timer = new CountDownTimer(totaltime * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long remainMillis = millisUntilFinished;
                // Whole days are removed first, so the hour field shows only the hours left after
                // full days and the screen has no day field.
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);//单位天
                millisUntilFinished = millisUntilFinished - day * (24 * 60 * 60 * 1000);
                long hour = (millisUntilFinished) / (60 * 60 * 1000);//单位时
                millisUntilFinished = millisUntilFinished - hour * (60 * 60 * 1000);
                long minute = (millisUntilFinished) / (60 * 1000);
                millisUntilFinished = millisUntilFinished - minute * (60 * 1000);
                long second = millisUntilFinished / 1000;

                // Each field is padded to two digits. Example: at 5,399,000 ms the hour is 1, the
                // remainder 1,799,000 gives 29 minutes, and 59,000 gives 59 seconds, shown as
                // 01:29:59.
                String mHour = hour < 10 ? "0" + hour : "" + hour;
                String mMinute = minute < 10 ? "0" + minute : "" + minute;
                String mSecond = second < 10 ? "0" + second : "" + second;
                tvHour.setText(mHour);
                tvMinute.setText(mMinute);
                tvSecond.setText(mSecond);

                // Keeps whole minutes only, so 5,399,000 ms stores 89; this is the value sent when
                // leaving early.
                currentexamRemainTime = (int) remainMillis / (60 * 1000);
            }

            @Override
            public void onFinish() {
                showProgress();
                OnlineExamSubmitAPI onlineExamSubmitAPI = new OnlineExamSubmitAPI(getContext());
                onlineExamSubmitAPI.UserID = PrefsManager.getUser().Ac_AccName;
                onlineExamSubmitAPI.ExaminationID = lastdata.getExamID() + "";
                onlineExamSubmitAPI.doGet(new APIListener() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.show("考试结束，已自动交卷");
                        if (alertDialog != null)
                            alertDialog.dismiss();
                        dismissProgress();
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        ToastUtils.show(msg);
                        if (alertDialog != null)
                            alertDialog.dismiss();
                        dismissProgress();
                    }
                });
            }
        };
        timer.start();
    }

    /**
     * Rebuilds tabs from scratch in a fixed order: single, judge, multiple, then the web-content
     * tab when getExamSubjectUrl is neither null nor empty. Empty groups get no tab, so a tab's
     * position cannot be derived from the topic type and has to be looked up in titles.
     */
    private void initTabLayout() {
        fragments.clear();
        titles.clear();
        tablayout.removeAllTabs();
        if (questionList_single.size() > 0) {
            titles.add("单选题");
            fragments.add(ExamFragment.newInstance(questionList_single, lastdata));
        }
        if (questionList_judge.size() > 0) {
            titles.add("判断题");
            fragments.add(ExamFragment.newInstance(questionList_judge, lastdata));
        }
        if (questionList_multiple.size() > 0) {
            titles.add("多选题");
            fragments.add(ExamFragment.newInstance(questionList_multiple, lastdata));
        }
        if (detail.getExamSubjectUrl() != null && !detail.getExamSubjectUrl().equals("")) {
            titles.add("其他题型");
            fragments.add(ExamH5Fragment.newInstance(detail, lastdata));
        }

        // The adapter reads fragments and titles by position at the time it is asked, so both
        // lists must keep the same length and order.
        viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // setupWithViewPager creates the tabs from getPageTitle; setTabStyle must run after it,
        // because getTabAt returns null until the tabs exist.
        tablayout.setupWithViewPager(viewpager);
        setTabStyle();
    }


    /**
     * Gives each tab a custom view with its title and a status icon. Index 0 is coloured blue
     * because the pager starts on the first page.
     */
    private void setTabStyle() {
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            if (tab != null) {
                View view = LayoutInflater.from(this).inflate(R.layout.tab_title_layout, null);
                Log.e("dffff", "titles" + titles.size());
                Log.e("dffff", "" + questionList_single.size());
                // In the loops below, isfalse stays true only when every question in the group has
                // IsAnswer set, and istrue stays true only when none has it. For the web tab no
                // loop runs, so both flags stay true and the first branch applies.
                boolean istrue = true;
                boolean isfalse = true;
                if (titles.get(i).equals("单选题")) {
                    for (int j = 0; j < questionList_single.size(); j++) {
                        Log.e("dffff", "trueorfalse:" + questionList_single.get(j).IsAnswer);
                        if (questionList_single.get(j).IsAnswer)
                            istrue = false;
                        else
                            isfalse = false;
                    }
                }
                if (titles.get(i).equals("多选题")) {
                    for (int j = 0; j < questionList_multiple.size(); j++) {
                        if (questionList_multiple.get(j).IsAnswer)
                            istrue = false;
                        else
                            isfalse = false;
                    }
                }
                if (titles.get(i).equals("判断题")) {
                    for (int j = 0; j < questionList_judge.size(); j++) {
                        if (questionList_judge.get(j).IsAnswer)
                            istrue = false;
                        else
                            isfalse = false;
                    }
                }
                ImageView img_status = view.findViewById(R.id.img_status);
                // All answered shows finishanswer, none answered shows noanswer, and a mixed group
                // leaves the icon in its layout default.
                if (isfalse) {
                    img_status.setVisibility(View.VISIBLE);
                    img_status.setImageResource(R.mipmap.finishanswer);
                } else if (istrue) {
                    img_status.setVisibility(View.VISIBLE);
                    img_status.setImageResource(R.mipmap.noanswer);
                }

                ((TextView) view.findViewById(R.id.tv_title)).setText(titles.get(i));
                if (i == 0) {
                    ((TextView) view.findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlue));
                } else {
                    ((TextView) view.findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
                }
                tab.setCustomView(view);
            }
        }
        // Keeps title colours in step with the selection and moves the pager when a tab is tapped.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlue));
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Recomputes the status icons on the existing custom views instead of inflating new ones, and
     * colours the tab that matches the pager's current item, not tab 0. It is driven by
     * EVENT_ONLINE_TAB_CHANGE after a group's answers change.
     */
    private void updateTabStyle() {
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            if (tab != null) {
                // Reuses the view set in setTabStyle, so setTabStyle must have run before any
                // tab-change event arrives.
                View view = tab.getCustomView();

                Log.e("dffff", "titles" + titles.size());
                Log.e("dffff", "" + questionList_single.size());
                boolean istrue = true;
                boolean isfalse = true;
                if (titles.get(i).equals("单选题")) {
                    for (int j = 0; j < questionList_single.size(); j++) {
                        Log.e("dffff", "trueorfalse:" + questionList_single.get(j).IsAnswer);
                        if (questionList_single.get(j).IsAnswer)
                            istrue = false;
                        else
                            isfalse = false;
                    }
                }
                if (titles.get(i).equals("多选题")) {
                    for (int j = 0; j < questionList_multiple.size(); j++) {
                        if (questionList_multiple.get(j).IsAnswer)
                            istrue = false;
                        else
                            isfalse = false;
                    }
                }
                if (titles.get(i).equals("判断题")) {
                    for (int j = 0; j < questionList_judge.size(); j++) {
                        if (questionList_judge.get(j).IsAnswer)
                            istrue = false;
                        else
                            isfalse = false;
                    }
                }
                ImageView img_status = view.findViewById(R.id.img_status);
                if (isfalse) {
                    img_status.setVisibility(View.VISIBLE);
                    img_status.setImageResource(R.mipmap.finishanswer);
                } else if (istrue) {
                    img_status.setVisibility(View.VISIBLE);
                    img_status.setImageResource(R.mipmap.noanswer);
                }

                ((TextView) view.findViewById(R.id.tv_title)).setText(titles.get(i));
                // The highlight follows the page the user is on, so a refresh does not move the
                // blue title back to the first tab.
                if (i == viewpager.getCurrentItem()) {
                    ((TextView) view.findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlue));
                } else {
                    ((TextView) view.findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
                }
                tab.setCustomView(view);
            }
        }
        // Each call registers another selection listener on the TabLayout in addition to the ones
        // already added.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlue));
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; only when it is already closed does back ask whether to
        // leave the exam.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("确认离开当前考试吗");
            // The negative button is the one that confirms leaving. It sends the remaining minutes
            // to the back API and finishes only on success; on failure the user stays in the exam
            // and sees the error message.
            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    showProgress();
                    OnlineExamBackAPI onlineExamBackAPI = new OnlineExamBackAPI(getContext());
                    onlineExamBackAPI.UserID = PrefsManager.getUser().Ac_AccName;
                    onlineExamBackAPI.ExaminationID = lastdata.getExamID() + "";
                    onlineExamBackAPI.ExamTime = currentexamRemainTime + "";
                    onlineExamBackAPI.doGet(new APIListener() {
                        @Override
                        public void onSuccess(String result) {
                            alertDialog.dismiss();
                            dismissProgress();
                            finish();
                        }

                        @Override
                        public void onFail(int errCode, String msg) {
                            ToastUtils.show(msg);
                            alertDialog.dismiss();
                            dismissProgress();
                        }
                    });
                }
            });
            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();
                }
            });

            alertDialog = builder.create();
            alertDialog.show();
            // Not cancelable, so the dialog can be closed only with one of its two buttons, and
            // the alertDialog field stays tied to that dialog.
            alertDialog.setCancelable(false);
        }
    }

    /**
     * Locks the screen to portrait and fills the drawer with the user's avatar and name, the exam
     * time and course, and the answer-card list.
     */
    private void initDrawLayout() {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RequestOptions options = new RequestOptions();
        // The launcher icon is the placeholder while the avatar loads, and circleCrop makes the
        // image round.
        options.placeholder(ContextCompat.getDrawable(getContext(), R.mipmap.ic_launcher)).circleCrop();
        Glide.with(getContext()).load("https://portal.example/app_Files/StudentPic/" + PrefsManager.getUserIcon().iconUrl).apply(options).into(imgIconDraw);
        tvNameDraw.setText(PrefsManager.getUserIcon().acc_name);

        tvKaoshishichang.setText(detail.getExamTotalTime() + "分钟");
        tvKaoshikemu.setText(TextUtils.isNull(detail.getCourseName()));

        // The answer card lists groups in the order single, multiple, judge, which differs from
        // the tab order. Page jumps therefore match by title string rather than by position.
        List<ExamPageJump> list = new ArrayList<>();
        if (questionList_single.size() > 0)
            list.add(new ExamPageJump("单选题", questionList_single));
        if (questionList_multiple.size() > 0)
            list.add(new ExamPageJump("多选题", questionList_multiple));
        if (questionList_judge.size() > 0)
            list.add(new ExamPageJump("判断题", questionList_judge));

        rlPage.setLayoutManager(new LinearLayoutManager(getContext()));
        rlPage.setAdapter(new ExamPageAdapterTitle(R.layout.item_draw_circle_page_title, list));
    }

    /**
     * Runs on the main thread because every branch changes views or the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.what == Event.EVENT_LOOKPICTURE) {
            showimgPopupwindow(getContext(), "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=90127608,3497627944&fm=26&gp=0.jpg");
        } else if (event.what == Event.EVENT_ONLINE_CARD_PAGEJUMP) {
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END);
            }
            OnlineExamDetail.QuestionMainListBean bean = (OnlineExamDetail.QuestionMainListBean) event.object;
            String s = null;
            if (bean.getTopicType() == 1)
                s = "单选题";
            else if (bean.getTopicType() == 2)
                s = "判断题";
            else if (bean.getTopicType() == 3)
                s = "多选题";
            for (int i = 0; i < titles.size(); i++) {
                if (titles.get(i).equals(s)) {
                    viewpager.setCurrentItem(i);
                    EventBus.getDefault().post(new Event(Event.EVENT_ONLINE_CARD_PAGEJUMP_TOFRAGMENT, event.arg));
                }
            }
        } else if (event.what == Event.EVENT_ONLINE_TAB_CHANGE) {
            List<OnlineExamDetail.QuestionMainListBean> list = (List<OnlineExamDetail.QuestionMainListBean>) event.object;
            if (event.str.equals("单选题")) {
                questionList_single = list;
            } else if (event.str.equals("多选题")) {
                questionList_multiple = list;
            } else if (event.str.equals("判断题")) {
                questionList_judge = list;
            }
            updateTabStyle();
        }
    }

    private void showimgPopupwindow(Context context, String imgurl) {
        // Opens the library's full-screen viewer on a single image, starting at index 0.
        ImagePreview.getInstance()
                .setContext(context)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(0)
                //设置图片urls
                .setImage(imgurl)
                // 开启预览
                .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onFinish from submitting the paper after the activity is
        // gone.
        EventBus.getDefault().unregister(this);
        if (timer != null)
            timer.cancel();
    }

    @OnClick({R.id.ll_post_exam, R.id.tv_exam_card})
    public void onViewClicked(View view) {
        // ll_post_exam asks for confirmation before submitting the paper, and tv_exam_card opens
        // the answer-card drawer on the end side.
        switch (view.getId()) {
            case R.id.ll_post_exam:
                //提交试卷
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("确认交卷吗");
                // As with leaving, the negative button confirms. Submit success closes the
                // activity; failure only shows the message and dismisses the dialog, so the user
                // can try again.
                builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        showProgress();
                        OnlineExamSubmitAPI onlineExamSubmitAPI = new OnlineExamSubmitAPI(getContext());
                        onlineExamSubmitAPI.UserID = PrefsManager.getUser().Ac_AccName;
                        onlineExamSubmitAPI.ExaminationID = lastdata.getExamID() + "";
                        onlineExamSubmitAPI.doGet(new APIListener() {
                            @Override
                            public void onSuccess(String result) {
                                ToastUtils.show("交卷成功");
                                alertDialog.dismiss();
                                dismissProgress();
                                finish();
                            }

                            @Override
                            public void onFail(int errCode, String msg) {
                                ToastUtils.show(msg);
                                alertDialog.dismiss();
                                dismissProgress();
                            }
                        });
                    }
                });
                builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });

                // Storing the dialog in the shared field lets onFinish close it if time runs out
                // while it is still open.
                alertDialog = builder.create();
                alertDialog.show();
                alertDialog.setCancelable(false);
                break;
            case R.id.tv_exam_card:
                //答题卡
                if (!drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
        }
    }

}
