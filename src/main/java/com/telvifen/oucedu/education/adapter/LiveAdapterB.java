/*
 * Lists past live broadcasts in a RecyclerView: each row shows a picture, title, type name,
 * teacher, heat count and a trimmed start time. Tapping a row runs the same access checks as
 * LiveAdapter (login, account type, profile completeness, room password), but passes a different
 * label string to LiveDetailActivity_Aliyun.intentTo. The profile popup here only dismisses and
 * starts no other screen. Both popups share one field, which is replaced each time a popup is
 * shown.
 */
package com.telvifen.oucedu.education.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.live.LiveDetailActivity_Aliyun;
import com.telvifen.oucedu.education.model.LiveItem;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;

import java.util.List;

//回顾
public class LiveAdapterB extends RecyclerView.Adapter<LiveAdapterB.ViewHolder> {
    /**
     * Rows in display order, read at bind time and again at tap time by position.
     */
    List<LiveItem> list;
    Context mcontext;
    /**
     * Most recently shown popup; the buttons inside it dismiss through this field.
     */
    private PopupWindow infopopupWindow;

    public LiveAdapterB(List<LiveItem> list, Context mcontext) {
        this.list = list;
        this.mcontext = mcontext;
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
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_c, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LiveItem item = list.get(position);
        RequestOptions options = new RequestOptions();
        // The placeholder drawable shows until the picture loads, and dontAnimate turns off
        // Glide's transition when the image arrives.
        options.placeholder(ContextCompat.getDrawable(holder.ivPic.getContext(),R.mipmap.home_zhibo1))
                .dontAnimate();
        Glide.with(holder.ivPic.getContext())
                .load(item.LivebroadcastPicture)
                .apply(options)
                .into(holder.ivPic);
        holder.tvTitle.setText(item.LivebroadcastName);
        // Drops the last nine characters of StartTime, so a 19-character value shows its first 10
        // characters. A non-empty value shorter than nine characters makes substring throw, while
        // null or empty shows "--".
        if (item.StartTime!=null&&!item.StartTime.equals("")){
            holder.tvDate.setText(item.StartTime.substring(0,item.StartTime.length() - 9));
        }
        else {
            holder.tvDate.setText("--");
        }
        holder.tvCouIsQue.setText(item.LivebroadcastTypeName);
        holder.tvTeacherName.setText(item.Th_Name);
        holder.tvCount.setText(item.Heat);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Same order as the live list: no user gives a login toast, and an "Account" user
                // with isInfoFull "0" sees the profile popup. Otherwise a non-empty Password leads
                // to the password popup, and a null or empty one opens the detail screen directly.
                // Other account types skip the profile check.
                if (PrefsManager.getUser()!=null){
                    if (PrefsManager.getUser().Ac_Type.equals("Account")){
//                        会员
                        if (list.get(position).isInfoFull.equals("0")){
                            showInformationDialog();
                        }
                        else {
                            if (list.get(position).Password!=null&&!list.get(position).Password.equals("")){
                                showPassWordDialog(list.get(position).Password,list.get(position));
                            }
                            else {
                                LiveDetailActivity_Aliyun.intentTo(mcontext,list.get(position),"往期回顾");
                            }
                        }
                    }
                    else {
//                        游客
                        if (list.get(position).Password!=null&&!list.get(position).Password.equals("")){
                            showPassWordDialog(list.get(position).Password,list.get(position));
                        }
                        else {
                            LiveDetailActivity_Aliyun.intentTo(mcontext,list.get(position),"往期回顾");
                        }
                    }
                }else{
                    ToastUtil.Toastcenter(holder.ivPic.getContext(),"请登录观看");
                }
            }
        });
    }

    /**
     * The row count comes straight from list, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Full-screen focusable popup; both "go" and the close icon just dismiss it.
     */
    private void showInformationDialog(){
        View view = LayoutInflater.from(mcontext).inflate(R.layout.pop_live_information, null);
        TextView tvGo = (TextView)view.findViewById(R.id.tv_go);
        ImageView imgClose = (ImageView) view.findViewById(R.id.img_close);
        // Passing true makes the popup focusable, so it captures touches and keys until one of its
        // buttons dismisses it.
        infopopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
        infopopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        infopopupWindow.showAtLocation(view, Gravity.CENTER, 0,0);
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infopopupWindow.dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infopopupWindow.dismiss();
            }
        });
    }
    /**
     * Opens the detail screen only when the typed text equals key exactly; for example, key "1234"
     * accepts "1234" but not "1234 " with a trailing space. Any mismatch shows a toast and closes
     * the popup, so retrying means tapping the row again.
     */
    private void showPassWordDialog(final String key, final LiveItem liveItem){
        View view = LayoutInflater.from(mcontext).inflate(R.layout.pop_live_keyword, null);
        TextView tvYes = (TextView)view.findViewById(R.id.tv_yes);
        ImageView imgClose = (ImageView) view.findViewById(R.id.img_close);
        final EditText edt_keyword = (EditText) view.findViewById(R.id.edt_keyword);
        infopopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
        infopopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        infopopupWindow.showAtLocation(view, Gravity.CENTER, 0,0);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edt_keyword.getText().toString().equals(key)){
                    infopopupWindow.dismiss();
                    LiveDetailActivity_Aliyun.intentTo(mcontext,liveItem,"往期回顾");
                }else {
                    ToastUtil.Toastcenter(mcontext,"抱歉，您输入的直播间密码不正确");
                    infopopupWindow.dismiss();
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infopopupWindow.dismiss();
            }
        });
    }
}
