/*
 * Lists training search results in a RecyclerView, one row per SearchAll.TrainBean, reusing the
 * item_search_elite layout of the live search list. Binding fills picture, title, bmNum, date,
 * cat_name and status. A row click builds a detail URL from the training id plus the stored user's
 * Ac_IDCardNumber and token, then opens WebViewActivity with it.
 */
package com.telvifen.oucedu.education.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.SearchAll;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.WebURL;
import com.telvifen.oucedu.education.web.WebViewActivity;

import java.util.List;

public class SearchtrainAdapter extends RecyclerView.Adapter<SearchtrainAdapter.ViewHolder> {
    /**
     * Both fields are rewritten on every click before use, so they only hold the values from the
     * latest click.
     */
    private String ac_idCardNumber;
    private String token;

    public SearchtrainAdapter(List<SearchAll.TrainBean> list) {
        this.list = list;
    }

    List<SearchAll.TrainBean> list;

    @Override
    public SearchtrainAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        SearchtrainAdapter.ViewHolder holder = new SearchtrainAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_elite, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final SearchtrainAdapter.ViewHolder holder, final int position) {
        SearchAll.TrainBean app = list.get(position);
        // Glide is skipped for a null or empty picture. Otherwise train_default_background shows
        // while the image loads.
        if (app.picture != null && !app.picture.equals("")) {
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.train_default_background)
                    .centerCrop();
            Glide.with(holder.ivPic.getContext())
                    .load(app.picture)
                    .apply(myOptions)
                    .into(holder.ivPic);
        }
        // Keeping the holder out of recycling stops the skipped picture or status below from
        // leaving another row's values visible.
        holder.setIsRecyclable(false);
        holder.tvTitle.setText(app.name);
        holder.tvCount.setText(app.bmNum);
        // begin_date is cut to its first ten characters, so it must be non-null and at least that
        // long.
        holder.tvDate.setText(app.begin_date.substring(0, 10));
        holder.tvTeacherName.setText(app.cat_name);
        if (app.status != null) {
            holder.tvMagorname.setText(app.status);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing user or an empty number gives an empty string. The token is taken only
                // when a user is present too, so a logged-out click still opens the page with
                // empty user_id and token values.
                if (PrefsManager.getUser() != null && PrefsManager.getUser().Ac_IDCardNumber != null && !PrefsManager.getUser().Ac_IDCardNumber.equals(""))
                    ac_idCardNumber = PrefsManager.getUser().Ac_IDCardNumber;
                else ac_idCardNumber = "";
                if (PrefsManager.getUser() != null && PrefsManager.getToken() != null && !PrefsManager.getToken().equals(""))
                    token = PrefsManager.getToken();
                else token = "";
                // For example, id 5 with no stored user gives trainDetail() +
                // "?id=5&user_id=&token=".
                String detail_url = WebURL.trainDetail() + "?id=" + app.id + "&user_id=" + ac_idCardNumber + "&token=" + token;
                WebViewActivity.trainDetailintentTo(holder.ivPic.getContext(), "培训详情", detail_url, app.id, app.name, app.cat_name, app.picture);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_Cou_IsQue)
        TextView tvCouIsQue;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.tv_magorname)
        TextView tvMagorname;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
