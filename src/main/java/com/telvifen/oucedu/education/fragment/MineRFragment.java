/*
 * Builds the "mine" profile tab: a header with avatar, name and a second text line, plus three
 * menu lists that are fetched from the server and shown in three RecyclerViews. Views come from
 * MineRFragment_ViewBinding through ButterKnife.bind, and the fragment registers with EventBus so
 * that a refresh event repeats the header fill and the menu fetch. Every fetch takes the flat menu
 * list returned by GetMenuAPI and splits it by its area value into three shared lists. Each list
 * then gets a new adapter, and an empty list hides its card. onResume only refreshes the header.
 */
package com.telvifen.oucedu.education.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.adapter.MenuVerticalAdapter;
import com.telvifen.oucedu.education.adapter.MenuhorizentalAdapter;
import com.telvifen.oucedu.education.api.mine.GetMenuAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.mine.SettingActivity;
import com.telvifen.oucedu.education.mine.activity.MyUserMessageActivity;
import com.telvifen.oucedu.education.model.MineMenu;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.views.FullyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

/**
 * Views are set in onCreateView and cleared in onDestroyView, so any async callback that touches
 * them has to run while the view exists.
 */
public class MineRFragment extends BaseFragment {


    /**
     * These are filled by MineRFragment_ViewBinding and set back to null by its unbind.
     */
    TitleView titleview;
    ImageView ivHead;
    TextView tvName;
    TextView tvPhone;
    LinearLayout llUser;
    RecyclerView rlA;
    RecyclerView rlB;
    RecyclerView rlC;
    CardView cardB;
    CardView cardC;
    ImageView imgsetting;

