/*
 * Lists live broadcasts found by a search, with the keyword highlighted in each title, and sends a
 * tap to the broadcast page, a profile notice, a password prompt or a login hint. onBindViewHolder
 * fills the shared item layout from a LiveItem. Its click handler records the tapped item in
 * passwordItem before the password dialog reads it. Each dialog method stores its popup in the
 * shared infopopupWindow field. A Status of "0" opens the page as live, and any other value opens
 * it as a replay.
 */
package com.telvifen.oucedu.education.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.hz.lib.utils.TextUtils;

import java.util.List;

public class SearchAllLiveAdapter extends RecyclerView.Adapter<SearchAllLiveAdapter.ViewHolder> {

    /**
     * Caller's list, kept by reference; clicks read it again by the bind-time position.
     */
    List<LiveItem> list;

    /**
     * 关键字高亮
     */
    private String key;
    /**
     * 弹窗
     */
    private PopupWindow infopopupWindow;
    /**
     * 当前点击的直播
     */
    private LiveItem passwordItem;



    public SearchAllLiveAdapter(List<LiveItem> list, String key) {
        this.list = list;
        this.key = key;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the elite search item layout; here its tv_Cou_IsQue badge shows the broadcast
        // type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_elite, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final LiveItem item = list.get(position);
        // A picture is loaded only for a non-empty URL, with default_live_pic shown as placeholder
        // while it loads.
        if (item.LivebroadcastPicture != null && !item.LivebroadcastPicture.equals("")) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.default_live_pic).centerCrop();
            Glide.with(holder.ivPic.getContext()).load(item.LivebroadcastPicture).apply(options).into(holder.ivPic);
        }
        // The holder is not recycled, so views skipped here (no picture, null type name) keep no
        // content from another item.
        holder.setIsRecyclable(false);
        // A null or empty type name hides the badge; otherwise the badge shows the name, which the
        // major field below also receives.
        if (item.LivebroadcastTypeName == null || item.LivebroadcastTypeName.equals("")) {
            holder.tv_Cou_IsQue.setVisibility(View.GONE);
        } else {
            holder.tv_Cou_IsQue.setVisibility(View.VISIBLE);
            holder.tv_Cou_IsQue.setText(item.LivebroadcastTypeName);
        }

        holder.tvTitle.setText(TextUtils.matcherSearchText(holder.tvTitle.getContext().getResources().getColor(R.color.textblue),item.LivebroadcastName,key));
        holder.tvCount.setText(item.Heat);
        // StartTime must be at least ten characters long, or substring throws.
        holder.tvDate.setText(item.StartTime.substring(0, 10));
        holder.tvTeacherName.setText(item.Th_Name);
        if(item.LivebroadcastTypeName!=null){
            holder.tvMagorname.setText(item.LivebroadcastTypeName);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before either dialog opens, because showPassWordDialog reads this
                // field.
                passwordItem = list.get(position);
                if (PrefsManager.getUser() != null) {
                    // Users with Ac_Type "Account" get an extra check first: an isInfoFull of "0"
                    // shows only the profile notice, even when the room has a password.
                    if (PrefsManager.getUser().Ac_Type.equals("Account")) {
                        if (list.get(position).isInfoFull.equals("0")) {
                            showInformationDialog(holder.ivPic.getContext());
                        } else if(list.get(position).Password != null&&!list.get(position).Password.equals("")){
                            showPassWordDialog(list.get(position).Password, holder.ivPic.getContext());
                        }else {
                            // A Status of "0" opens the page with the label "正在直播", and any other
                            // value uses "往期回顾".
                            if (list.get(position).Status.equals("0")){
                                LiveDetailActivity_Aliyun.intentTo(holder.ivPic.getContext(),list.get(position),"正在直播");
                            }else {
                                LiveDetailActivity_Aliyun.intentTo(holder.ivPic.getContext(),list.get(position),"往期回顾");
                            }
                        }
                    } else {
                        // Other account types skip the profile check and go straight to the
                        // password and status checks.
                        if(list.get(position).Password != null&&!list.get(position).Password.equals("")){
                            showPassWordDialog(list.get(position).Password, holder.ivPic.getContext());
                        }else {
                            if (list.get(position).Status.equals("0")){
                                LiveDetailActivity_Aliyun.intentTo(holder.ivPic.getContext(),list.get(position),"正在直播");
                            }else {
                                LiveDetailActivity_Aliyun.intentTo(holder.ivPic.getContext(),list.get(position),"往期回顾");
                            }
                        }
                    }
                } else {
                    // A logged-out user only gets a centred toast; no screen opens.
                    ToastUtil.Toastcenter(holder.tv_Cou_IsQue.getContext(), "请登录观看");
                }
            }
        });
    }

    /**
     * Full-screen, focusable popup from pop_live_information, stored in infopopupWindow; both of
     * its buttons only dismiss it.
     */
    private void showInformationDialog(Context context) {
        final View pv = LayoutInflater.from(context).inflate(R.layout.pop_live_information, null);
        TextView tvGo = pv.findViewById(R.id.tv_go);
        ImageView imgClose = pv.findViewById(R.id.img_close);
        infopopupWindow = new PopupWindow(pv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        infopopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
//指定窗体显示的位置
        infopopupWindow.showAtLocation(pv, Gravity.CENTER, 0, 0);

        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infopopupWindow.dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infopopupWindow.dismiss();
            }
        });
    }

    /**
     * 访问直播间密码
     *
     * @param key 直播间密码
     */
    private void showPassWordDialog(final String key,final Context mcontext) {
        // Inside this method, key is the room password parameter, which hides the highlight field
        // of the same name.
        final View pv = LayoutInflater.from(mcontext).inflate(R.layout.pop_live_keyword, null);
        TextView tvYes = pv.findViewById(R.id.tv_yes);
        ImageView imgClose = pv.findViewById(R.id.img_close);
        final EditText edt_keyword = pv.findViewById(R.id.edt_keyword);
        // Copies passwordItem now, so the confirm button opens the item tapped for this dialog
        // even if a later tap overwrites the field.
        final LiveItem liveItem = passwordItem;
        infopopupWindow = new PopupWindow(pv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        infopopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
//指定窗体显示的位置
        infopopupWindow.showAtLocation(pv, Gravity.CENTER, 0, 0);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact, case-sensitive match of the typed text against the password; on a match
                // the dialog closes and the page opens with the label chosen from Status.
                if (edt_keyword.getText().toString().equals(key)) {
                    infopopupWindow.dismiss();
                    LiveDetailActivity_Aliyun.intentTo(mcontext, liveItem, liveItem.Status.equals("0") ? "正在直播" : "往期回顾");
                } else {
                    // A wrong password also closes the popup, so another try needs another tap on
                    // the row.
                    ToastUtil.Toastcenter(mcontext, "抱歉，您输入的直播间密码不正确");
                    infopopupWindow.dismiss();
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infopopupWindow.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder whose fields are filled by the generated binding class during ButterKnife.bind.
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
