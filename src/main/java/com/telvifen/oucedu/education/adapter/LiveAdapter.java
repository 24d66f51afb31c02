/*
 * Lists live broadcasts in a RecyclerView: each row shows a picture, a name and a heat count, and
 * tapping it decides whether the user may enter. The click handler checks login, then account
 * type, then profile completeness, then a room password, before calling
 * LiveDetailActivity_Aliyun.intentTo. Two popup helpers handle the detours: one asks the user to
 * complete their school-roll record, and the other asks for the room password and opens the
 * broadcast only on an exact match. Both store their popup in one shared field, which each new
 * popup overwrites.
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
import com.telvifen.oucedu.education.mine.activity.SchoolRollActivity;
import com.telvifen.oucedu.education.model.LiveItem;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;

import java.util.List;

//直播列表
public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.ViewHolder> {

    /**
     * Backing list, read both when binding and again at tap time through the captured position.
     */
    List<LiveItem> list;
    /**
     * Used to inflate the popups and as the context for starting the detail screen.
     */
    Context mcontext;
    /**
     * Holds whichever popup was shown last; its button listeners dismiss through this field.
     */
    private PopupWindow infopopupWindow;

    public LiveAdapter(List<LiveItem> list, Context mcontext) {
        this.list = list;
        this.mcontext = mcontext;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_livebac)
        ImageView imgLivebac;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_count)
        TextView tv_count;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LiveItem item = list.get(position);
        holder.tvName.setText(item.LivebroadcastName);
        holder.tv_count.setText(item.Heat);
        RequestOptions options = new RequestOptions();
        // The placeholder drawable appears until the picture loads, and dontAnimate turns off
        // Glide's transition when the image arrives.
        options.placeholder(ContextCompat.getDrawable(holder.imgLivebac.getContext(),R.mipmap.home_zhibo1))
                .dontAnimate();
        Glide.with(holder.imgLivebac.getContext())
                .load(item.LivebroadcastPicture)
                .apply(options)
                .into(holder.imgLivebac);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decision order: no user shows a login toast. An "Account" user with isInfoFull
                // "0" gets the profile popup. Otherwise a non-empty Password opens the password
                // popup, and a null or empty one enters the room directly. Users whose Ac_Type is
                // not "Account" skip the profile check.
                if (PrefsManager.getUser()!=null){
                    if (PrefsManager.getUser().Ac_Type.equals("Account")){
                        // Reads list.get(position) at tap time, so it reflects the list contents
                        // then, not the item captured at bind.
                        if (list.get(position).isInfoFull.equals("0")){
                            showInformationDialog();
                        }
                        else {
                            if (list.get(position).Password!=null&&!list.get(position).Password.equals("")){
                                showPassWordDialog(list.get(position).Password,list.get(position));
                            }
                            else {
                                LiveDetailActivity_Aliyun.intentTo(mcontext,list.get(position),"正在直播");
                            }
                        }
                    }
                    else {
                        if (list.get(position).Password!=null&&!list.get(position).Password.equals("")){
                            showPassWordDialog(list.get(position).Password,list.get(position));
                        }
                        else {
                            LiveDetailActivity_Aliyun.intentTo(mcontext,list.get(position),"正在直播");
                        }
                    }
                }else{
                    ToastUtil.Toastcenter(holder.imgLivebac.getContext(),"请登录观看");
                }
            }
        });
    }
    /**
     * Shows a full-screen popup centered on the window. "Go" dismisses it and opens
     * SchoolRollActivity; the close icon only dismisses it.
     */
    private void showInformationDialog(){
        View view = LayoutInflater.from(mcontext).inflate(R.layout.pop_live_information, null);
        TextView tvGo = (TextView)view.findViewById(R.id.tv_go);
        ImageView imgClose = (ImageView) view.findViewById(R.id.img_close);
        // The last argument makes the popup focusable, so it takes touches and key events until it
        // is dismissed.
        infopopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
        infopopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        infopopupWindow.showAtLocation(view, Gravity.CENTER, 0,0);
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infopopupWindow.dismiss();
                //完善学籍
                SchoolRollActivity.intentTo(view.getContext(),"我的学籍");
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
     * Compares the typed text to key with exact, case-sensitive equals; for example, key "abc"
     * rejects "ABC" and " abc". A wrong entry shows a toast and closes the popup, so the user must
     * tap the row again to retry.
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
                    LiveDetailActivity_Aliyun.intentTo(mcontext,liveItem,"正在直播");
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

    @Override
    public int getItemCount() {
        return list.size();
    }
}
