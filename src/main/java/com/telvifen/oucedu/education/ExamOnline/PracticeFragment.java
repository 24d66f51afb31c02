/*
 * Shows one practice question and records the user's answer to it. It picks the single-choice,
 * multiple-choice or true/false layout from the question's TopicType and lists the options in a
 * RecyclerView. Single-choice and true/false options are submitted through PracticeAnswerAPI as
 * soon as one is checked. Multiple-choice options only toggle IsLastCheck and are sent when the
 * confirm view is clicked. The adapters share the fragment's option lists, and the multi-choice
 * adapter rebuilds duoxuanStrList and duoxuanPositionList during each bind. Previous/next
 * navigation and successful answers are posted as Event objects on the default EventBus. Arguments
 * must come from newInstance.
 */
package com.telvifen.oucedu.education.ExamOnline;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ExamOnline.api.PracticeAnswerAPI;
import com.telvifen.oucedu.education.ExamOnline.bean.OfflineExamDetail;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;

/**
 * @describe:答题界面
 */

public class PracticeFragment extends BaseFragment {


    /**
     * Set by PracticeFragment_ViewBinding when ButterKnife.bind runs in onCreateView, and set back
     * to null by unbind in onDestroyView.
     */
    LinearLayout llDanxuan;
    LinearLayout llDuoxuan;
    LinearLayout llPanduan;
    TextView tvReduce;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls it to release the bound views and click
     * listeners.
     */
    Unbinder unbinder;
    TextView tvAdd;
    TextView question_type;
    RecyclerView rl_selectAnswer;
    RecyclerView rl_selectAnswerDuoxuan;
    RecyclerView rv_judge;


    /**
     * Only the adapter matching the question's TopicType is created; the other two stay null.
     */
    private DanXuanAdapter danxuanAdapter;
    private DduoXuanAdapter duoxuanAdapter;
    private JudgeAdapter judgeAdapter;
    /**
     * Each of these is reassigned to the same QuestionDetailList reference as question, so adapter
     * writes to IsLastCheck land in the bean's own entries.
     */
    private List<OfflineExamDetail.PracticeQuestionListBean.QuestionDetailListBean> danXuanTiBeanList = new ArrayList<>();
    private List<OfflineExamDetail.PracticeQuestionListBean.QuestionDetailListBean> duoXuanTiBeanList = new ArrayList<>();
    private List<OfflineExamDetail.PracticeQuestionListBean.QuestionDetailListBean> panduanTiBeanList = new ArrayList<>();

    /**
     * Deserialized from the "list" argument. Answer callbacks update questionList.get(index), not
     * question, before posting the refresh event.
     */
    private List<OfflineExamDetail.PracticeQuestionListBean> questionList = new ArrayList<>();
    /**
     * Rebuilt by DduoXuanAdapter.convert from IsLastCheck as rows bind. At confirm, its IDs are
     * joined with commas for the request.
     */
    private List<String> duoxuanStrList = new ArrayList<>();//存储选择了几个QuestionDetailID
    /**
     * Holds adapter positions as strings, parsed back to ints at confirm to mark the chosen
     * options in questionList.
     */
    private List<String> duoxuanPositionList = new ArrayList<>();//存储多选题选择了几个

    private OfflineExamDetail.PracticeQuestionListBean question;

    public PracticeFragment() {
    }

    /**
     * Position of this question within questionList; together with size it decides which
     * navigation views are hidden.
     */
    private int index;
    private int size;

