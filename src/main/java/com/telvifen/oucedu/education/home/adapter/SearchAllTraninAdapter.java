/*
 * Lists training courses from a search and, on a tap, opens the course's detail web page for a
 * logged-in user or sends the user to the login screen. Binding fills the shared item layout from
 * a Course without keyword highlighting. The click handler first refreshes the token field from
 * stored preferences, then builds the detail URL with it.
 */
package com.telvifen.oucedu.education.home.adapter;

import android.support.annotation.NonNull;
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
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.model.Course;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.web.WebURL;
import com.telvifen.oucedu.education.web.WebViewActivity;

import java.util.List;

public class SearchAllTraninAdapter extends RecyclerView.Adapter<SearchAllTraninAdapter.ViewHolder> {

    /**
     * Caller's list, held by reference; binds and getItemCount read it directly.
     */
    List<Course> list;
    /**
     * 登录之后用户token值
     */
    private String token;

    public SearchAllTraninAdapter(List<Course> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_elite, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Course item = list.get(position);
        // Cou_Logo is loaded as a full URL with center crop and no placeholder, and only when it
        // is non-empty.
        if (item.Cou_Logo != null&&!item.Cou_Logo.equals("")) {
            RequestOptions options = new RequestOptions();
            options.centerCrop();
            Glide.with(holder.ivPic.getContext()).load(item.Cou_Logo).apply(options).into(holder.ivPic);
        }
        // The holder is not recycled, so an image or major name skipped here is never left over
        // from another row.
        holder.setIsRecyclable(false);
        // Cou_IsQue must be non-null; "0" hides the badge.
        if (item.Cou_IsQue.equals("0")) {
            holder.tv_Cou_IsQue.setVisibility(View.GONE);
        } else {
            holder.tv_Cou_IsQue.setVisibility(View.VISIBLE);
        }

        holder.tvTitle.setText(item.Cou_Name);
        holder.tvCount.setText(item.heat);
        // Math.min keeps substring in range: a 19-character value shows its first 10 characters,
        // and a 7-character one shows all 7.
        holder.tvDate.setText(item.Cou_CrtTime.substring(0, Math.min(10, item.Cou_CrtTime.length())));
        holder.tvTeacherName.setText(item.Th_Name);
        if(item.MagorType!=null&&item.MagorType.size()>0){
            holder.tvMagorname.setText(item.MagorType.get(0).MagorName);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The token is the stored one only when a user exists and the token is non-empty;
                // otherwise it is an empty string, so the URL gets an empty token parameter rather
                // than "null".
                if (PrefsManager.getUser() != null &&PrefsManager.getToken() != null &&!PrefsManager.getToken().equals("")) {
                    token=PrefsManager.getToken();
                } else {
                    token="";
                }
                // With no user, a toast is shown and the login screen opens. A user whose isLogin
                // is false goes to login without a toast.
                if (PrefsManager.getUser() == null) {
                    ToastUtil.Toastcenter(holder.ivPic.getContext(), "请登录，查看更多");
                    LoginActivity.intentTo(holder.ivPic.getContext(),"登录");
                } else if(PrefsManager.getUser().isLogin()){
                    // The course id, the user's Ac_IDCardNumber and the token are appended as
                    // query parameters to WebURL.trainDetail().
                    String url = WebURL.trainDetail() + "?id=" + item.Cou_ID + "&user_id=" + PrefsManager.getUser().Ac_IDCardNumber+"&token="+token;
                    WebViewActivity.intentTo(holder.ivPic.getContext(), "培训详情", url);
                }else {
                    LoginActivity.intentTo(holder.ivPic.getContext(),"登录");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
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
        @BindView(R.id.tv_Cou_IsQue)
        TextView tv_Cou_IsQue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
