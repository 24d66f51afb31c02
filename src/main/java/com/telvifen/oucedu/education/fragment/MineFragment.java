/*
 * Shows the signed-in user's avatar, name and account in a header, and routes taps on the profile
 * rows and the settings icon to their screens. onCreateView inflates the layout, binds the views
 * through ButterKnife, styles the title bar and fills the header. onResume fills the header again,
 * so a login or logout done on another screen shows when the user comes back. Most rows share one
 * guard: if PrefsManager reports a user who is logged in, that row's screen opens; otherwise the
 * login screen opens. The bindings made in onCreateView are released in onDestroyView, so the
 * bound view fields can be used only between those two calls.
 */
package com.telvifen.oucedu.education.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.mine.MyGraduationActivity;
import com.telvifen.oucedu.education.mine.SettingActivity;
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
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

/**
 * Description: 我的
 */
public class MineFragment extends BaseFragment {


    @BindView(R.id.titleview)
    TitleView titleview;
    /**
     * Handle returned by ButterKnife.bind in onCreateView. onDestroyView calls unbind on it, which
     * sets every bound view field back to null and detaches the click listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_usermsg)
    LinearLayout llUsermsg;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_note)
    LinearLayout llNote;
    @BindView(R.id.ll_baoming)
    LinearLayout ll_baoming;
    @BindView(R.id.ll_xueji)
    LinearLayout llXueji;
    @BindView(R.id.ll_kebiao)
    LinearLayout llKebiao;
    @BindView(R.id.ll_jiaofei)
    LinearLayout llJiaofei;
    @BindView(R.id.ll_kaoshi)
    LinearLayout llKaoshi;
    @BindView(R.id.ll_chengji)
    LinearLayout llChengji;
    @BindView(R.id.ll_biye)
    LinearLayout llBiye;
    @BindView(R.id.ll_peixun)
    LinearLayout llPeixun;
    @BindView(R.id.ll_qiandao)
    LinearLayout llQiandao;
    @BindView(R.id.ll_shenghuo)
    LinearLayout llShenghuo;
    @BindView(R.id.ll_zongjie)
    LinearLayout llZongjie;
    @BindView(R.id.ll_jieye)
    LinearLayout llJieye;
    @BindView(R.id.img_setting)
    ImageView imgsetting;
    private File file;


    /**
     * Binding has to finish before titleview and the header views are touched below. Otherwise
     * those fields are still null and the styling and initDate calls would throw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定layout
        View llMine = inflater.inflate(R.layout.fragment_mine, container, false);
        //绑定ButterKnife
        unbinder = ButterKnife.bind(this, llMine);
        //沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        //填充状态栏的高度和titleBar相同
        Common.fitStatusBar(titleview, 4);
        // The title bar background is cleared to transparent. Together with the immersive status
        // bar set above, this lets the layout behind show across the top.
        titleview.setBackgroundColor(Color.TRANSPARENT);
        titleview.setTitle("我的");
        // The left button of the title bar is hidden. No click on it is handled in this fragment.
        titleview.getLeftImageButton().setVisibility(View.GONE);
        // Fills the header on first show. onResume also calls initDate, so on first display the
        // header is filled twice.
        initDate();
        return llMine;
    }

    /**
     * Unbinds after the super call. After this, every bound field is null, so initDate must not
     * run again until onCreateView binds a new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler serves every id in the annotation, and the tapped view's id picks the branch.
     * ll_message and ll_shenghuo only show a centred toast. img_setting opens settings with no
     * login check. Every other id checks the login state first and opens the login screen if no
     * logged-in user is found.
     */
    @OnClick({R.id.img_setting, R.id.iv_head, R.id.ll_user, R.id.ll_usermsg, R.id.ll_message, R.id.ll_note, R.id.ll_baoming, R.id.ll_jiaofei, R.id.ll_kebiao,
            R.id.ll_xueji, R.id.ll_chengji, R.id.ll_biye, R.id.ll_kaoshi, R.id.ll_qiandao, R.id.ll_peixun, R.id.ll_zongjie, R.id.ll_jieye, R.id.ll_shenghuo, R.id.ll_diaochawenjuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_setting:
                SettingActivity.intentTo(getActivity(),"我的设置");
                break;
            case R.id.iv_head:      //查看个人信息
                // getUser() is tested for null before isLogin() is called. A missing user
                // therefore goes to the login screen instead of causing a null dereference.
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    MyUserMessageActivity.intentTo(getContext(), "个人信息");
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_baoming:       //我的报名
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    MyBaoMingActivity.intentTo(getContext(), "我的报名");
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_biye:
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    MyBiyeActivity.intentTo(getContext(),"毕业与学业信息");
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_chengji:
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    MyChengjiActivity.intentTo(getContext(), "我的成绩");
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_diaochawenjuan:       //调查问卷
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    MyDiaoChaWenJuanActivity.intentTo(getContext(), "我的调查问卷");
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_jiaofei:               //我的缴费
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    MyJiaoFeiActivity.intentTo(getContext(), "我的缴费");
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_jieye:      //办理结业
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    // Unlike most rows, this target is opened from the hosting activity and gets
                    // no title string.
                    MyGraduationActivity.intentTo(getActivity());
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_kaoshi:        //我的考试
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    // Starts KaoshiALLActivity with a plain explicit Intent instead of an intentTo
                    // helper, so no title is passed.
                    startActivity(new Intent(getContext(), KaoshiALLActivity.class));
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_kebiao:        //我的课表
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    MyKeBiaoActivity.intentTo(getContext(), "我的课表");
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_message:       //我的消息
                // Shows a message only, whatever the login state.
                ToastUtil.Toastcenter(getContext(), "该功能暂未开放");
                break;
            case R.id.ll_note:      //我的学习计划
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    StudyPlanActivity.intentTo(getContext(), "我的学习计划");
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_peixun:
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    MyTrainingActivity.intentTo(getActivity());
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_qiandao:
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    ClockListActivity.intentTo(getActivity());
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_shenghuo:
                ToastUtil.Toastcenter(getContext(), "该功能暂未开放，敬请期待");
                break;
            case R.id.ll_user:      //我的资料
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_usermsg:
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    MyUserMessageActivity.intentTo(getContext(), "个人信息");
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_xueji:
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    SchoolRollActivity.intentTo(getContext(), "我的学籍");
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            case R.id.ll_zongjie:
                if (PrefsManager.getUser() != null && PrefsManager.getUser().isLogin()) {
                    MyZongjieActivity.intentTo(getContext(), "我的总结");
                } else {
                    LoginActivity.intentTo(getContext(), "登录");
                }
                break;
            // Only ids listed in the @OnClick annotation are wired to this method, so this branch
            // does nothing for them.
            default:
                break;
        }
    }