    /**
     * The cast makes putSerializable accept the list; it throws ClassCastException at runtime if
     * the List implementation is not Serializable (ArrayList is).
     */
    public static PracticeFragment newInstance(List<OfflineExamDetail.PracticeQuestionListBean> list, OfflineExamDetail.PracticeQuestionListBean bean, int index, int size) {
        PracticeFragment fragment = new PracticeFragment();
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) list);
        args.putSerializable("bean", bean);
        args.putInt("index", index);
        args.putInt("size", size);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practice, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments are read and the views filled only when a bean was passed; otherwise the
        // inflated layout is left as it is.
        if (getArguments().getSerializable("bean") != null) {
            questionList = (List<OfflineExamDetail.PracticeQuestionListBean>) getArguments().getSerializable("list");
            question = (OfflineExamDetail.PracticeQuestionListBean) getArguments().getSerializable("bean");
            index = getArguments().getInt("index");
            size = getArguments().getInt("size");
            initDate();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initDate() {

        // With size 5, index 0 hides previous and index 4 hides next; indexes 1–3 keep the
        // layout's own visibility. With size 1, the first branch wins, so next stays visible.
        if (index == 0) {
            tvReduce.setVisibility(View.INVISIBLE);
            tvAdd.setVisibility(View.VISIBLE);
        } else if (index == size - 1) {
            tvAdd.setVisibility(View.INVISIBLE);
            tvReduce.setVisibility(View.VISIBLE);
        }

        // The labels show that 1 is single choice, 3 is multiple choice and 2 is true/false. Any
        // other value sets no label and no adapter and leaves all three containers as laid out.
        if (question.TopicType == 1) {
            question_type.setText("单选题");
            llDanxuan.setVisibility(View.VISIBLE);
            llDuoxuan.setVisibility(View.GONE);
            llPanduan.setVisibility(View.GONE);
            initDanXuan();
        } else if (question.TopicType == 3) {
            question_type.setText("多选题");
            llDuoxuan.setVisibility(View.VISIBLE);
            llDanxuan.setVisibility(View.GONE);
            llPanduan.setVisibility(View.GONE);
            initDuoXuan();
        } else if (question.TopicType == 2) {
            question_type.setText("判断题");
            llPanduan.setVisibility(View.VISIBLE);
            llDanxuan.setVisibility(View.GONE);
            llDuoxuan.setVisibility(View.GONE);
            initJudge();
        }


    }

    private void initJudge() {
        panduanTiBeanList = question.QuestionDetailList;
        rv_judge.setLayoutManager(new LinearLayoutManager(getContext()));
        // True/false reuses the single-choice row layout and is bound the same way as
        // DanXuanAdapter.
        judgeAdapter = new JudgeAdapter(R.layout.item_practice_danxuan, panduanTiBeanList);
        rv_judge.setAdapter(judgeAdapter);


    }

    /**
     * **********************************************************************************************
     *                        初始化单选数据
     * **********************************************************************************************
     */
    private void initDanXuan() {

        danXuanTiBeanList = question.QuestionDetailList;

        rl_selectAnswer.setLayoutManager(new LinearLayoutManager(getContext()));
        danxuanAdapter = new DanXuanAdapter(R.layout.item_practice_danxuan, danXuanTiBeanList);
        rl_selectAnswer.setAdapter(danxuanAdapter);

    }

    /**
     * **********************************************************************************************
     *                        初始化多选数据
     * **********************************************************************************************
     */
    private void initDuoXuan() {
        duoXuanTiBeanList = question.QuestionDetailList;

        rl_selectAnswerDuoxuan.setLayoutManager(new LinearLayoutManager(getContext()));
        // Multiple choice uses a different row layout, which has a separate tv_content view for
        // the option text.
        duoxuanAdapter = new DduoXuanAdapter(R.layout.item_exam_danxuan, duoXuanTiBeanList);
        rl_selectAnswerDuoxuan.setAdapter(duoxuanAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the binding throws IllegalStateException if unbind is called again.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reduce:
                // Posts the current question with the target index index - 1 or index + 1.
                // initDate makes the matching view invisible at the first and last positions.
                EventBus.getDefault().post(new Event(Event.EVENT_PRACTICE, question, index - 1));
                break;
            case R.id.tv_add:
                EventBus.getDefault().post(new Event(Event.EVENT_PRACTICE, question, index + 1));
                break;
            // Confirm submits the multiple-choice selection. First every option in questionList's
            // entry is unchecked, then only the collected positions are checked again. Example:
            // positions ["0","2"] with four options leave A and C set.
            case R.id.tv_confirm_answer:
                //多选题

                for (int i = 0; i < questionList.get(index).QuestionDetailList.size(); i++) {
                    questionList.get(index).QuestionDetailList.get(i).IsLastCheck = false;
                }
                for (int i = 0; i < duoxuanPositionList.size(); i++) {
                    // Throws NumberFormatException on a non-numeric string; entries are built from
                    // adapter positions. Positions outside the option list are skipped by the
                    // check below.
                    int position = Integer.parseInt(duoxuanPositionList.get(i));
                    if (position >= 0 && position < questionList.get(index).QuestionDetailList.size()) {
                        questionList.get(index).QuestionDetailList.get(position).IsLastCheck = true;
                    }
                }

                // Joins the IDs in list order, for example ["11","14"] becomes "11,14". An empty
                // list sends an empty string.
                String answer = "";
                for (int i = 0; i < duoxuanStrList.size(); i++) {
                    if (i == 0) {
                        answer = duoxuanStrList.get(0);
                    } else {
                        answer = answer + "," + duoxuanStrList.get(i);
                    }

                }
                // The progress indicator stays up until either callback calls dismissProgress.
                showProgress();

                PracticeAnswerAPI api = new PracticeAnswerAPI(getContext());
                api.UserID = PrefsManager.getUser().Ac_AccName;
                // The API's PracticeMainID is filled from QuestionMainID and its ExamQuestionID
                // from PracticeQuestionID.
                api.PracticeMainID = "" + question.QuestionMainID;
                api.ExamQuestionID = "" + question.PracticeQuestionID;
                api.QuestionDetailIDs = "" + answer;
                api.doGet(new APIListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgress();
                        // Only success marks the question answered and posts the refreshed list
                        // with this index. On failure, the error text is shown as a toast and
                        // IsAnswer is left unchanged, though IsLastCheck was already changed
                        // above.
                        questionList.get(index).IsAnswer = true;
                        EventBus.getDefault().post(new Event(Event.EVENT_OFFLINE_QUESTIONLIST_REFRESH, questionList, index));
                    }

                    @Override
                    public void onFail(int code, String error) {
                        dismissProgress();
                        ToastUtils.show(error);

                    }
                });



                break;
        }
    }

    /**
     * **********************************************************************************************
     *                        单选数据
     * **********************************************************************************************
     */
    public class DanXuanAdapter extends BaseQuickAdapter<OfflineExamDetail.PracticeQuestionListBean.QuestionDetailListBean, BaseViewHolder> {

        public DanXuanAdapter(int layoutResId, List<OfflineExamDetail.PracticeQuestionListBean.QuestionDetailListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one option as a RadioButton that carries both the letter and the option body.
         * Checking a row makes it the only selected option and submits its QuestionDetailID at
         * once.
         */
        @Override
        protected void convert(BaseViewHolder helper, OfflineExamDetail.PracticeQuestionListBean.QuestionDetailListBean item) {
            RadioButton radioButton = helper.getView(R.id.rb_title);
            // Only positions 0–3 get a letter label; text is not set here for any other position.
            switch (helper.getAdapterPosition()) {
                case 0:
                    radioButton.setText("A ." + item.Body);
                    break;
                case 1:
                    radioButton.setText("B ." + item.Body);
                    break;
                case 2:
                    radioButton.setText("C ." + item.Body);
                    break;
                case 3:
                    radioButton.setText("D ." + item.Body);
                    break;
            }
            // The old listener is removed before the checked state is restored from IsLastCheck.
            // Otherwise binding a checked row would fire the listener and send the answer again.
            radioButton.setOnCheckedChangeListener(null);
            if (item.IsLastCheck) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Clears every option first so at most one stays selected.
                        // notifyDataSetChanged then rebinds all rows, unchecking the previously
                        // chosen one.
                        for (int i = 0; i < danXuanTiBeanList.size(); i++) {
                            danXuanTiBeanList.get(i).IsLastCheck = false;
                        }
                        // The position is read when the check happens and kept final so the
                        // success callback marks the same row in questionList.
                        final int position = helper.getAdapterPosition();
                        danXuanTiBeanList.get(position).IsLastCheck = true;

                        danxuanAdapter.notifyDataSetChanged();
                        showProgress();
                        PracticeAnswerAPI api = new PracticeAnswerAPI(getContext());
                        api.UserID = PrefsManager.getUser().Ac_AccName;
                        api.PracticeMainID = "" + question.QuestionMainID;
                        api.ExamQuestionID = "" + question.PracticeQuestionID;
                        // Only the one checked option's ID is sent.
                        api.QuestionDetailIDs = "" + item.QuestionDetailID + "";
                        api.doGet(new APIListener() {
                            @Override
                            public void onSuccess(String result) {
                                dismissProgress();
                                // Mirrors the selection into questionList's entry so the refresh
                                // event carries the answered state and the chosen option.
                                questionList.get(index).IsAnswer = true;
                                for (int i = 0; i < questionList.get(index).QuestionDetailList.size(); i++) {
                                    questionList.get(index).QuestionDetailList.get(i).IsLastCheck = false;
                                }
                                questionList.get(index).QuestionDetailList.get(position).IsLastCheck = true;
                                EventBus.getDefault().post(new Event(Event.EVENT_OFFLINE_QUESTIONLIST_REFRESH, questionList, index));
                            }

                            @Override
                            public void onFail(int code, String error) {
                                dismissProgress();
                                ToastUtils.show(error);
                            }
                        });

                    }
                }
            });
        }
    }

    /**
     * **********************************************************************************************
     *                        多选数据
     * **********************************************************************************************
     */
    public class DduoXuanAdapter extends BaseQuickAdapter<OfflineExamDetail.PracticeQuestionListBean.QuestionDetailListBean, BaseViewHolder> {

        public DduoXuanAdapter(int layoutResId, List<OfflineExamDetail.PracticeQuestionListBean.QuestionDetailListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one option as a letter-only RadioButton with the body in a separate TextView. It
         * also syncs duoxuanStrList and duoxuanPositionList with this row's IsLastCheck, so after
         * a full rebind the lists hold every checked option.
         */
        @Override
        protected void convert(final BaseViewHolder helper, final OfflineExamDetail.PracticeQuestionListBean.QuestionDetailListBean item) {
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
            TextView content = helper.getView(R.id.tv_content);
            content.setText(item.Body);

            // Captures the state at bind time; the click handler flips it. A RadioButton click
            // never unchecks it on its own, so the state is set explicitly.
            final boolean finalRadiocheck;
            // For a checked row, earlier entries of its ID and position are dropped and then
            // appended again, keeping one entry per checked row across repeated binds.
            if (item.IsLastCheck) {
                radioButton.setChecked(true);
                finalRadiocheck = true;
                if (duoxuanStrList.size() > 0) {
                    for (int i = 0; i < duoxuanStrList.size(); i++) {
                        if (duoxuanStrList.get(i).equals("" + item.QuestionDetailID)) {
                            duoxuanStrList.remove(i);
                        }
                    }

                }
                duoxuanStrList.add("" + item.QuestionDetailID);

                if (duoxuanPositionList.size() > 0) {
                    for (int i = 0; i < duoxuanPositionList.size(); i++) {
                        if (duoxuanPositionList.get(i).equals("" + helper.getAdapterPosition())) {
                            duoxuanPositionList.remove(i);
                        }
                    }

                }
                duoxuanPositionList.add("" + helper.getAdapterPosition());

                Log.e("lookq", duoxuanStrList.size() + "这是islastcheck");

                if (!duoxuanStrList.contains("" + item.QuestionDetailID)) {
                    duoxuanStrList.add("" + item.QuestionDetailID + "");
                }
            } else {
                // An unchecked row removes its ID and position, so options deselected since the
                // last bind drop out of the confirm request.
                finalRadiocheck = false;
                if (duoxuanPositionList.size() > 0) {
                    for (int i = 0; i < duoxuanPositionList.size(); i++) {
                        if (duoxuanPositionList.get(i).equals("" + helper.getAdapterPosition())) {
                            duoxuanPositionList.remove(i);
                        }
                    }

                }
                if (duoxuanStrList.size() > 0) {
                    for (int i = 0; i < duoxuanStrList.size(); i++) {
                        if (duoxuanStrList.get(i).equals("" + item.QuestionDetailID)) {
                            duoxuanStrList.remove(i);
                        }
                    }
                }
                radioButton.setChecked(false);

            }

            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalRadiocheck) {
                        radioButton.setChecked(false);
                        duoXuanTiBeanList.get(helper.getAdapterPosition()).IsLastCheck = false;
                        // Both lists are cleared and every row is rebound. The binds re-add each
                        // option whose IsLastCheck is true. Example: with A checked, clicking C
                        // leaves the lists holding A and C.
                        duoxuanStrList.clear();
                        duoxuanPositionList.clear();
                        duoxuanAdapter.notifyDataSetChanged();
                    } else {
                        radioButton.setChecked(true);
                        duoXuanTiBeanList.get(helper.getAdapterPosition()).IsLastCheck = true;
                        duoxuanStrList.clear();
                        duoxuanPositionList.clear();
                        duoxuanAdapter.notifyDataSetChanged();
                    }


                }

            });

        }

    }

    /**
     * **********************************************************************************************
     *                        判断数据
     * **********************************************************************************************
     */
    public class JudgeAdapter extends BaseQuickAdapter<OfflineExamDetail.PracticeQuestionListBean.QuestionDetailListBean, BaseViewHolder> {

        public JudgeAdapter(int layoutResId, List<OfflineExamDetail.PracticeQuestionListBean.QuestionDetailListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Same flow as DanXuanAdapter.convert, but it works on panduanTiBeanList and refreshes
         * through judgeAdapter.
         */
        @Override
        protected void convert(BaseViewHolder helper, OfflineExamDetail.PracticeQuestionListBean.QuestionDetailListBean item) {
            RadioButton radioButton = helper.getView(R.id.rb_title);
            switch (helper.getAdapterPosition()) {
                case 0:
                    radioButton.setText("A ." + item.Body);
                    break;
                case 1:
                    radioButton.setText("B ." + item.Body);
                    break;
                case 2:
                    radioButton.setText("C ." + item.Body);
                    break;
                case 3:
                    radioButton.setText("D ." + item.Body);
                    break;
            }
            // The listener is detached while the stored state is restored, so rebinding does not
            // submit again.
            radioButton.setOnCheckedChangeListener(null);
            if (item.IsLastCheck) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Keeps a single chosen option, then notifyDataSetChanged unchecks the
                        // others on screen.
                        for (int i = 0; i < panduanTiBeanList.size(); i++) {
                            panduanTiBeanList.get(i).IsLastCheck = false;
                        }
                        final int position = helper.getAdapterPosition();
                        panduanTiBeanList.get(position).IsLastCheck = true;
                        judgeAdapter.notifyDataSetChanged();
                        showProgress();
                        PracticeAnswerAPI api = new PracticeAnswerAPI(getContext());
                        api.UserID = PrefsManager.getUser().Ac_AccName;
                        api.PracticeMainID = "" + question.QuestionMainID;
                        api.ExamQuestionID = "" + question.PracticeQuestionID;
                        api.QuestionDetailIDs = "" + item.QuestionDetailID + "";
                        api.doGet(new APIListener() {
                            @Override
                            public void onSuccess(String result) {
                                dismissProgress();
                                // On success, questionList's entry is marked answered and its
                                // options are set to match the chosen position before the refresh
                                // event is posted.
                                questionList.get(index).IsAnswer = true;
                                for (int i = 0; i < questionList.get(index).QuestionDetailList.size(); i++) {
                                    questionList.get(index).QuestionDetailList.get(i).IsLastCheck = false;
                                }
                                questionList.get(index).QuestionDetailList.get(position).IsLastCheck = true;
                                EventBus.getDefault().post(new Event(Event.EVENT_OFFLINE_QUESTIONLIST_REFRESH, questionList, index));
                            }

                            @Override
                            public void onFail(int code, String error) {
                                dismissProgress();
                                ToastUtils.show(error);
                            }
                        });

                    }
                }
            });
        }
    }
}
