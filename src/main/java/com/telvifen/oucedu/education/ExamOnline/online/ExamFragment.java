/*
 * Shows one exam question at a time from a question list and an exam bean that newInstance packs
 * into the arguments, and sends each chosen answer to the server. The field index picks the
 * current question, and initDate draws it. initDate also picks a panel and an adapter by topic
 * type: 1 is single choice, 2 is judge, and 3 is multiple choice with a confirm button. The
 * previous/next buttons, the page-jump popup and EventBus events all change index and then call
 * initDate again. Single-choice and judge answers are sent as soon as an option is checked.
 * Multiple-choice options are gathered into two parallel lists and sent on confirm. After a
 * successful send, the question is marked answered and an EVENT_ONLINE_TAB_CHANGE event is posted
 * carrying the whole list.
 */
package com.telvifen.oucedu.education.ExamOnline.online;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ExamOnline.api.OnlineClickPostAnswerAPI;
import com.telvifen.oucedu.education.ExamOnline.bean.ExamBean;
import com.telvifen.oucedu.education.ExamOnline.bean.OnlineExamDetail;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.TextUtils;
import com.hz.lib.views.FullyGridLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

/**
 * DES:答题fragment
 */

public class ExamFragment extends BaseFragment {

    /**
     * Shared by single-choice and multiple-choice questions; initDanXuan and initDuoXuan each give
     * it a new layout manager and adapter.
     */
    @BindView(R.id.rl_selectAnswer)
    RecyclerView rl_selectAnswer;
    /**
     * Holds the options of judge questions (topic type 2), which initJudge fills.
     */
    @BindView(R.id.select_answer_judge)
    RecyclerView select_answer_judge;
    /**
     * initDate makes this visible only for multiple-choice questions, since only those wait for an
     * explicit submit.
     */
    @BindView(R.id.confirm_answer)
    TextView confirm_answer;

    /**
     * None of the three topic types handled in initDate shows this panel; every branch sets it
     * GONE.
     */
    @BindView(R.id.ll_jianda)        //简答题
            LinearLayout llJianda;
    @BindView(R.id.ll_danxuan)       //单选题
            LinearLayout llDanxuan;
    @BindView(R.id.ll_panduan)       //判断题
            LinearLayout llPanduan;

    /**
     * initDate sets the visibility of the previous/next buttons from index, hiding each one at its
     * end of the list.
     */
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Shows the position as "current/total" and opens the page-jump popup when clicked.
     */
    @BindView(R.id.tv_page_jump)
    TextView tvPageJump;

    @BindView(R.id.tv_question)
    TextView tvQuestion;

    /**
     * A new adapter replaces each of these on every render; the click handlers call
     * notifyDataSetChanged on these fields, so they must point at the adapter currently attached.
     */
    private QuickAdapter danxuanAdapter;
    private JudgeAdapter judgeAdapter;
    private QuickDuoxuanAdapter duoxuanAdapter;

    /**
     * Zero-based position in questionList. It must stay within 0..size-1, because initDate calls
     * questionList.get(index).
     */
    private int index;
    /**
     * Replaced by the list from the arguments in onCreateView; its beans are changed in place
     * (IsAnswer, isLastCheck) and then posted in tab-change events.
     */
    private List<OnlineExamDetail.QuestionMainListBean> questionList = new ArrayList<>();
    private OnlineExamDetail.QuestionMainListBean question;
    /**
     * Each of these three is set to the current question's own detail list, so setIsLastCheck on
     * their items changes the bean stored in questionList.
     */
    private List<OnlineExamDetail.QuestionMainListBean.QuestionDetailListBean> singleList = new ArrayList<>();
    private List<OnlineExamDetail.QuestionMainListBean.QuestionDetailListBean> multipleList = new ArrayList<>();
    private List<OnlineExamDetail.QuestionMainListBean.QuestionDetailListBean> judgeList = new ArrayList<>();
    /**
     * Read from the arguments; its exam ID goes into every answer request.
     */
    private ExamBean outexamBean;//外部的考试参数
    //多选题的状态
    private List<String> duoxuanStrList = new ArrayList<>();
    /**
     * Adapter positions, kept as strings, that run parallel to duoxuanStrList; on confirm they are
     * parsed back to ints to mark which options were chosen.
     */
    private List<String> duoxuanPositionList = new ArrayList<>();
    /**
     * Overwritten by QuickDuoxuanAdapter.convert for each item it binds, so it holds the option
     * bound most recently.
     */
    private OnlineExamDetail.QuestionMainListBean.QuestionDetailListBean duoxuanExamID;


