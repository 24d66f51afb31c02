/*
 * Shows a list of MineMenu entries as RecyclerView rows, each with an icon and a caption, and
 * turns a tap into navigation. onBindViewHolder reads the entry's code string twice: once to pick
 * the icon, and once inside the click listener to pick the destination screen. Every known code
 * first checks PrefsManager for a logged-in user and opens LoginActivity when there is none. Codes
 * outside "001" to "015" get no icon, and a tap on them does nothing. The adapter keeps the
 * caller's list reference rather than a copy.
 */
package com.telvifen.oucedu.education.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.mine.MyGraduationActivity;
import com.telvifen.oucedu.education.mine.activity.ClockListActivity;
import com.telvifen.oucedu.education.mine.activity.KaoshiALLActivity;
import com.telvifen.oucedu.education.mine.activity.MessageActivity;
import com.telvifen.oucedu.education.mine.activity.MyBaoMingActivity;
import com.telvifen.oucedu.education.mine.activity.MyBiyeActivity;
import com.telvifen.oucedu.education.mine.activity.MyChengjiActivity;
import com.telvifen.oucedu.education.mine.activity.MyDiaoChaWenJuanActivity;
import com.telvifen.oucedu.education.mine.activity.MyJiaoFeiActivity;
import com.telvifen.oucedu.education.mine.activity.MyKeBiaoActivity;
import com.telvifen.oucedu.education.mine.activity.MyTrainingActivity;
import com.telvifen.oucedu.education.mine.activity.MyUserMessageActivity;
import com.telvifen.oucedu.education.mine.activity.MyZongjieActivity;
import com.telvifen.oucedu.education.mine.activity.SchoolRollActivity;
import com.telvifen.oucedu.education.mine.activity.StudyPlanActivity;
import com.telvifen.oucedu.education.model.MineMenu;
import com.telvifen.oucedu.education.utils.PrefsManager;

import java.util.List;

public class MenuhorizentalAdapter extends RecyclerView.Adapter<MenuhorizentalAdapter.ViewHolder> {

    /**
     * This is the backing data: its size is the item count, and its indexes match adapter
     * positions.
     */
    List<MineMenu> list;
    Context mcontext;
    /**
     * The list must be non-null, because getItemCount and both switches read it directly.
     */
    public MenuhorizentalAdapter(List<MineMenu> list, Context mcontext) {
        this.list = list;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with the parent for its layout params but with attachToRoot false,
        // because RecyclerView adds the row to itself later.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mine_horizental, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
       // The click listener below captures this local. It reads the list at this index when the
       // tap happens, not when the row was bound.
       int position1 =position;
        // If the list shrank without the adapter being notified, list.get throws
        // IndexOutOfBoundsException here.
        MineMenu mineMenu = list.get(position1);
        // The caption comes straight from the entry's Name field, and the icon is chosen
        // separately from its code.
        holder.tvText.setText(mineMenu.Name);
        // Codes are compared as exact strings, so "1" or " 001" match no case. A null code throws
        // NullPointerException, as any switch on a null String does. An unmatched code sets
        // nothing, so a recycled row keeps whatever drawable it showed before. Example: code "003"
        // loads the kebiao mipmap.
        switch (list.get(position1).code) {
            case "001":
                // The drawable is resolved through the icon view's own context, using that
                // context's resources and theme.
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.baoming));
                break;
            case "002":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.xueji));
                break;
            case "003":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.kebiao));
                break;
            case "004":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.jiaofei));
                break;
            case "005":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.kaoshi));
                break;
            case "006":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.chengji));
                break;
            case "007":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.biyexinxi));
                break;
            case "008":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.icon_user));
                break;
            case "009":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.icon_message));
                break;
            case "010":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.icon_note));
                break;
            case "011":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.icon_peixun));
                break;
            case "012":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.qiandao));
                break;
            case "013":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.wenjuan));
                break;
            case "014":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.zongjie));
                break;
            case "015":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.jieye));
                break;
        }


        // Each bind sets a new listener that replaces the old one, so a recycled row acts on its
        // current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the same code table as the icon switch above. A new code must be added
                // to both switches, or it gets an icon without an action, or an action without an
                // icon.
                switch (list.get(position1).code) {
                    case "001":
                        // Every case repeats this gate: if there is no stored user, or the user's
                        // isLogin is false, it opens LoginActivity with the "登录" label instead of
                        // the target screen.
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else
                            MyBaoMingActivity.intentTo(holder.imgIcon.getContext(), list.get(position1).Name);
                        break;
                    case "002":
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else
                            SchoolRollActivity.intentTo(holder.imgIcon.getContext(), list.get(position1).Name);
                        break;
                    case "003":
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else
                            MyKeBiaoActivity.intentTo(holder.imgIcon.getContext(), list.get(position1).Name);
                        break;
                    case "004":
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else
                            MyJiaoFeiActivity.intentTo(holder.imgIcon.getContext(), list.get(position1).Name);
                        break;
                    // Unlike most cases, code "005" builds an explicit Intent to KaoshiALLActivity
                    // from the tapped view's context and passes no Name.
                    case "005":
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else {
                            Intent intent = new Intent(view.getContext(), KaoshiALLActivity.class);
                            view.getContext().startActivity(intent);
                        }
                        break;
                    case "006":
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else
                            MyChengjiActivity.intentTo(holder.imgIcon.getContext(), list.get(position1).Name);
                        break;
                    case "007":
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else
                            MyBiyeActivity.intentTo(holder.imgIcon.getContext(), list.get(position1).Name);
                        break;
                    case "008":
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else
                            MyUserMessageActivity.intentTo(holder.imgIcon.getContext(), list.get(position1).Name);
                        break;
                    case "009":
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else
                            MessageActivity.intentTo(holder.imgIcon.getContext(), list.get(position1).Name);
                        break;
                    case "010":
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else
                            StudyPlanActivity.intentTo(holder.imgIcon.getContext(), list.get(position1).Name);
                        break;
                    // Codes "011", "012" and "015" also open their screens without passing the
                    // entry's Name.
                    case "011":
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else {
                            MyTrainingActivity.intentTo(holder.imgIcon.getContext());
                        }
                        break;
                    case "012":
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else {
                            ClockListActivity.intentTo(holder.imgIcon.getContext());
                        }
                        // This runs whether or not the user was logged in. It sets the same icon
                        // that binding already chose for "012".
                        holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(), R.mipmap.qiandao));
                        break;
                    case "013":
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else
                            MyDiaoChaWenJuanActivity.intentTo(holder.imgIcon.getContext(), list.get(position1).Name);
                        break;

                    case "014":
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else
                            MyZongjieActivity.intentTo(holder.imgIcon.getContext(), list.get(position1).Name);
                        break;
                    // "015" is the last code handled; any higher code falls through both switches
                    // with no effect.
                    case "015":
                        if (PrefsManager.getUser() == null || !PrefsManager.getUser().isLogin()) {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        } else
                            MyGraduationActivity.intentTo(holder.imgIcon.getContext());
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the live size of the list the caller passed in.
        return list.size();
    }

    /**
     * Because the class is static, it holds no reference to the adapter; it only carries the row's
     * two views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The field is package-private, not private, so the binding class in the same package can
         * assign it.
         */
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_text)
        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding fills imgIcon and tvText through
            // MenuhorizentalAdapter$ViewHolder_ViewBinding, and fails at construction if either id
            // is missing from the inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
