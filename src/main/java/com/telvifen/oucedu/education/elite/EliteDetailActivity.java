/*
 * Course detail screen. It loads one course by the "id" extra, fills the header, plays the course
 * video and shows two tabs: an introduction and a chapter list. initDate drives the order: after
 * the CourseDetailAPI post returns, initPage fills the header, and the first video's URL is built
 * and then played or blocked by the wifi-only preference. Only after that does inittablayout
 * create the tabs, because the chapter tab needs the course code. Chapter selections arrive as
 * EventBus play events, each carrying a new URL and duration for the player.
 */
package com.telvifen.oucedu.education.elite;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.elite.CourseDetailAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.model.CourseDetail;
import com.telvifen.oucedu.education.train.TrainPagerAdapter;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.utils.HtmlUtils;
import com.hz.umeng.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

/**
 * 团队课程详情页面
 */

public class EliteDetailActivity extends BaseActivity implements JzvdStdShowShareButtonAfterFullscreen.Shared, JzvdStdShowShareButtonAfterFullscreen.Back,UMShareListener {
    CircleImageView ivHead;
    TextView tvName;
    TextView tvHeat;
    TextView tvZhuanfa;
    ImageView img_back;
    JzvdStdShowShareButtonAfterFullscreen jzvdStd;
    TextView tvClassname;
    TextView tvEntername;
    WebView tvIntroduce;
    TextView tvOpen;
    LinearLayout ll_open;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    LinearLayout ll_introduce;
    ImageView img_player_default;
    FrameLayout frameLayout;
    LinearLayout linearLayout;
    /**
     * Course code from the launching intent; intentTo puts it under "id", and initDate sends it as
     * cou_OucCode.
     */
    private String id;
    FragmentManager mFragmentManager;
    /**
     * Built only when the course has at least one video; otherwise it stays null and initDate does
     * not call initPlayer.
     */
    private String url;
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    private SensorManager mSensorManager;
    private List<CourseDetail> coursedetailList = new ArrayList<>();
    private JzvdStdShowShareButtonAfterFullscreen.Shared Jzshared;
    private JzvdStdShowShareButtonAfterFullscreen.Back Jzback;
    /**
     * Set from the API result; initPlayer reads its Cou_Name for the player title, so the detail
     * must be loaded before any video plays.
     */
    private CourseDetail courseDetail;
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SS");
    private List<String> logStrs = new ArrayList<>();
    TextView tv_duration;
    private AlertDialog alertDialog;
    /**
     * False means the introduction is collapsed, so the first tap on tv_open expands it.
     */
    private boolean isexplan=false;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elite_detail);
        ButterKnife.bind(this);
        // Registered for the activity's whole lifetime and unregistered in onDestroy, so chapter
        // play events reach this screen for as long as it exists.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        StatusBarUtil.setStatusBarColor(getActivity(), getResources().getColor(R.color.black));
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();

        // Starts the asynchronous load; views are filled only inside its success callback.
        initDate();
        // Routes the player's own back and share buttons to backSelected and sharedSelected.
        jzvdStd.setBack(this);
        jzvdStd.setShared(this);


    }

    private void initPlayer(String url, String time) {
        //视频播放开始
        Log.e("vediourl", "" + url);
        // The course name is used as the title for every video, including videos started from
        // chapter events.
        jzvdStd.setUp(url, courseDetail.Cou_Name, 0);
        tv_duration.setText(time);
        // Simulates a tap on the start button so that playback begins without user input.
        jzvdStd.startButton.performClick();
    }

    private void inittablayout() {
        String[] titles = new String[]{"课程介绍", "章节列表"};
        mFragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        // Created without arguments, so on this screen the tab always shows its empty state.
        fragments.add(new EliteAFragment());
        EliteBFragment fragment = new EliteBFragment();
        Bundle bundle = new Bundle();
        // The chapter tab reads this code in onCreateView to request its list.
        bundle.putString("code", courseDetail.Cou_OucCode);
        fragment.setArguments(bundle);
        fragments.add(fragment);
        viewPager.setAdapter(new TrainPagerAdapter(mFragmentManager, fragments));
        // The titles must follow the order of the fragments list: introduction first, chapters
        // second.
        tabLayout.setViewPager(viewPager, titles);
    }

    private void initDate() {
        //获取用户数据
        final CourseDetailAPI courseDetailAPI = new CourseDetailAPI(getContext());
        if (PrefsManager.getUser() != null) {
            // Without a logged-in user, the request sends "0" as the account id.
            courseDetailAPI.ac_ID = PrefsManager.getUser().Ac_ID;

        } else {
            courseDetailAPI.ac_ID = "0";
        }
        courseDetailAPI.cou_OucCode = id;
        courseDetailAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                coursedetailList = courseDetailAPI.coursedetailList;
                courseDetail = courseDetailAPI.courseDetail;

                if (courseDetail == null) {
                    // A success without a course body leaves the page unfilled: no header, no
                    // player and no tabs.
                    return;
                }
                initPage(courseDetailAPI.courseDetail);

                // Only the first video is used. Path and file name are encoded together, keeping
                // separators and spaces: "v/a b.mp4" becomes "v/a%20b.mp4".
                if (courseDetail!=null&&courseDetail.Video!=null&&courseDetail.Video.size()>0){
                    try {
                        // URLEncoder turns a space into "+" and a literal plus into "%2B". After
                        // the replacements, "c+d e.mp4" therefore becomes "c%2Bd%20e.mp4", and the
                        // real plus survives.
                        url="https://course.example/"+
                                URLEncoder.encode(courseDetail.Video.get(0).As_Path + courseDetail.Video.get(0).As_FileName, "UTF-8").replace("+", "%20").replace("%2F", "/");
                    } catch (UnsupportedEncodingException e) {
                        // Every Java platform must support UTF-8, so this branch is not expected
                        // to run; if it did, url would stay null.
                        e.printStackTrace();
                    }
                }else {
                    // The cover frame replaces the player when there is no video to play.
                    frameLayout.setVisibility(View.VISIBLE);
                    jzvdStd.setVisibility(View.GONE);
                    ToastUtil.Toastcenter(getContext(),"播放链接为空，请联系管理人员");
                }

                // A stored "true" for the wifi-only setting blocks autoplay, shows the cover frame
                // and shows a notice on mobile data.
                if (PrefsManager.getWifi().equals("true") && NetWatchdog.is4GConnected(getContext())){
                    AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
                    builder.setTitle("提示");
                    builder.setMessage("当前不是wifi环境，如继续播放，去设置中关闭仅wifi按钮!");
                    builder.setNegativeButton("确认",null);
                    alertDialog=builder.create();
                    alertDialog.show();
                    frameLayout.setVisibility(View.VISIBLE);
                    jzvdStd.setVisibility(View.GONE);
                }else {
                    // Video is checked again because this branch is also reached when the course
                    // has no video at all.
                    if (courseDetail.Video!=null&&courseDetail.Video.size()>0){
                        frameLayout.setVisibility(View.GONE);
                        jzvdStd.setVisibility(View.VISIBLE);
                        initPlayer(url, courseDetail.Video.get(0).As_Duration);
                    }else {
                        frameLayout.setVisibility(View.VISIBLE);
                        jzvdStd.setVisibility(View.GONE);
                    }
                }
                // Tabs are built last, after courseDetail is known, because the chapter tab needs
                // Cou_OucCode.
                inittablayout();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.Toastcenter(getContext(), message);
            }
        });

    }

    private void initPage(CourseDetail course) {
        tvClassname.setText(course.Cou_Name);
        // Only the first major type's name is shown.
        if (course.MagorType!=null&&course.MagorType.size()>0){
            tvMagorType.setText(course.MagorType.get(0).MagorName);

        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_elite_pic).centerCrop();
        // The teacher photo is loaded from the course host by file name; default_elite_pic shows
        // while it loads.
        Glide.with(this).load("https://course.example/Upload/Teacher/" + course.Th_Photo).apply(options).into(ivHead);
        tvHeat.setText(course.heat);
        tvZhuanfa.setText(course.ShareNumber);
        tvEntername.setText("发布时间: " + course.Cou_CrtTime);
        try {
            if (course.Th_Intro!=null&&!course.Th_Intro.equals("")){
                // The introduction arrives Base64-encoded. Its bytes are read as GB2312 text,
                // wrapped with screen-width image styling and loaded into the WebView.
                byte[] Th_Intro = Base64.decode(course.Th_Intro, Base64.DEFAULT);
                String string = new String(Th_Intro, "gb2312");
                String s = HtmlUtils.addWrapScreenImageStyle(string);
                tvIntroduce.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
                // The introduction starts collapsed at a fixed height of 170 pixels; tv_open
                // expands it.
                tvIntroduce.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,170));
                tvIntroduce.getSettings().setDefaultFontSize(12);
                // The teacher name is shown only when an introduction exists; otherwise it reads
                // "--".
                tvName.setText(course.Th_Name);
                Log.e("init",string);
            }else {
                tvOpen.setVisibility(View.GONE);
                // Zero height plus the hidden section removes the whole introduction block,
                // together with its expand button.
                tvIntroduce.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0));
                tvName.setText("--");
                ll_introduce.setVisibility(View.GONE);
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    public static void intentTo(Context context, String id) {
        Intent intent = new Intent(context, EliteDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When the player reports that it handled the press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current video along with the activity; onResume continues it.
        JzvdStd.goOnPlayOnPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_open:
                // Collapsing again uses a third of the content height, not the initial 170: a
                // content height of 600 gives a 200-pixel view.
                if (isexplan==true){
                    isexplan=false;
                    int content = tvIntroduce.getContentHeight();
                    int i1 = content / 3;
                    tvIntroduce.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,i1));
                    tvOpen.setText("展开");
                    tvOpen.setSelected(false);
                }else {
                    // WRAP_CONTENT lets the WebView grow to the full height of its content.
                    tvIntroduce.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                    isexplan=true;
                    tvOpen.setText("合并");
                    tvOpen.setSelected(true);
                }
                break;
        }
    }

    @Override
    public void sharedSelected() {
        Log.e("myclick", "sharedSelected: ");
        ShareUtils shareUtils = new ShareUtils(this);
        String title="课程分享";
        // The dialog uses a fixed title, text and link instead of the course's data; passing this
        // routes the share outcome to the UMShareListener callbacks below.
        shareUtils.showShareDialog(title,"测试","",1,"www.baidu.com",this);
    }



    @Override
    public void backSelected() {
        // The player's back button goes through the same path as the system back key, including
        // Jzvd.backPress.
        onBackPressed();
        Log.e("myclick", "backSelected: ");
    }
    TextView tvMagorType;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event){
        if (event.what == Event.EVENT_ELITE_PLAY) {
            // Same wifi-only check as after loading: on mobile data the chapter is not played, and
            // the cover frame is shown instead.
            if (PrefsManager.getWifi().equals("true") && NetWatchdog.is4GConnected(getContext())){
                AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("当前不是wifi环境，如继续播放，去设置中关闭仅wifi按钮!");
                builder.setNegativeButton("确认",null);
                alertDialog=builder.create();
                alertDialog.show();
                frameLayout.setVisibility(View.VISIBLE);
                jzvdStd.setVisibility(View.GONE);
            }else {
                // str carries the video URL and strb carries its duration text, matching
                // initPlayer's parameters.
                initPlayer(event.str,event.strb);
            }
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // Each share start shows the same notice toast.
        Toast.makeText(EliteDetailActivity.this,"仍在开发（缺少QQ极其微信开发平台账号）",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(EliteDetailActivity.this,"仍在开发（缺少QQ极其微信开发平台账号）",Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toast.makeText(EliteDetailActivity.this,"仍在开发（缺少QQ极其微信开发平台账号）",Toast.LENGTH_SHORT);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(EliteDetailActivity.this,"仍在开发（缺少QQ极其微信开发平台账号）",Toast.LENGTH_SHORT);
    }
}
