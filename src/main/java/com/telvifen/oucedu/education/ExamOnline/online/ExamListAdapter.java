/*
 * Binds exam list rows in two layouts, chosen by each ExamBean's item type. Type 0 rows show an
 * exam with a slide-to-unlock control. Type 1 rows show a summary that depends on the status text,
 * with a countdown, a score badge or neither. Sliding a type 0 row to the end resets the slider
 * and calls CanStepTo, which asks the server whether the exam may start and, on success, opens
 * OnlineExamDetailActivity for that exam. Rows are recycled, so the score view keeps its original
 * colours and background in view tags.
 */
package com.telvifen.oucedu.education.ExamOnline.online;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ExamOnline.SlidingView;
import com.telvifen.oucedu.education.ExamOnline.api.CanStartExamAPI;
import com.telvifen.oucedu.education.ExamOnline.bean.ExamBean;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.TextUtils;

import java.util.List;

import top.onehundred.ppapi.APIListener;

public class ExamListAdapter extends BaseMultiItemQuickAdapter<ExamBean, BaseViewHolder> {
    private List<ExamBean> list;
    private Context context;

    public ExamListAdapter(List<ExamBean> data) {
        super(data);
        // Type 0 maps to item_exam and type 1 to item_examb; the cases in convert must use the
        // same numbers.
        addItemType(0, R.layout.item_exam);
        addItemType(1, R.layout.item_examb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamBean item) {

        switch (helper.getItemViewType()) {
            case 0: {
                helper.<TextView>getView(R.id.tv_CourseName).setText(item.getExamName());
                helper.<TextView>getView(R.id.kaoshixiangmu).setText(item.getCourseName());
                helper.<TextView>getView(R.id.kaoshishijian).setText(item.getExamTime());
                helper.<TextView>getView(R.id.kaoshileixing).setText(item.getExamType());
                // This layout always loads the in-progress status image, with default_avatar shown
                // until Glide has loaded it.
                ImageView img = helper.getView(R.id.img_status);
                RequestOptions options1 = new RequestOptions();
                options1.placeholder(ContextCompat.getDrawable(mContext, R.mipmap.default_avatar));
                Glide.with(mContext).load(R.mipmap.exam_status_ing).apply(options1).into(img);
                helper.<TextView>getView(R.id.shengyushijian).setText(TextUtils.isNull(item.getTimeRemaining()));
                SlidingView slidingView = helper.getView(R.id.slide_to_unlock);
                // The callback is replaced on every bind, so a recycled slider acts on the item
                // currently bound to the row, which is the item CanStepTo checks.
                slidingView.setmCallBack(new SlidingView.CallBack() {
                    @Override
                    public void onUnlocked() {
                        // The slider is reset before the start check is sent, so it is reset
                        // whether the check later succeeds or fails.
                        slidingView.resetView();
                        CanStepTo(item);
                    }

                    @Override
                    public void onSlide(int l) {

                    }
                });
                break;
            }
            case 1: {
                helper.<TextView>getView(R.id.kaoshixiangmu).setText(item.getCourseName());
                helper.<TextView>getView(R.id.kaoshishijian).setText(item.getExamTime());
                helper.<TextView>getView(R.id.kaoshileixing).setText(item.getExamType());
                // An exact string match on the status picks one of three branches; any status
                // other than the two literals is shown as in progress.
                if (item.getExamStatus().equals("已结束")) {
                    //图片显示 已结束
                    ImageView img = helper.getView(R.id.img_status);
                    RequestOptions options1 = new RequestOptions();
                    options1.placeholder(ContextCompat.getDrawable(mContext, R.mipmap.default_avatar));
                    Glide.with(mContext).load(R.mipmap.exam_status_finished).apply(options1).into(img);
                    //倒计时显示隐藏
                    helper.<LinearLayout>getView(R.id.ll_shengyushijian).setVisibility(View.GONE);
                    //我的成绩显示
                    helper.<LinearLayout>getView(R.id.ll_wodechengji).setVisibility(View.VISIBLE);
                    // Each branch sets all three sections (countdown, score, progress) because a
                    // recycled view may still carry another status's visibility.
                    helper.<LinearLayout>getView(R.id.ll_progress).setVisibility(View.GONE);

                    TextView chengji = helper.getView(R.id.wodechengji);
                    int myScore = item.getMyScore();
                    chengji.setText(myScore + "");
                    // The tags, keyed by view ids, save the score view's original text colours and
                    // background the first time this view is bound, before any branch below
                    // changes them.
                    if (chengji.getTag(R.id.wodechengji) == null) {
                        chengji.setTag(R.id.wodechengji, chengji.getTextColors());
                        chengji.setTag(R.id.ll_wodechengji, chengji.getBackground());
                    }
                    // Restoring the icon and text colour on every bind undoes a previous failing
                    // row's red text and nopass icon on this recycled view.
                    chengji.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    chengji.setTextColor((ColorStateList) chengji.getTag(R.id.wodechengji));
                    // Score bands are 60–79 low, 80–89 middle and 90–100 high; for example, 85
                    // gets the middle background.
                    if ((myScore >= 60) && (myScore <= 79)) {
                        chengji.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.low));
                    } else if ((myScore >= 80) && (myScore <= 89)) {
                        chengji.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.middle));
                    } else if ((myScore >= 90) && (myScore <= 100)) {
                        chengji.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.high));
                    } else {
                        // Everything else, for example 59, a negative score or 101, gets the
                        // nopass icon with 10 px padding, the saved original background and red
                        // text.
                        chengji.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.nopass), null, null, null);
                        chengji.setCompoundDrawablePadding(10);
                        chengji.setBackground((Drawable) chengji.getTag(R.id.ll_wodechengji));
                        chengji.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    }

                } else if (item.getExamStatus().equals("未开始")) {
                    //图片显示 未开始
                    ImageView img = helper.getView(R.id.img_status);
                    RequestOptions options1 = new RequestOptions();
                    options1.placeholder(ContextCompat.getDrawable(mContext, R.mipmap.default_avatar));
                    Glide.with(mContext).load(R.mipmap.exam_status_notstart).apply(options1).into(img);
                    //倒计时显示隐藏
                    helper.<LinearLayout>getView(R.id.ll_shengyushijian).setVisibility(View.GONE);
                    //我的成绩显示
                    helper.<LinearLayout>getView(R.id.ll_wodechengji).setVisibility(View.GONE);
                    helper.<LinearLayout>getView(R.id.ll_progress).setVisibility(View.GONE);
                } else {
                    //图片显示 进行中
                    ImageView img = helper.getView(R.id.img_status);
                    RequestOptions options1 = new RequestOptions();
                    options1.placeholder(ContextCompat.getDrawable(mContext, R.mipmap.default_avatar));
                    Glide.with(mContext).load(R.mipmap.exam_status_ing).apply(options1).into(img);
                    //倒计时显示添加显示
                    helper.<LinearLayout>getView(R.id.ll_shengyushijian).setVisibility(View.VISIBLE);
                    helper.<TextView>getView(R.id.shengyushijian).setText(TextUtils.isNull(item.getTimeRemaining()));
                    //我的成绩显示
                    helper.<LinearLayout>getView(R.id.ll_wodechengji).setVisibility(View.GONE);
                    helper.<LinearLayout>getView(R.id.ll_progress).setVisibility(View.VISIBLE);
                }

                break;
            }
            // Other item types bind nothing.
            default:
                break;
        }

    }

    /**
     * Sends the request asynchronously with the logged-in user's account name and the exam ID as
     * text; which callback fires decides the outcome, and the response body is not read.
     */
    private void CanStepTo(final ExamBean item) {
        CanStartExamAPI canStartExamAPI = new CanStartExamAPI(mContext);
        canStartExamAPI.UserID = PrefsManager.getUser().Ac_AccName;
        canStartExamAPI.ExaminationID = item.getExamID() + "";
        canStartExamAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String s) {
                // Opens the detail screen with a fixed title string and the same ExamBean the row
                // was bound with.
                OnlineExamDetailActivity.intentTo(mContext, "在线答题", item);

            }

            @Override
            public void onFail(int i, String s) {
                // The API's failure message is shown as-is in a toast, and nothing else changes.
                ToastUtils.show(s);
            }
        });
    }
}