    /**
     * Holds the binding returned by ButterKnife.bind; onDestroyView calls unbind on it exactly
     * once.
     */
    Unbinder unbinder;
    private File file;
    private MenuhorizentalAdapter adapterA;
    private MenuVerticalAdapter adapterB;
    /**
     * These are the three lists the menu is split into. They are created once and cleared before
     * each refill, and each new adapter is handed the same list object.
     */
    private List<MineMenu> menulistA = new ArrayList<>();
    private List<MineMenu> menulistB = new ArrayList<>();
    private List<MineMenu> menulistC = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_recycleview, container, false);
        unbinder = ButterKnife.bind(this, view);

        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // second onCreateView on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        Common.fitStatusBar(titleview, 4);
        // 0x00000000 is fully transparent ARGB, so the immersive status bar background shows
        // through the title bar.
        titleview.setBackgroundColor(0x00000000);
        titleview.setTitle("我的");
        titleview.getLeftImageButton().setVisibility(View.GONE);
        // Fills the header from the stored user before the menu request goes out.
        initDate();
        if (PrefsManager.getUser() != null) {
            final GetMenuAPI getMenuAPI = new GetMenuAPI(getContext());
            // Four account types are sent as typeCode "QQ" and any other type is sent unchanged.
            // For example, "WeChat" sends "QQ" and "Account" sends "Account". With the constant on
            // the left, a null Ac_Type falls through to the else branch.
            if ("QQ".equals(PrefsManager.getUser().Ac_Type) || "WeChat".equals(PrefsManager.getUser().Ac_Type) || "AccountRegister".equals(PrefsManager.getUser().Ac_Type) || "MobileRegister".equals(PrefsManager.getUser().Ac_Type)) {
                getMenuAPI.typeCode = "QQ";
            } else {
                getMenuAPI.typeCode = PrefsManager.getUser().Ac_Type;
            }
            getMenuAPI.doPost(new APIListener() {
                @Override
                public void onSuccess(String s) {
                    // The response can arrive after onDestroyView has run and unbind has set the
                    // views to null, so the callback stops here in that case.
                    if (getView() == null) {
                        return;
                    }
                    menulistA.clear();
                    menulistB.clear();
                    menulistC.clear();
                    // This is the list GetMenuAPI holds after a successful post.
                    List<MineMenu> menulList = getMenuAPI.menulList;
                    // Area "1" goes to A, "2" goes to B, and any other value goes to C. For areas
                    // ["1","3","2","1"], A gets 2 items, B gets 1 and C gets 1. Each item's area
                    // must be non-null because equals is called on it.
                    for (int i = 0; i < menulList.size(); i++) {
                        if (menulList.get(i).area.equals("1")) {
                            menulistA.add(menulList.get(i));
                        } else {
                            if (menulList.get(i).area.equals("2")) {
                                menulistB.add(menulList.get(i));
                            } else {
                                menulistC.add(menulList.get(i));
                            }
                        }
                    }
                    // Grid A is rebuilt even when it is empty; only B and C have cards to hide.
                    initRecycleviewA();
                    // A card is shown only when its list has items, so a refresh can hide a card
                    // or bring it back.
                    if (menulistB.size() > 0) {
                        cardB.setVisibility(View.VISIBLE);
                        initRecycleviewB();
                    } else {
                        cardB.setVisibility(View.GONE);
                    }
                    if (menulistC.size() > 0) {
                        cardC.setVisibility(View.VISIBLE);
                        initRecycleviewC();
                    } else {
                        cardC.setVisibility(View.GONE);
                    }


                }

                // A failed request leaves the lists and views exactly as they were.
                @Override
                public void onFail(int i, String s) {

                }
            });
        } else {
            // A logged-out user gets the same menu request as the four account types above, with
            // typeCode "QQ".
            final GetMenuAPI getMenuAPI = new GetMenuAPI(getContext());
            getMenuAPI.typeCode = "QQ";
            getMenuAPI.doPost(new APIListener() {
                @Override
                public void onSuccess(String s) {
                    menulistA.clear();
                    menulistB.clear();
                    menulistC.clear();
                    List<MineMenu> menulList = getMenuAPI.menulList;
                    for (int i = 0; i < menulList.size(); i++) {
                        if (menulList.get(i).area.equals("1")) {
                            menulistA.add(menulList.get(i));
                        } else {
                            if (menulList.get(i).area.equals("2")) {
                                menulistB.add(menulList.get(i));
                            } else {
                                menulistC.add(menulList.get(i));
                            }
                        }
                    }
                    // This path only hides empty cards and never makes them visible, so a card
                    // keeps the visibility it already had.
                    initRecycleviewA();
                    if (menulistB.size() > 0) {
                        initRecycleviewB();
                    } else {
                        cardB.setVisibility(View.GONE);
                    }
                    if (menulistC.size() > 0) {
                        initRecycleviewC();
                    } else {
                        cardC.setVisibility(View.GONE);
                    }


                }

                @Override
                public void onFail(int i, String s) {

                }
            });
        }

        return view;
    }

    /*初始化Recycleview*/
    private void initRecycleviewA() {

        // Uses a three-column grid, so for example seven items lay out as rows of 3, 3 and 1.
        rlA.setLayoutManager(new FullyGridLayoutManager(getContext(), 3));
        rlA.setHasFixedSize(true);
        // A new adapter is built on every call, wrapping the shared menulistA.
        adapterA = new MenuhorizentalAdapter(menulistA, getContext());
        rlA.setAdapter(adapterA);
    }

    private void initRecycleviewB() {
        rlB.setLayoutManager(new LinearLayoutManager(getContext()));
        // 创建并设置Adapter
        rlB.setHasFixedSize(true);
        adapterB = new MenuVerticalAdapter(menulistB, getContext());
        rlB.setAdapter(adapterB);
    }

    private void initRecycleviewC() {
        rlC.setLayoutManager(new LinearLayoutManager(getContext()));
        // 创建并设置Adapter
        rlC.setHasFixedSize(true);
        // The adapter for C is stored in adapterB, so once B and C are both built, adapterB refers
        // to C's adapter.
        adapterB = new MenuVerticalAdapter(menulistC, getContext());
        rlC.setAdapter(adapterB);
    }


    @Override
    public void onDestroyView() {
        // Unbinding sets the view fields to null, which is what the getView check in the first
        // callback relies on. Unregistering balances the register in onCreateView.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Any event other than the mine refresh is ignored.
        if (event.what == Event.EVENT_REFRESHMINE) {

            // Repeats the header fill and the menu fetch from onCreateView, using the same
            // typeCode mapping and the same three-way split.
            initDate();
            if (PrefsManager.getUser() != null) {
                final GetMenuAPI getMenuAPI = new GetMenuAPI(getContext());
                if (PrefsManager.getUser().Ac_Type.equals("QQ") || PrefsManager.getUser().Ac_Type.equals("WeChat") || PrefsManager.getUser().Ac_Type.equals("AccountRegister") || PrefsManager.getUser().Ac_Type.equals("MobileRegister")) {
                    getMenuAPI.typeCode = "QQ";
                } else {
                    getMenuAPI.typeCode = PrefsManager.getUser().Ac_Type;
                }

                // Unlike the first callback in onCreateView, this one has no getView check before
                // it touches the views.
                getMenuAPI.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String s) {
                        menulistA.clear();
                        menulistB.clear();
                        menulistC.clear();
                        List<MineMenu> menulList = getMenuAPI.menulList;
                        for (int i = 0; i < menulList.size(); i++) {
                            if (menulList.get(i).area.equals("1")) {
                                menulistA.add(menulList.get(i));
                            } else {
                                if (menulList.get(i).area.equals("2")) {
                                    menulistB.add(menulList.get(i));
                                } else {
                                    menulistC.add(menulList.get(i));
                                }
                            }
                        }
                        initRecycleviewA();
                        if (menulistB.size() > 0) {
                            initRecycleviewB();
                        } else {
                            cardB.setVisibility(View.GONE);
                        }
                        if (menulistC.size() > 0) {
                            initRecycleviewC();
                        } else {
                            cardC.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    public void onFail(int i, String s) {

                    }
                });
            } else {
                final GetMenuAPI getMenuAPI = new GetMenuAPI(getContext());
                getMenuAPI.typeCode = "QQ";
                getMenuAPI.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String s) {
                        menulistA.clear();
                        menulistB.clear();
                        menulistC.clear();
                        List<MineMenu> menulList = getMenuAPI.menulList;
                        for (int i = 0; i < menulList.size(); i++) {
                            if (menulList.get(i).area.equals("1")) {
                                menulistA.add(menulList.get(i));
                            } else {
                                if (menulList.get(i).area.equals("2")) {
                                    menulistB.add(menulList.get(i));
                                } else {
                                    menulistC.add(menulList.get(i));
                                }
                            }
                        }
                        initRecycleviewA();
                        if (menulistB.size() > 0) {
                            initRecycleviewB();
                        } else {
                            cardB.setVisibility(View.GONE);
                        }
                        if (menulistC.size() > 0) {
                            initRecycleviewC();
                        } else {
                            cardC.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    public void onFail(int i, String s) {

                    }
                });
            }


        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only the header, so profile changes made on other screens show when the user
        // returns; the menus are left unchanged.
        initDate();
    }

    /**
     * A stored user gets the real header from fillData. Without one, the name line shows the login
     * prompt and the second line is blank.
     */
    private void initDate() {
        if (PrefsManager.getUser() != null) {
            fillData();
        } else {
            tvName.setText("请登录");
            tvPhone.setText("");
            // The default avatar is the placeholder, and circleCrop gives the avatar a round
            // shape.
            RequestOptions options = new RequestOptions().placeholder(ContextCompat.getDrawable(getContext(), R.mipmap.default_avatar)).circleCrop();
            Glide.with(getContext()).load("").apply(options).into(ivHead);
        }

    }


    private void fillData() {
        // If the user or Ac_Type is null, nothing changes and the header keeps whatever it showed
        // before.
        if (PrefsManager.getUser() != null && PrefsManager.getUser().Ac_Type != null) {
            // For "Account" users, Ac_Photo is a file name appended to a fixed server path and the
            // second line shows Ac_AccName. For every other type, Ac_Photo is used as the full
            // image address and the second line is cleared.
            if (PrefsManager.getUser().Ac_Type.equals("Account")) {
                RequestOptions options = new RequestOptions().placeholder(ContextCompat.getDrawable(getContext(), R.mipmap.default_avatar)).circleCrop();
                Glide.with(getContext()).load("https://edu-portal.example/app_Files/StudentPic/" + PrefsManager.getUser().Ac_Photo).apply(options).into(ivHead);
                tvName.setText(PrefsManager.getUser().Ac_Name);
                tvPhone.setText(PrefsManager.getUser().Ac_AccName);
            } else {
                RequestOptions options = new RequestOptions().placeholder(ContextCompat.getDrawable(getContext(), R.mipmap.default_avatar)).circleCrop();
                Glide.with(getContext()).load(PrefsManager.getUser().Ac_Photo).apply(options).into(ivHead);
                tvName.setText(PrefsManager.getUser().Ac_Name);
                tvPhone.setText("");
            }
        }
    }


    /**
     * Handles clicks for all three bound views, which share this one method, by switching on the
     * view id.
     */
    @OnClick({R.id.iv_head, R.id.ll_user, R.id.img_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // The profile opens only when a user is stored and isLogin is true; otherwise the
                // login screen opens. ll_user below follows the same rule.
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    MyUserMessageActivity.intentTo(getContext(), "我的个人信息");
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_user:
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    MyUserMessageActivity.intentTo(getContext(), "我的个人信息");
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.img_setting:
                // Settings opens whether or not anyone is logged in.
                SettingActivity.intentTo(getContext(), "我的设置");
                break;
        }
    }
}
