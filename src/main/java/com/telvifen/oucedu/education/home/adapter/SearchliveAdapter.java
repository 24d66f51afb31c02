/*
 * Shows live-broadcast search results in a RecyclerView, one row per SearchAll.LiveBroadcastBean
 * from the list given to the constructor. Binding fills the row's picture, title, date, teacher,
 * type and Heat, and copies the bean into a LiveItem for the row's click handler. A click needs a
 * logged-in user. Depending on the account type, the isInfoFull flag and whether the broadcast has
 * a password, it opens LiveDetailActivity_Aliyun directly, shows an information popup, or shows a
 * password popup. Both popups share the infopopupWindow field. The password popup reads pwdItem,
 * which the click handler sets before choosing a branch.
 */
package com.telvifen.oucedu.education.home.adapter;

import android.content.Context;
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
import com.telvifen.oucedu.education.model.SearchAll;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;

import java.util.List;

public class SearchliveAdapter extends RecyclerView.Adapter<SearchliveAdapter.ViewHolder> {
    public SearchliveAdapter(List<SearchAll.LiveBroadcastBean> list) {
        this.list = list;
    }

    /**
     * The constructor stores the caller's list itself rather than a copy. getItemCount and every
     * bind read it, so changes made by the caller appear once the adapter is notified.
     */
    List<SearchAll.LiveBroadcastBean> list;

