/*
 * Lists training-experience entries (MySummaryInfo), each showing its name with a fixed caption.
 * Tapping a row builds a web URL from the entry's id, s_id and content plus the stored user's
 * ID-card number and token, then opens it in WebViewActivity. The Context for starting that
 * activity is taken from the parent the first time a holder is created. RecyclerView always
 * creates a holder before binding it, so the field is set before any click listener exists.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.train.MySummaryInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.WebURL;
import com.telvifen.oucedu.education.web.WebViewActivity;

import java.util.List;

/**
 * 培训心得
 */

public class MySummaryAdapter extends RecyclerView.Adapter<MySummaryAdapter.ViewHolder>{

    List<MySummaryInfo> list;
    /**
     * Set false when a MyAnimationListener animation starts and true when it ends.
     */
    private boolean animationFinished = true;
    /**
     * Filled only once, from the first parent seen in onCreateViewHolder, and then reused for
     * every later click.
     */
    Context context;

    public MySummaryAdapter(List<MySummaryInfo> list) {
        this.list = list;
    }

    @Override
    public MySummaryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diaocha_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MySummaryAdapter.ViewHolder holder, int position) {
        final MySummaryInfo mySummaryInfo=list.get(position);
        holder.tvTitle.setText(mySummaryInfo.name);
        holder.tvClock.setText("——培训心得");


        // Without this, a null s_id would be concatenated as the text "null". With it, the URL
        // carries an empty s_id= parameter. The model object itself is changed in place.
        if(mySummaryInfo.s_id==null){
            mySummaryInfo.s_id="";
        }

        //点击列表项 跳转到webview页面
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only content is percent-encoded. For example, id 5 with an empty s_id gives
                // "...&id=5&s_id=&content=..." followed by the encoded text. The user and token
                // are read at tap time, not at bind time.
                String url = WebURL.trainExperience()
                        + "?user_id=" + PrefsManager.getUser().Ac_IDCardNumber
                        + "&id=" + mySummaryInfo.id
                        + "&s_id=" + mySummaryInfo.s_id
                        + "&content=" + Uri.encode(mySummaryInfo.content)
                        + "&token=" + PrefsManager.getToken();
                WebViewActivity.intentTo(context, "培训心得", url);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }
    //view创建
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle,tvClock;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Flips the adapter's animationFinished flag off on start and on again on end. The view passed
     * in must be a LinearLayout, or the cast in the constructor throws ClassCastException.
     */
    class MyAnimationListener implements Animation.AnimationListener {

        private View linearLayout2;
        private int position;        // 当前view的索引
        private LinearLayout linearLayout;

        public MyAnimationListener(int position, View view) {
            super();
            // 将运行动画的 view 和 当前view的索引 传进来
            this.position = position;
            this.linearLayout = (LinearLayout) view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            animationFinished = false;// 动画开始运行时， 设置成false.
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            //动画结束
            animationFinished = true; // 动画结束， 将标志位设为true
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