    /**
     * Created by showPageDialog and dismissed by its own controls or by the page-jump events in
     * onMessageEvent.
     */
    private PopupWindow infopopupWindow;

    /**
     * Stores the list and bean under the keys "questionList" and "examBean", which onCreateView
     * reads back. The list is cast to Serializable, so the list passed in must be of a
     * serializable type.
     */
    public static ExamFragment newInstance(List<OnlineExamDetail.QuestionMainListBean> questionList, ExamBean examBean) {
        ExamFragment fragment = new ExamFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("questionList", (Serializable) questionList);
        bundle.putSerializable("examBean", examBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam, container, false);
        // Views are bound before initDate runs, because initDate writes into them right away.
        unbinder = ButterKnife.bind(this, view);
        // Registering here lets page-jump events from the popup and other screens reach
        // onMessageEvent; the isRegistered check avoids a second registration when the view is
        // recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        questionList = (List<OnlineExamDetail.QuestionMainListBean>) getArguments().getSerializable("questionList");
        outexamBean = (ExamBean) getArguments().getSerializable("examBean");
        initDate();
        return view;
    }

    /**
     * Each of the three event kinds sets index from event.arg and redraws. The two that come from
     * the popup also dismiss it; the answer-card jump does not. event.arg must be a valid position
     * in questionList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        //跳转到指定题目
        if (event.what == Event.EVENT_ONLINE_PAGEJUMP) {
            infopopupWindow.dismiss();
            index = event.arg;
            initDate();
        } else if (event.what == Event.EVENT_ONLINE_CARD_PAGEJUMP_TOFRAGMENT) {
            index = event.arg;
            initDate();
        } else if (event.what == Event.EVENT_ONLINE_CHANGEPAGE) {
            index = event.arg;
            initDate();
            infopopupWindow.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Example with 5 questions: at index 0 previous is hidden and next is shown; at index 4 next
     * is hidden; at index 2 the label reads "3/5". With a single question both buttons are hidden.
     * A topic type other than 1, 2 or 3 leaves the panels as the last question left them.
     */
    private void initDate() {
        question = questionList.get(index);

        tvQuestion.setText(TextUtils.isNull(question.getQuestionText()));
        if (index == 0) {
            tvReduce.setVisibility(View.INVISIBLE);
            tvAdd.setVisibility(questionList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        } else if (index == questionList.size() - 1) {
            tvAdd.setVisibility(View.INVISIBLE);
            tvReduce.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.VISIBLE);
            tvReduce.setVisibility(View.VISIBLE);
        }

        if (question.getTopicType() == 1) {
            confirm_answer.setVisibility(View.GONE);
            llDanxuan.setVisibility(View.VISIBLE);
            llJianda.setVisibility(View.GONE);
            llPanduan.setVisibility(View.GONE);
            initDanXuan();
        } else if (question.getTopicType() == 3) {
            llDanxuan.setVisibility(View.VISIBLE);
            llJianda.setVisibility(View.GONE);
            llPanduan.setVisibility(View.GONE);
            confirm_answer.setVisibility(View.VISIBLE);
            initDuoXuan();
        } else if (question.getTopicType() == 2) {
            confirm_answer.setVisibility(View.GONE);
            llPanduan.setVisibility(View.VISIBLE);
            llDanxuan.setVisibility(View.GONE);
            llJianda.setVisibility(View.GONE);
            initJudge();
        }
        tvPageJump.setText((index + 1) + "/" + questionList.size());
    }