    @Override
    public SearchliveAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Every row, whatever its viewType, uses item_search_elite. Passing false for attachToRoot
        // leaves adding the view to RecyclerView.
        SearchliveAdapter.ViewHolder holder = new SearchliveAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_elite, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final SearchliveAdapter.ViewHolder holder, final int position) {
        SearchAll.LiveBroadcastBean app = list.get(position);
        // The image loads only for a non-null, non-empty URL. Glide shows default_live_pic while
        // loading and centre-crops the result into ivPic.
        if (app.LivebroadcastPicture != null && !app.LivebroadcastPicture.equals("")) {
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_live_pic)
                    .centerCrop();
            Glide.with(holder.ivPic.getContext())
                    .load(app.LivebroadcastPicture)
                    .apply(myOptions)
                    .into(holder.ivPic);
        }
        // A non-recyclable holder is not returned to the pool for another position. This way the
        // skipped image load above and the skipped tvMagorname text below cannot leave another
        // broadcast's values on screen.
        holder.setIsRecyclable(false);
        holder.tvTitle.setText(app.LivebroadcastName);
        // Only the first ten characters of StartTime are shown, so a value shaped yyyy-MM-dd
        // HH:mm:ss displays as yyyy-MM-dd. StartTime must be non-null and at least ten characters
        // long, or substring throws.
        holder.tvDate.setText(app.StartTime.substring(0, 10));
        holder.tvTeacherName.setText(app.Th_Name);
        if (app.LivebroadcastTypeName != null) {
            holder.tvMagorname.setText(app.LivebroadcastTypeName);
        }
        holder.tvCount.setText(app.Heat);
        // The LiveItem is copied field by field from the same bean so that both the row click and
        // the password popup can pass it to LiveDetailActivity_Aliyun.intentTo.
        final LiveItem item = new LiveItem();
        item.StartTime = list.get(position).StartTime;
        item.Status = list.get(position).Status;
        item.LivebroadcastTypeName = list.get(position).LivebroadcastTypeName;
        item.PlayTime = list.get(position).PlayTime;
        item.Password = list.get(position).Password;
        item.isInfoFull = list.get(position).isInfoFull;
        item.LivebroadcastDescription = list.get(position).LivebroadcastDescription;
        item.DateDay = list.get(position).DateDay;
        item.Duration = list.get(position).Duration;
        item.EndTime = list.get(position).EndTime;
        item.Heat = list.get(position).Heat;
        item.id = list.get(position).id;
        item.LivebroadcastName = list.get(position).LivebroadcastName;
        item.LivebroadcastPicture = list.get(position).LivebroadcastPicture;
        item.LivebroadcastTypeCode = list.get(position).LivebroadcastTypeCode;
        item.LivebroadcastUrl = list.get(position).LivebroadcastUrl;

        item.ShareNumber = list.get(position).ShareNumber;
        item.SortNumber = list.get(position).SortNumber;
        item.Th_ID = list.get(position).Th_ID;
        item.Th_Intro = list.get(position).Th_Intro;
        item.Th_Name = list.get(position).Th_Name;
        item.Th_Photo = list.get(position).Th_Photo;

        item.IsBespeak = list.get(position).IsBespeak;

        // The listener calls list.get(position) when the row is clicked, so its checks use the
        // bean at that position at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PrefsManager.getUser() != null) {
                    // Stored before branching because showPassWordDialog receives only the
                    // password and a context, and opens the broadcast held here after a correct
                    // entry.
                    pwdItem = item;
                    //账号登录
                    if (PrefsManager.getUser().Ac_Type.equals("Account")) {
                        //判断个人信息是否完善
                        if (list.get(position).isInfoFull.equals("0")) {
                            // Only "Account" users reach the isInfoFull check. A value of "0"
                            // shows the information popup and opens nothing. Other account types
                            // skip this check in the else branch.
                            showInformationDialog(holder.ivPic.getContext());
                        } else if (list.get(position).Password == null || list.get(position).Password.equals("")) {
                            // With no password, Status "0" opens the detail screen labelled "正在直播"
                            // and any other status labels it "往期回顾". Status must be non-null here
                            // because equals is called on it.
                            if (list.get(position).Status.equals("0")) {
                                LiveDetailActivity_Aliyun.intentTo(holder.ivPic.getContext(), item, "正在直播");
                            } else {
                                LiveDetailActivity_Aliyun.intentTo(holder.ivPic.getContext(), item, "往期回顾");
                            }
                        } else {
                            // A non-empty password opens the detail screen only after the popup
                            // confirms a matching entry.
                            showPassWordDialog(list.get(position).Password, holder.ivPic.getContext());
                        }
                    } else {
                        if (list.get(position).Password == null || list.get(position).Password.equals("")) {
                            if (list.get(position).Status.equals("0")) {
                                LiveDetailActivity_Aliyun.intentTo(holder.ivPic.getContext(), item, "正在直播");
                            } else {
                                LiveDetailActivity_Aliyun.intentTo(holder.ivPic.getContext(), item, "往期回顾");
                            }
                        } else {
                            showPassWordDialog(list.get(position).Password, holder.ivPic.getContext());
                        }
                    }
                } else {
                    // Without a stored user, the row only shows a centred toast.
                    ToastUtil.Toastcenter(holder.tvCount.getContext(), "请登录观看");
                }
            }
        });
    }

    /**
     * One field serves both popups, and each show call replaces it. The dismiss handlers read the
     * field at click time.
     */
    private PopupWindow infopopupWindow;
    /**
     * Holds the LiveItem of the most recently clicked row. The row click handler writes it and the
     * password popup's confirm button reads it.
     */
    private LiveItem pwdItem;

    private void showInformationDialog(Context context) {
        // The popup fills the screen in both directions. The true argument makes it focusable, so
        // the EditText in the password popup can take input.
        View info_view = LayoutInflater.from(context).inflate(R.layout.pop_live_information, null);
        TextView tvGo = (TextView) info_view.findViewById(R.id.tv_go);
        ImageView imgClose = (ImageView) info_view.findViewById(R.id.img_close);
        infopopupWindow = new PopupWindow(info_view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        infopopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        infopopupWindow.showAtLocation(info_view, Gravity.CENTER, 0, 0);
        // Both tvGo and imgClose only dismiss the popup; neither opens the broadcast.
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
     * key is the broadcast's password and mcontext is the row's context. The broadcast to open
     * comes from pwdItem, not from a parameter.
     */
    private void showPassWordDialog(final String key, final Context mcontext) {
        View pwd_view = LayoutInflater.from(mcontext).inflate(R.layout.pop_live_keyword, null);
        TextView tvYes = (TextView) pwd_view.findViewById(R.id.tv_yes);
        ImageView imgClose = (ImageView) pwd_view.findViewById(R.id.img_close);
        final EditText edt_keyword = (EditText) pwd_view.findViewById(R.id.edt_keyword);
        infopopupWindow = new PopupWindow(pwd_view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        infopopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        infopopupWindow.showAtLocation(pwd_view, Gravity.CENTER, 0, 0);
        tvYes.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View view) {
                // The typed text must equal key exactly, case and spaces included. On a match, the
                // detail screen opens with the same Status rule as the row click. Here "0".equals
                // is used, so a null Status gives the "往期回顾" label.
                if (edt_keyword.getText().toString().equals(key)) {
                    infopopupWindow.dismiss();
                    if (pwdItem != null) {
                        LiveDetailActivity_Aliyun.intentTo(mcontext, pwdItem, "0".equals(pwdItem.Status) ? "正在直播" : "往期回顾");
                    }
                } else {
                    // A wrong entry shows a toast and closes the popup, so the user must tap the
                    // row again to retry.
                    ToastUtil.Toastcenter(mcontext, "抱歉，您输入的直播间密码不正确");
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
        // The count is the current size of the constructor's list, which must be non-null.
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
