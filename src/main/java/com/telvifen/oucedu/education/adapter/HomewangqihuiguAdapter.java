/*
 * Shows a RecyclerView list of HomeTrain entries, each row with a picture, name, category, count,
 * start date and status badge. The adapter holds two parallel lists: list supplies the row data
 * and the row count, and imgs supplies the picture path at the same index. Each bind also copies
 * the current user's ID card number and token from PrefsManager into adapter fields. A row tap
 * opens WebViewActivity on a training-detail URL built from the entry id and those two values.
 */
package com.telvifen.oucedu.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.telvifen.oucedu.education.model.HomeTrain;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.WebURL;
import com.telvifen.oucedu.education.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class HomewangqihuiguAdapter extends RecyclerView.Adapter<HomewangqihuiguAdapter.ViewHolder >{

    /**
     * Row data; its size is the item count, so imgs must have at least as many entries.
     */
    List<HomeTrain> list = new ArrayList<>();
    List<String> imgs = new ArrayList<>();
    /**
     * Shared by all rows and overwritten on every bind. Click handlers read them when tapped, so a
     * tap uses whatever the most recently bound row stored.
     */
    private String ac_idCardNumber;
    private String token;

    public HomewangqihuiguAdapter(List<HomeTrain> list,  List<String> imgs ) {
        this.list = list;
        this.imgs = imgs;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.img_pic)
        ImageView img_pic;
        @BindView(R.id.img_type)
        ImageView img_type;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wangqihuigu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeTrain homeTrain = list.get(position);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_elite_pic)
                .centerCrop();
        // The picture path from imgs at this position is appended to a fixed upload base URL. The
        // placeholder shows until the image loads, and the image is center-cropped.
        Glide.with(holder.img_pic.getContext())
                .load("https://course.example/Upload/App/" + imgs.get(position))
                .apply(options)
                .into(holder.img_pic);
        holder.tvCount.setText(homeTrain.bmNum);
        holder.tvDate.setText(homeTrain.begin_date);
        holder.tvType.setText(homeTrain.cat_name);
        holder.tvName.setText(homeTrain.name);
        // Statuses 2 and 3 share the same badge. Any other value sets no background, so a recycled
        // row keeps the previous row's badge.
        switch (homeTrain.status){
            case 1:
                holder.img_type.setBackgroundResource(R.mipmap.weikaishi);
                break;
            case 2:
                holder.img_type.setBackgroundResource(R.mipmap.baomingzhong);
                break;
            case 3:
                holder.img_type.setBackgroundResource(R.mipmap.baomingzhong);
                break;
            case 4:
                holder.img_type.setBackgroundResource(R.mipmap.yijiezhi);
                break;
            case 5:
                holder.img_type.setBackgroundResource(R.mipmap.jinxingzhong);
                break;
            case 6:
                holder.img_type.setBackgroundResource(R.mipmap.yijieshu);
                break;
        }
        // A missing user, or a null or empty card number, becomes an empty string, so the URL
        // still gets a user_id parameter.
        if (PrefsManager.getUser()!=null&&PrefsManager.getUser().Ac_IDCardNumber!=null&&!PrefsManager.getUser().Ac_IDCardNumber.equals("")){
            ac_idCardNumber = PrefsManager.getUser().Ac_IDCardNumber;
        }else {
            ac_idCardNumber = "";
        }
        // The token is taken only when a user is logged in; otherwise, or when the token is null
        // or empty, it becomes an empty string.
        if (PrefsManager.getUser()!=null&&PrefsManager.getToken()!=null&&!PrefsManager.getToken().equals("")){
            token = PrefsManager.getToken();
        }else {
            token = "";
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built at tap time from the entry id and the adapter-level fields; with id 12 and
                // no user, this ends in ?id=12&user_id=&token=.
                String url = WebURL.trainDetail() + "?id=" + homeTrain.id + "&user_id=" + ac_idCardNumber + "&token=" + token;
                WebViewActivity.trainDetailintentTo(holder.img_pic.getContext(),"培训详情",url,homeTrain.id,homeTrain.name,homeTrain.cat_name,homeTrain.picture);
            }
        });
        Log.e("wangqihuigu",homeTrain.name);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
