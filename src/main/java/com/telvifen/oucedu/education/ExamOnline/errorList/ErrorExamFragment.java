/*
 * Shows one wrongly answered question at a time from a list passed in through the fragment
 * arguments. The screen has back and forward arrows, an "n/total" page label that opens an end
 * drawer of page numbers, and an option list coloured by correctness. onCreateView binds the
 * views, registers with EventBus and, when the "list" argument exists, resets index to 0 and calls
 * initDate and then initDrawLayout. Arrow and page clicks arrive through onViewClicked and drawer
 * picks arrive as EVENT_ERROR_PAGE events; the arrows and events change index and then call
 * initDate, which re-reads questionList at that index. onDestroyView undoes the EventBus
 * registration and the view binding.
 */
package com.telvifen.oucedu.education.ExamOnline.errorList;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ExamOnline.bean.DanXuanTiBean;
import com.telvifen.oucedu.education.ExamOnline.bean.ErrorBean;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.utils.Event;
import com.hz.lib.utils.TextUtils;
import com.hz.lib.views.FullyGridLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ErrorExamFragment extends BaseFragment {
    /**
     * These view fields are assigned by the generated binding in onCreateView and set to null by
     * unbind, so they are only usable between those two calls.
     */
    TextView tvQuestion;
    RecyclerView selectAnswer;
    LinearLayout llDanxuan;
    LinearLayout llPanduan;
    TextView tvTrueTitle;
    TextView tvTrueDes;
    TextView tvReduce;
    TextView tvAdd;
    RecyclerView rlPage;
    RelativeLayout mainLeftDrawerLayout;
    DrawerLayout drawerLayout;
    TextView tvPage;
    RecyclerView judge_answer;
    Unbinder unbinder;

    private List<ErrorBean> questionList = new ArrayList<>();
    /**
     * Current position in questionList. initDate calls questionList.get(index), so index must stay
     * within 0..size-1; the arrow visibility set in initDate is what stops the arrow clicks from
     * leaving that range.
     */
    private int index;
    /**
     * Question currently shown, set by initDate and compared by TopicType in onMessageEvent.
     */
    private ErrorBean question;
    private PopupWindow infopopupWindow;
    private List<DanXuanTiBean> danXuanTiBeanList = new ArrayList<>();
    /**
     * True for the combined tab built from every error, false for a single-type tab; it is also
     * handed to ErrorPageAdapter.
     */
    private boolean isall;

    /**
     * Stores the list as a Serializable under "list", plus the isall flag. The cast requires the
     * passed List implementation to be serializable, as the ArrayLists the activity passes are.
     */
    public static ErrorExamFragment newInstance(List<ErrorBean> questionList, boolean isall) {
        ErrorExamFragment fragment = new ErrorExamFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) questionList);
        bundle.putBoolean("isall", isall);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_error, container, false);
        unbinder = ButterKnife.bind(this, view);
        // onCreateView can run again for the same instance after its view is destroyed, and
        // EventBus refuses a second registration of the same object, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // State is filled only when a list argument exists; without it no question is drawn and
        // the drawer gets no adapter.
        if (((List<ErrorBean>) getArguments().getSerializable("list")) != null) {
            // Each view creation starts back at the first question, so a recreated view shows 1/n.
            index = 0;
            isall = getArguments().getBoolean("isall");
            questionList = (List<ErrorBean>) getArguments().getSerializable("list");
            initDate();
            initDrawLayout();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initDrawLayout() {
        // Four columns of page numbers in the drawer; ErrorPageAdapter gets the same list and
        // isall flag as this fragment.
        rlPage.setLayoutManager(new FullyGridLayoutManager(getContext(), 4));
        rlPage.setAdapter(new ErrorPageAdapter(getContext(), questionList, isall));
    }

    /**
     * Redraws everything for questionList.get(index), so the list must be non-empty. Example with
     * 3 questions: index 0 shows "1/3", hides back and shows forward; index 2 shows "3/3", shows
     * back and hides forward; index 1 shows both. With a single question, both arrows are hidden.
     */
    private void initDate() {
        tvPage.setText((index + 1) + "/" + questionList.size());
        question = questionList.get(index);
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
        tvQuestion.setText(TextUtils.isNull(question.QuestionText));
        tvTrueDes.setText(TextUtils.isNull(question.Analysis));
        // TopicType 1 and 3 share the option-list layout. The third branch tests the type field
        // rather than TopicType. When no branch matches, both layouts keep their previous
        // visibility and adapters.
        if (question.TopicType == 1) {//单选
            llDanxuan.setVisibility(View.VISIBLE);
            llPanduan.setVisibility(View.GONE);
            initDanXuanDuoxuan();
        } else if (question.TopicType == 3) {//多选
            llDanxuan.setVisibility(View.VISIBLE);
            llPanduan.setVisibility(View.GONE);
            initDanXuanDuoxuan();
        } else if (question.type == 2) {//判断
            llPanduan.setVisibility(View.VISIBLE);
            llDanxuan.setVisibility(View.GONE);
            initPanDuanDuoxuan();
        }
    }

    /**
     * Builds a fresh adapter over the current question's QuestionDetailList on each redraw rather
     * than updating the old one.
     */
    private void initDanXuanDuoxuan() {

        selectAnswer.setLayoutManager(new LinearLayoutManager(getContext()));
        selectAnswer.setAdapter(new QuickAdapter(R.layout.item_practice_error_danxuan_duoxuan,
                questionList.get(index).QuestionDetailList));
    }

    /**
     * Uses the same row layout as the option list, but fills the judge RecyclerView.
     */
    private void initPanDuanDuoxuan() {
        judge_answer.setLayoutManager(new LinearLayoutManager(getContext()));
        judge_answer.setAdapter(new QuickAdapter(R.layout.item_practice_error_danxuan_duoxuan,
                questionList.get(index).QuestionDetailList));
    }

    /**
     * Every live instance is registered, so each one receives the same drawer pick: event.arg is
     * the new index and event.object is the picked bean. For a bean whose isall is false, this
     * fragment moves only if the bean's TopicType equals the shown question's, so tabs of another
     * type ignore it. A bean with isall true moves every fragment and closes its drawer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.what == Event.EVENT_ERROR_PAGE) {
            ToastUtils.show("::::");
            ErrorBean errorBean = (ErrorBean) event.object;
            if (!errorBean.isall) {
                if (errorBean.TopicType == question.TopicType) {
                    index = event.arg;
                    initDate();
                    drawerLayout.closeDrawer(Gravity.END);

                }
            } else {
                index = event.arg;
                initDate();
                drawerLayout.closeDrawer(Gravity.END);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering comes before unbind, so no event reaches onMessageEvent once the view
        // fields are null.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    /**
     * Called by the generated binding for the back arrow, forward arrow and page label. The arrows
     * shift index by one and redraw; the label opens the end drawer.
     */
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
            case R.id.tv_page:
                drawerLayout.openDrawer(Gravity.END);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Inner adapter for option rows; only tv_selected is touched, with a blue outline when IsRight
     * is true and a red one otherwise.
     */
    public class QuickAdapter extends BaseQuickAdapter<ErrorBean.QuestionDetailListBean, BaseViewHolder> {
        public QuickAdapter(@LayoutRes int layoutResId, @Nullable List<ErrorBean.QuestionDetailListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ErrorBean.QuestionDetailListBean item) {
            TextView tvSelected = helper.getView(R.id.tv_selected);
            if (item.IsRight) {
                tvSelected.setBackground(ContextCompat.getDrawable(mContext, R.drawable.exam_stroke_blue));
            } else {
                tvSelected.setBackground(ContextCompat.getDrawable(mContext, R.drawable.exam_stroke_red));
            }
        }
    }


}