    //单选题
    private void initDanXuan() {
        // The adapter is given the question's own list, so flags set by the click handler show up
        // when it rebinds.
        singleList = question.getQuestionDetailList();
        rl_selectAnswer.setLayoutManager(new LinearLayoutManager(getContext()));
        danxuanAdapter = new QuickAdapter(R.layout.item_exam_danxuan, singleList, "单选");
        rl_selectAnswer.setAdapter(danxuanAdapter);
    }

    //判断题
    private void initJudge() {
        judgeList = question.getQuestionDetailList();
        select_answer_judge.setLayoutManager(new LinearLayoutManager(getContext()));
        judgeAdapter = new JudgeAdapter(R.layout.item_exam_danxuan, judgeList, "判断");
        select_answer_judge.setAdapter(judgeAdapter);
    }

    //多选题
    private void initDuoXuan() {
        // The selection lists are cleared before binding, because binding rebuilds them from each
        // option's isLastCheck flag; without this, choices from the previous question would carry
        // over.
        duoxuanStrList.clear();
        duoxuanPositionList.clear();
        multipleList = question.getQuestionDetailList();
        rl_selectAnswer.setLayoutManager(new LinearLayoutManager(getContext()));
        duoxuanAdapter = new QuickDuoxuanAdapter(R.layout.item_exam_danxuan, multipleList);
        rl_selectAnswer.setAdapter(duoxuanAdapter);
    }


