/*
 * Renders TrainInfo records as training-course rows. Each row shows a Glide-loaded picture, a
 * title with the search key highlighted, the category, class hours, registration count, a status
 * badge and the registration period. Tapping a row builds a detail URL from the course id plus the
 * stored user's ID card number and token, then opens it in WebViewActivity. Every row's click
 * overwrites the token and ID card number fields before using them.
 */
package com.telvifen.oucedu.education.adapter;

import android.content.Context;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.train.TrainInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.WebURL;
import com.telvifen.oucedu.education.web.WebViewActivity;
import com.hz.lib.utils.TextUtils;

import java.util.List;

public class TrainAdapter extends RecyclerView.Adapter<TrainAdapter.ViewHolder> {
    List<TrainInfo> list;
    Context context;
    /**
     * This is the search text from the caller; it only affects highlighting of the course name.
     */
    private String key;
    private String token;
    private String ac_idCardNumber;

    public TrainAdapter(Context context, List<TrainInfo> list, String key) {
        this.context = context;
        this.list = list;
        this.key = key;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trainnew, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TrainInfo info = list.get(position);
        RequestOptions requestOptions = new RequestOptions();
        // fallback shows default_train_pic when picture is null. Of the two placeholder calls, the
        // later one stays in effect. RESOURCE caches the decoded, transformed image on disk.
        requestOptions.fallback(R.mipmap.default_train_pic)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.color.alivc_color_player_colorAccent)
                .placeholder(R.mipmap.default_train_pic);
        Glide.with(context).load(info.picture).apply(requestOptions).into(holder.ivTrain);
        // matcherSearchText receives the textblue color, the name and the key, and its result
        // becomes the title text.
        holder.tvName.setText(TextUtils.matcherSearchText(holder.tvName.getContext().getResources().getColor(R.color.textblue), info.name, key));
        holder.tvCatName.setText(info.cat_name);
        holder.tvClassHour.setText("时长：" + info.class_hour + "课时");
        // bmNum must be non-null. Example: "12" shows 已报名:12人, while "" or "0" shows only the
        // label with no count.
        if (info.bmNum.equals("") || info.bmNum.equals("0")) {
            holder.tvPeople.setText("已报名:");
        } else {
            holder.tvPeople.setText("已报名:" + info.bmNum + "人");
        }
        // Statuses 2 and 3 share one badge. Any value outside 1 to 6 sets no background, so the
        // row keeps the badge from its previous binding.
        switch (info.status) {
            case 1:
                holder.ivStatus.setBackgroundResource(R.mipmap.weikaishi);
                break;
            case 2:
                holder.ivStatus.setBackgroundResource(R.mipmap.baomingzhong);
                break;
            case 3:
                holder.ivStatus.setBackgroundResource(R.mipmap.baomingzhong);
                break;
            case 4:
                holder.ivStatus.setBackgroundResource(R.mipmap.yijiezhi);
                // For status 4, a count of "0" becomes the label plus three spaces, while an empty
                // count keeps the plain label from above.
                if (info.bmNum.equals("0")) {
                    holder.tvPeople.setText("已报名:   ");
                }
                break;
            case 5:
                holder.ivStatus.setBackgroundResource(R.mipmap.jinxingzhong);
                break;
            case 6:
                holder.ivStatus.setBackgroundResource(R.mipmap.yijieshu);
                break;
        }


        holder.tvTimeStart.setText("报名时间：" + info.begin_date);
        holder.tvTimeEnd.setText(" ~ " + info.end_date);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ID card number is used only when a user is stored and the value is non-null
                // and non-empty; otherwise "" is used.
                if (PrefsManager.getUser()!=null&&PrefsManager.getUser().Ac_IDCardNumber != null&&!PrefsManager.getUser().Ac_IDCardNumber.equals("") ) {
                    ac_idCardNumber = PrefsManager.getUser().Ac_IDCardNumber;
                } else {
                    ac_idCardNumber = "";
                }
                // The token is likewise taken only when a user exists and the token is non-empty.
                if (PrefsManager.getUser()!=null&&PrefsManager.getToken() != null&&!PrefsManager.getToken().equals("") ) {
                    token = PrefsManager.getToken();
                } else {
                    token = "";
                }
                // Example: id 7 with no stored user gives trainDetail() + "?id=7&user_id=&token=".
                String url = WebURL.trainDetail() + "?id=" + info.id + "&user_id=" + ac_idCardNumber + "&token=" + token;
                WebViewActivity.trainDetailintentTo(context, "培训详情", url,info.id,info.name,info.cat_name,info.picture);
                // the full url carries the token and ID card number, so only the id is logged
                Log.e("peixun", WebURL.trainDetail() + "?id=" + info.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the eight row views, which ButterKnife.bind fills through
     * TrainAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_train)
        ImageView ivTrain;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_cat_name)
        TextView tvCatName;
        @BindView(R.id.tv_class_hour)
        TextView tvClassHour;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_registration_time_start)
        TextView tvTimeStart;
        @BindView(R.id.tv_registration_time_end)
        TextView tvTimeEnd;
        @BindView(R.id.tv_people)
        TextView tvPeople;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
