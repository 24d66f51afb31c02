/*
 * Lists questionnaire entries by title. Tapping a row opens WebViewActivity titled "问卷详情" on a URL
 * built from one of two WebURL bases plus the current user's Ac_IDCardNumber, the questionnaire
 * and item ids, and the token from PrefsManager. The Context used to start the activity is
 * captured when the first holder is created. The nested listener toggles animationFinished around
 * an animation's start and end.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.train.InvestigationInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.WebURL;
import com.telvifen.oucedu.education.web.WebViewActivity;

import java.util.List;

public class MyDiaoChaItemAdapter extends RecyclerView.Adapter<MyDiaoChaItemAdapter.ViewHolder> {

    /**
     * Set to false by MyAnimationListener when an animation starts and to true when it ends.
     */
    private boolean animationFinished = true;

    List<InvestigationInfo> list;

    public MyDiaoChaItemAdapter(List<InvestigationInfo> list) {
        this.list = list;
    }


    /**
     * Taken from the parent on the first onCreateViewHolder call and used later to launch the web
     * page from clicks.
     */
    Context context;

    @NonNull
    @Override
    public MyDiaoChaItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (context == null) {
            context = viewGroup.getContext();
        }
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_diaocha_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyDiaoChaItemAdapter.ViewHolder viewHolder, int i) {

        // A final local is needed so the anonymous listener can capture this row's entry.
        final InvestigationInfo investigationInfo = list.get(i);
        viewHolder.tvTitle.setText(investigationInfo.title);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // questionnaires "01" and "02" open on a separate page
                if (investigationInfo.questionnaire_id.equals("01") ||investigationInfo.questionnaire_id.equals("02")){
                    // The user and token are read when the row is clicked, not when it is bound,
                    // so the URL reflects the preferences at tap time. For example,
                    // questionnaire_id "01" selects trainInvestigationB as the base.
                    // questionnaire_id must be non-null because equals is called on it.
                    String url = WebURL.trainInvestigationB() + "?user_id=" + PrefsManager.getUser().Ac_IDCardNumber + "&questionnaire_id=" + investigationInfo.questionnaire_id + "&item_id=" + investigationInfo.item_id + "&token=" + PrefsManager.getToken();
                    WebViewActivity.intentTo(context, "问卷详情", url);
                }else {
                    String url = WebURL.trainInvestigation() + "?user_id=" + PrefsManager.getUser().Ac_IDCardNumber + "&questionnaire_id=" + investigationInfo.questionnaire_id + "&item_id=" + investigationInfo.item_id + "&token=" + PrefsManager.getToken();
                    WebViewActivity.intentTo(context, "问卷详情", url);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Records a position and a view. Only the start and end callbacks do anything, flipping the
     * adapter's animationFinished flag.
     */
    class MyAnimationListener implements Animation.AnimationListener {
        private int position;
        private LinearLayout linearLayout;
        private View linearLayout2;

        public MyAnimationListener(int position, View view) {
            this.position = position;
            // The cast throws ClassCastException unless the view passed in is a LinearLayout.
            this.linearLayout = (LinearLayout) view;

        }

        @Override
        public void onAnimationStart(Animation animation) {
            animationFinished = false;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            animationFinished = true;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

}