    /**
     * Builds a full-screen, focusable popup with a five-column grid of PopPageAdapter items over
     * questionList. Tapping the outer layout or the close image dismisses it.
     */
    private void showPageDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_exam_page_jump, null);
        ImageView img_close = view.findViewById(R.id.img_close);
        RecyclerView rl_page = view.findViewById(R.id.rl_page);
        RelativeLayout rlOut = view.findViewById(R.id.rl_out);
        rlOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infopopupWindow.dismiss();
            }
        });
        FullyGridLayoutManager setLayoutManager = new FullyGridLayoutManager(getContext(), 5);
        rl_page.setLayoutManager(setLayoutManager);
        rl_page.setAdapter(new PopPageAdapter(getContext(), questionList));
        infopopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        infopopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        infopopupWindow.setOutsideTouchable(true);
        infopopupWindow.setBackgroundDrawable(new BitmapDrawable());
        infopopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infopopupWindow.dismiss();
            }
        });

    }

    /**
     * After unbind, the bound view fields are cleared, so initDate must not run until the view is
     * created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Previous and next move index by one; initDate hides each button at its end of the list,
     * which keeps index in range.
     */
    @OnClick({R.id.tv_reduce, R.id.tv_add, R.id.tv_page_jump, R.id.confirm_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reduce:
                index--;
                initDate();
                break;
            case R.id.tv_add:
                index++;
                initDate();
                break;
            case R.id.tv_page_jump:
                showPageDialog();
                break;
            case R.id.confirm_answer:
                //点击提交多选题答案
                if (duoxuanStrList.size() == 0 || duoxuanStrList == null) {
                    ToastUtils.show("请先选择答案");
                } else {
                    // Clears every option's flag first, then sets only the saved positions, so the
                    // stored state matches exactly what is being submitted.
                    for (int i = 0; i < questionList.get(index).getQuestionDetailList().size(); i++) {
                        questionList.get(index).getQuestionDetailList().get(i).setIsLastCheck(false);
                    }
                    Log.e("checkoutss", "" + duoxuanStrList.size());
                    // The IDs are joined with commas, for example IDs 11 and 14 give "11,14".
                    String duoxuanQuestiondetailid = "";
                    for (int i = 0; i < duoxuanStrList.size(); i++) {
                        if (i == 0) {
                            duoxuanQuestiondetailid = duoxuanStrList.get(0);
                        } else {
                            duoxuanQuestiondetailid = duoxuanQuestiondetailid + "," + duoxuanStrList.get(i);
                        }
                    }
                    for (int j = 0; j < duoxuanPositionList.size(); j++) {
                        questionList.get(index).getQuestionDetailList().get(Integer.parseInt(duoxuanPositionList.get(j))).setIsLastCheck(true);
                    }
                    // showProgress is matched by dismissProgress in both the success and the
                    // failure callbacks.
                    showProgress();

                    // One request carries the user account, the exam ID, the exam question ID and
                    // the joined option IDs.
                    OnlineClickPostAnswerAPI onlineExamListAPI = new OnlineClickPostAnswerAPI(getContext());
                    onlineExamListAPI.UserID = PrefsManager.getUser().Ac_AccName;              //   userID	string	是	用户账号
                    onlineExamListAPI.ExaminationID = "" + outexamBean.getExamID();    //   examinationID	int	是	考试ID
                    onlineExamListAPI.ExamQuestionID = "" + question.getExamQuestionID(); //   ExamQuestionID	int	是	题目考试卷编号
                    onlineExamListAPI.QuestionDetailIDs = duoxuanQuestiondetailid;                 // questionDetailIDs	string	是	提交参数
                    onlineExamListAPI.doGet(new APIListener() {
                        @Override
                        public void onSuccess(String data) {
                            dismissProgress();
                            questionList.get(index).IsAnswer = true;
                            EventBus.getDefault().post(new Event(Event.EVENT_ONLINE_TAB_CHANGE, "多选题", questionList));
                            duoxuanStrList.clear();
                            duoxuanPositionList.clear();
                        }

                        @Override
                        public void onFail(int errorCode, String msg) {
                            dismissProgress();
                            ToastUtils.show(msg);
                        }
                    });

                }

                break;
        }
    }


    /**
     * For multiple choice, convert both draws an option and rebuilds duoxuanStrList and
     * duoxuanPositionList from its isLastCheck flag. A tap flips the flag, clears both lists and
     * rebinds, so afterwards the lists hold the checked options among the rows that were bound
     * again.
     */
    public class QuickDuoxuanAdapter extends BaseQuickAdapter<OnlineExamDetail.QuestionMainListBean.QuestionDetailListBean, BaseViewHolder> {
        public QuickDuoxuanAdapter(int layoutResId, List<OnlineExamDetail.QuestionMainListBean.QuestionDetailListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, OnlineExamDetail.QuestionMainListBean.QuestionDetailListBean item) {
            duoxuanExamID=item;
            final RadioButton radioButton = helper.getView(R.id.rb_title);
            // Only positions 0 to 3 get a letter from this switch.
            switch (helper.getAdapterPosition()) {
                case 0:
                    radioButton.setText("A");
                    break;
                case 1:
                    radioButton.setText("B");
                    break;
                case 2:
                    radioButton.setText("C");
                    break;
                case 3:
                    radioButton.setText("D");
                    break;
            }

            TextView tv_content = (TextView) helper.getView(R.id.tv_content);
            tv_content.setText(item.getBody());

            // Records the checked state at bind time so the click handler knows which way to
            // toggle.
            final boolean radiocheck;
            if (item.isIsLastCheck()) {
                radioButton.setChecked(true);
                radiocheck = true;
                //说明保存过状态，有重复的先去掉再添加
                if (duoxuanStrList.size() > 0) {
                    for (int i = 0; i < duoxuanStrList.size(); i++) {
                        if (duoxuanStrList.get(i).equals("" + item.getQuestionDetailID())) {
                            duoxuanStrList.remove(i);
                        }
                    }
                }
                duoxuanStrList.add("" + item.getQuestionDetailID());
                if (duoxuanPositionList.size() > 0) {
                    for (int i = 0; i < duoxuanPositionList.size(); i++) {
                        if (duoxuanPositionList.get(i).equals("" + helper.getAdapterPosition())) {
                            duoxuanPositionList.remove(i);
                        }
                    }
                }
                duoxuanPositionList.add("" + helper.getAdapterPosition());
                Log.e("lookq", duoxuanStrList.size() + "这是islastcheck");
            } else {
                if (duoxuanPositionList.size() > 0) {
                    for (int i = 0; i < duoxuanPositionList.size(); i++) {
                        if (duoxuanPositionList.get(i).equals("" + helper.getAdapterPosition())) {
                            duoxuanPositionList.remove(i);
                        }
                    }
                }
                if (duoxuanStrList.size() > 0) {
                    for (int i = 0; i < duoxuanStrList.size(); i++) {
                        if (duoxuanStrList.get(i).equals("" + item.getQuestionDetailID())) {
                            duoxuanStrList.remove(i);
                        }
                    }
                }
                radioButton.setChecked(false);
                radiocheck = false;
            }

            // Example: A and C are checked and B is tapped. B's flag becomes true, both lists are
            // cleared, and the rebind adds the IDs of A, B and C again.
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //切换选中状态后由刷新重新收集已选项
                    if (radiocheck) {
                        radioButton.setChecked(false);
                        multipleList.get(helper.getAdapterPosition()).setIsLastCheck(false);
                        duoxuanStrList.clear();
                        duoxuanPositionList.clear();
                        duoxuanAdapter.notifyDataSetChanged();
                    } else {
                        radioButton.setChecked(true);
                        Log.e("lookq", duoxuanStrList.size() + "这是点击得");
                        duoxuanStrList.clear();
                        duoxuanPositionList.clear();
                        multipleList.get(helper.getAdapterPosition()).setIsLastCheck(true);
                        duoxuanAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }


    /**
     * Judge-question adapter over judgeList. initJudge builds it with the type "判断", so a
     * successful send posts the "判断题" label.
     */
    public class JudgeAdapter extends BaseQuickAdapter<OnlineExamDetail.QuestionMainListBean.QuestionDetailListBean, BaseViewHolder> {
        String type = "";

        public JudgeAdapter(int layoutResId, List<OnlineExamDetail.QuestionMainListBean.QuestionDetailListBean> data, String type) {
            super(layoutResId, data);
            this.type = type;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final OnlineExamDetail.QuestionMainListBean.QuestionDetailListBean item) {
            final RadioButton radioButton = helper.getView(R.id.rb_title);
            switch (helper.getAdapterPosition()) {
                case 0:
                    radioButton.setText("A");
                    break;
                case 1:
                    radioButton.setText("B");
                    break;
                case 2:
                    radioButton.setText("C");
                    break;
                case 3:
                    radioButton.setText("D");
                    break;
            }

            final TextView tv_content = (TextView) helper.getView(R.id.tv_content);
            // The listener is removed before setChecked, so setting the saved state during binding
            // does not fire a submission.
            radioButton.setOnCheckedChangeListener(null);
            if (item.isIsLastCheck()) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
            tv_content.setText(TextUtils.isNull(item.getBody()));

            //选项点击事件
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
                    // Only a check is handled; unchecks caused when the rebind clears the other
                    // options are ignored. The handler clears every flag, sets the tapped one,
                    // redraws, and sends that single option ID.
                    if (ischeck) {
                        for (int i = 0; i < judgeList.size(); i++) {
                            judgeList.get(i).setIsLastCheck(false);
                        }

                        // The position is copied into a final local so the network callback can
                        // use it.
                        final int position = helper.getAdapterPosition();
                        judgeList.get(position).setIsLastCheck(true);
                        judgeAdapter.notifyDataSetChanged();
                        showProgress();
                        OnlineClickPostAnswerAPI onlineExamListAPI = new OnlineClickPostAnswerAPI(ExamFragment.this.getContext());
                        onlineExamListAPI.UserID = PrefsManager.getUser().Ac_AccName;              //   userID	string	是	用户账号
                        onlineExamListAPI.ExaminationID = "" + outexamBean.getExamID();    //   examinationID	int	是	考试ID
                        onlineExamListAPI.ExamQuestionID = "" + question.getExamQuestionID(); //   ExamQuestionID	int	是	题目考试卷编号
                        onlineExamListAPI.QuestionDetailIDs = "" + item.getQuestionDetailID(); // questionDetailIDs	string	是	提交参数
                        onlineExamListAPI.doGet(new APIListener() {
                            @Override
                            public void onSuccess(String data) {
                                dismissProgress();
                                questionList.get(index).IsAnswer = true;
                                // Sets the same option's flag through questionList, then posts a
                                // label chosen from the adapter's type.
                                questionList.get(index).getQuestionDetailList().get(position).setIsLastCheck(true);
                                if (type.equals("判断")) {
                                    EventBus.getDefault().post(new Event(Event.EVENT_ONLINE_TAB_CHANGE, "判断题", questionList));
                                } else {
                                    EventBus.getDefault().post(new Event(Event.EVENT_ONLINE_TAB_CHANGE, "单选题", questionList));
                                }
                            }

                            @Override
                            public void onFail(int errorCode, String msg) {
                                dismissProgress();
                                ToastUtils.show(msg);
                            }
                        });
                    }
                }
            });
        }
    }


    /**
     * Single-choice adapter over singleList. initDanXuan builds it with the type "单选", so a
     * successful send posts the "单选题" label; the "判断" branch applies only when it is built with
     * that type.
     */
    public class QuickAdapter extends BaseQuickAdapter<OnlineExamDetail.QuestionMainListBean.QuestionDetailListBean, BaseViewHolder> {
        String type = "";

        public QuickAdapter(int layoutResId, List<OnlineExamDetail.QuestionMainListBean.QuestionDetailListBean> data, String type) {
            super(layoutResId, data);
            this.type = type;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final OnlineExamDetail.QuestionMainListBean.QuestionDetailListBean item) {
            final RadioButton radioButton = helper.getView(R.id.rb_title);
            switch (helper.getAdapterPosition()) {
                case 0:
                    radioButton.setText("A");
                    break;
                case 1:
                    radioButton.setText("B");
                    break;
                case 2:
                    radioButton.setText("C");
                    break;
                case 3:
                    radioButton.setText("D");
                    break;
            }
            TextView tv_content = (TextView) helper.getView(R.id.tv_content);
            // As in JudgeAdapter, the listener is removed first so that restoring the checked
            // state while binding sends nothing.
            radioButton.setOnCheckedChangeListener(null);
            if (item.isIsLastCheck()) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
            tv_content.setText(TextUtils.isNull(item.getBody()));

            //选项点击事件
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
                    // Only one option stays checked: all flags are cleared, the tapped one is set,
                    // the list is redrawn, and just that option's ID is sent.
                    if (ischeck) {
                        for (int i = 0; i < singleList.size(); i++) {
                            singleList.get(i).setIsLastCheck(false);
                        }
                        final int position = helper.getAdapterPosition();
                        singleList.get(position).setIsLastCheck(true);
                        danxuanAdapter.notifyDataSetChanged();
                        showProgress();
                        OnlineClickPostAnswerAPI onlineExamListAPI = new OnlineClickPostAnswerAPI(ExamFragment.this.getContext());
                        onlineExamListAPI.UserID = PrefsManager.getUser().Ac_AccName;              //   userID	string	是	用户账号
                        onlineExamListAPI.ExaminationID = "" + outexamBean.getExamID();    //   examinationID	int	是	考试ID
                        onlineExamListAPI.ExamQuestionID = "" + question.getExamQuestionID(); //   ExamQuestionID	int	是	题目考试卷编号
                        onlineExamListAPI.QuestionDetailIDs = "" + item.getQuestionDetailID(); // questionDetailIDs	string	是	提交参数
                        onlineExamListAPI.doGet(new APIListener() {
                            @Override
                            public void onSuccess(String data) {
                                dismissProgress();
                                questionList.get(index).IsAnswer = true;
                                // The answered flag and the checked option are written into the
                                // question in questionList before the tab-change event carries the
                                // list.
                                questionList.get(index).getQuestionDetailList().get(position).setIsLastCheck(true);
                                if (type.equals("判断")) {
                                    EventBus.getDefault().post(new Event(Event.EVENT_ONLINE_TAB_CHANGE, "判断题", questionList));
                                } else {
                                    EventBus.getDefault().post(new Event(Event.EVENT_ONLINE_TAB_CHANGE, "单选题", questionList));
                                }

                            }

                            @Override
                            public void onFail(int errorCode, String msg) {
                                dismissProgress();
                                ToastUtils.show(msg);
                            }
                        });
                    }
                }
            });
        }
    }


}
