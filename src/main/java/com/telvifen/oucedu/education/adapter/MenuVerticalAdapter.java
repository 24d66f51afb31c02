/*
 * Shows a list of MineMenu entries as tappable rows and sends each tap to a screen.
 * onCreateViewHolder inflates one item_mine row per holder, and onBindViewHolder fills it: the
 * entry's Name becomes the row text, its code picks the icon, and a click listener switches on the
 * same code to open the matching activity. For codes 001 through 015 the listener first checks the
 * user stored by PrefsManager and opens LoginActivity instead when there is no logged-in user. The
 * adapter works directly on the list and context it is given.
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

import com.telvifen.oucedu.education.ExamOnline.errorList.ErrorListDetailActivity;
import com.telvifen.oucedu.education.ExamOnline.offline.PracticeListActivity;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.mine.MyGraduationActivity;
import com.telvifen.oucedu.education.mine.activity.ClockListActivity;
import com.telvifen.oucedu.education.mine.activity.KaoshiALLActivity;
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

public class MenuVerticalAdapter extends RecyclerView.Adapter<MenuVerticalAdapter.ViewHolder> {

    /**
     * The entries shown, in display order; adapter position n is list index n.
     */
    List<MineMenu> list;
    /**
     * Context given by the caller; only the two menu codes that need no login start their screens
     * with it, the rest use the clicked view's context.
     */
    Context mcontext;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in getItemCount and in binding once the RecyclerView is notified.
     */
    public MenuVerticalAdapter(List<MineMenu> menus, Context context) {
        list = menus;
        mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the parent is only needed for layout parameters; the
        // RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine,
                parent,
                false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is the adapter position, so it must be a valid index into list or get throws
        // IndexOutOfBoundsException.
        MineMenu mineMenu = list.get(position);
        holder.tvText.setText(mineMenu.Name);

        // Codes are matched as exact strings, so "1" does not match "001"; a null code would make
        // this switch throw NullPointerException.
        switch (list.get(position).code) {
            // For example, an entry with code "006" gets the chengji drawable, and one with "015"
            // gets jieye.
            case "001":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.baoming));
                break;
            case "002":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.xueji));
                break;
            case "003":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.kebiao));
                break;
            case "004":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.jiaofei));
                break;
            case "005":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.kaoshi));
                break;
            case "006":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.chengji));
                break;
            case "007":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.biyexinxi));
                break;
            case "008":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.icon_user));

                break;
            case "009":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.icon_message));

                break;
            case "010":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.icon_note));
                break;
            case "011":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.peixun));

                break;
            case "012":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.qiandao));

                break;

            case "013":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.wenjuan));

                break;

            case "014":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.zongjie));

                break;

            case "015":
                holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                        R.mipmap.jieye));

                break;

            // Clearing the drawable matters because holders are recycled: without it, a row whose
            // code has no icon, such as "016" or "017", would keep the icon of the row previously
            // bound to that holder.
            default:
                holder.imgIcon.setImageDrawable(null);
                break;

        }

        // A new listener replaces the old one on every bind. It keeps the position passed to this
        // call and reads the code from list at click time, so the tap acts on whatever entry is at
        // that index when it happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = list.get(position).code;
                switch (s) {
                    case "001":
                        // The null check runs first so isLogin is never called on a missing user;
                        // if either test fails, the login screen opens with the given title string
                        // instead of the requested screen.
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            // The entry's Name is handed to the target screen along with the
                            // context.
                            MyBaoMingActivity.intentTo(holder.imgIcon.getContext(),
                                    list.get(position).Name);
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }
                        break;
                    case "002":
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            SchoolRollActivity.intentTo(holder.imgIcon.getContext(),
                                    list.get(position).Name);
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }
                        break;
                    case "003":
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            MyKeBiaoActivity.intentTo(holder.imgIcon.getContext(),
                                    list.get(position).Name);
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }
                        break;
                    case "004":
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            MyJiaoFeiActivity.intentTo(holder.imgIcon.getContext(),
                                    list.get(position).Name);
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }
                        break;
                    case "005":
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            // Code "005" builds the Intent itself and passes no Name, starting
                            // KaoshiALLActivity from the clicked view's context.
                            Intent intent = new Intent(view.getContext(), KaoshiALLActivity.class);
                            view.getContext().startActivity(intent);
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }

                        break;
                    case "006":
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            MyChengjiActivity.intentTo(holder.imgIcon.getContext(),
                                    list.get(position).Name);
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }
                        break;
                    case "007":
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            MyBiyeActivity.intentTo(holder.imgIcon.getContext(),
                                    list.get(position).Name);
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }
                        break;
                    case "008":
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            MyUserMessageActivity.intentTo(holder.imgIcon.getContext(),
                                    list.get(position).Name);
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }
                        break;
                    case "009":
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            // Code "009" opens the same activity as "008", with this entry's Name.
                            MyUserMessageActivity.intentTo(holder.imgIcon.getContext(),
                                    list.get(position).Name);
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }
                        break;
                    case "010":
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            StudyPlanActivity.intentTo(holder.imgIcon.getContext(),
                                    list.get(position).Name);
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }
                        break;
                    case "011":
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            // MyTrainingActivity takes only the context, so the entry's Name is
                            // not passed on; the same holds for codes "012" and "015".
                            MyTrainingActivity.intentTo(holder.imgIcon.getContext());
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }
                        break;
                    case "012":
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            ClockListActivity.intentTo(holder.imgIcon.getContext());
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }
                        // Whether or not the user is logged in, the "012" row's icon is set again
                        // to qiandao after the tap is handled.
                        holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(holder.imgIcon.getContext(),
                                R.mipmap.qiandao));
                        break;
                    case "013":
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            MyDiaoChaWenJuanActivity.intentTo(holder.imgIcon.getContext(),
                                    list.get(position).Name);
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }
                        break;
                    case "014":
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            MyZongjieActivity.intentTo(holder.imgIcon.getContext(),
                                    list.get(position).Name);
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }
                        break;
                    case "015":
                        if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                            MyGraduationActivity.intentTo(holder.imgIcon.getContext());
                        } else {
                            LoginActivity.intentTo(holder.imgIcon.getContext(), "登录");
                        }
                        break;
                    case "016":
                        // Codes "016" and "017" open their screens without any login check and
                        // start them from the adapter's stored context rather than the view's;
                        // "016" passes an empty string as its argument.
                        PracticeListActivity.intentTo(mcontext, "");
                        break;
                    case "017":
                        ErrorListDetailActivity.intentTo(mcontext, "错题集");
                        // Any code not listed here, including every code that fell to the icon
                        // switch's default other than these two, makes the tap do nothing.
                        break;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows.
        return list.size();
    }

    /**
     * Holds one row's icon and text views; the fields are package-private so the generated binding
     * class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_text)
        TextView tvText;

        public ViewHolder(View view) {
            super(view);
            // Binding must happen in the constructor, because onBindViewHolder reads imgIcon and
            // tvText on every holder it receives.
            ButterKnife.bind(this, view);
        }
    }
}