    /**
     * Runs initDate on every resume so the header matches the current login state, for example
     * after returning from the login screen that onViewClicked opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        initDate();
    }

    /**
     * The header is written only for a logged-in user. Otherwise it is cleared to the default
     * avatar and empty name and account.
     */
    private void initDate() {
        // Reads the Is_Login field here, while onViewClicked calls isLogin(). Both are guarded by
        // the same null check on getUser().
        if (PrefsManager.getUser() != null && PrefsManager.getUser().Is_Login) {
            fillData();
        } else {
            // Clears any Glide request on ivHead first. This stops an avatar load started by an
            // earlier fillData from finishing later and covering the default image set on the next
            // line.
            Glide.with(getContext()).clear(ivHead);
            ivHead.setImageResource(R.mipmap.default_avatar);
            // Empty strings make sure a previous user's name and account do not stay visible after
            // logout.
            tvName.setText("");
            tvPhone.setText("");
        }
    }

    /**
     * 填充数据
     */
    private void fillData() {
        RequestOptions options = new RequestOptions();
        // The placeholder shows the default avatar while the photo loads. dontAnimate turns off
        // Glide's transition, so the loaded image replaces the placeholder at once.
        options.placeholder(ContextCompat.getDrawable(getContext(),R.mipmap.default_avatar)).dontAnimate();
        // The avatar address is a fixed base path with the user's Ac_Photo value added to its end.
        // Glide ties this load to ivHead, so a later clear or load on that view replaces it.
        Glide.with(getContext())
                .load("https://portal.example/app_Files/StudentPic/"+ PrefsManager.getUser().Ac_Photo)
                .apply(options)
                .into(ivHead);
        // Ac_Name fills the name line. Ac_AccName fills the line bound to tvPhone.
        tvName.setText(PrefsManager.getUser().Ac_Name);
        tvPhone.setText(PrefsManager.getUser().Ac_AccName);
    }

}
