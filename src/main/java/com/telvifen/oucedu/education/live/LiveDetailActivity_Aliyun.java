/*
 * Shows the detail page for one live broadcast and plays its stream. The LiveItem passed in the
 * launching Intent fills the title, teacher avatar, start time, booking button and two WebView
 * introductions. Its Base64-decoded stream address is played in an AliyunVodPlayerView. onCreate
 * builds the login dialog before initDate, because initDate may reach initPlayer, whose progress
 * and seek listeners show that dialog when no user is stored. Player, network and download events
 * arrive through small listener classes that mostly hold the activity weakly and forward to
 * private handlers. Those handlers append timestamped lines to logStrs and read or write the
 * static PlayParameter fields shared with setPlaySource and the source builders.
 */
package com.telvifen.oucedu.education.live;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.downloader.AliyunDownloadConfig;
import com.aliyun.vodplayer.downloader.AliyunDownloadInfoListener;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.downloader.AliyunRefreshStsCallback;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.playlist.AlivcPlayListAdapter;
import com.aliyun.vodplayerview.playlist.AlivcPlayListManager;
import com.aliyun.vodplayerview.playlist.AlivcVideoInfo;
import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.utils.VidStsUtil;
import com.aliyun.vodplayerview.utils.download.DownloadDBHelper;
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.download.AddDownloadView;
import com.aliyun.vodplayerview.view.download.AlivcDialog;
import com.aliyun.vodplayerview.view.download.AlivcDownloadMediaInfo;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.aliyun.vodplayerview.view.download.DownloadView;
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue;
import com.aliyun.vodplayerview.view.more.ShowMoreView;
import com.aliyun.vodplayerview.view.more.SpeedValue;
import com.aliyun.vodplayerview.view.tipsview.ErrorInfo;
import com.aliyun.vodplayerview.view.tipsview.TipsView;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.SetShareAPI;
import com.telvifen.oucedu.education.api.live.LiveBespeakAPI;
import com.telvifen.oucedu.education.api.live.LiveHistoryAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.elite.JzvdStdShowShareButtonAfterFullscreen;
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.mine.SettingActivity;
import com.telvifen.oucedu.education.model.CourseDetail;
import com.telvifen.oucedu.education.model.LiveItem;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.HtmlUtils;
import com.hz.umeng.ShareUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

/**
 * The two interfaces are callbacks from the full-screen share-button player. backSelected routes
 * to onBackPressed, and sharedSelected has an empty body.
 */
public class LiveDetailActivity_Aliyun extends BaseActivity implements JzvdStdShowShareButtonAfterFullscreen.Shared,
        JzvdStdShowShareButtonAfterFullscreen.Back {


    /**
     * Every BindView field stays null until ButterKnife.bind runs in onCreate after
     * setContentView, so no method that touches these views may run before that.
     */
    @BindView(R.id.tv_zhuanfa)
    TextView tvZhuanfa;
    @BindView(R.id.tv_heat)
    TextView tvHeat;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * A WebView that holds the decoded teacher introduction. initPage gives it a fixed 170 px
     * height, and the tv_open click switches it between that height and WRAP_CONTENT.
     */
    @BindView(R.id.tvIntroduce)
    WebView tvIntroduce;
    @BindView(R.id.btn_bespeak)
    Button btn_bespeak;
    @BindView(R.id.ll_introduce)
    LinearLayout ll_introduce;
    /**
     * Set to null in onDestroy, which is why onResume, onStop and updatePlayerViewMode null-check
     * it before use.
     */
    @BindView(R.id.mAliyunVodPlayerView)
     AliyunVodPlayerView mAliyunVodPlayerView;
    private static final String DEFAULT_VID = "6e783360c811449d8692b2117acc9212";
    private static final String DEFAULT_URL = "http://player.alicdn.com/video/aliyunmedia.mp4";
    @BindView(R.id.img_player_default)
    ImageView img_player_default;
    @BindView(R.id.ll_open)
    LinearLayout ll_open;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.ll_player)
    LinearLayout ll_player;
    /**
     * Hidden by initDate just before initPlayer is called, whenever the player is actually
     * started.
     */
    @BindView(R.id.frame)
    FrameLayout frameLayout;
    @BindView(R.id.keyword_class_name)
    TextView  tvClassname;
    @BindView(R.id.keyword_magor_type)
    TextView tvMagorType;
    @BindView(R.id.tv_entername)
    TextView tvEntername;

    @BindView(R.id.ll_live_introduce)
     LinearLayout ll_live_introduce;
    /**
     * Shows the decoded broadcast description. When the description is null or empty, initPage
     * hides its container and shows tv_live_introduce_null instead.
     */
    @BindView(R.id.web_live_introduce)
    WebView web_live_introduce;

    @BindView(R.id.tv_live_introduce_null)
    TextView tv_live_introduce_null;
    @BindView(R.id.linear_benefit)
     LinearLayout linearLayout;
     @BindView(R.id.img_back)
     ImageView img_back;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    /**
     * Copied from liveItem.id in onCreate and put into the share link built by the share listener
     * in initPlayer.
     */
    private String id;
    /**
     * The label passed to intentTo. The past-replays label hides the booking button in onCreate,
     * and the live-now label selects the share-link type in initPlayer.
     */
    private String livetype;
    private SensorManager mSensorManager;
    List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfoList;
    FragmentManager mFragmentManager;

    /**
     * Tab ids compared with currentTab. Only TAB_DOWNLOAD_LIST is tested, in
     * updateDownloadTaskTip.
     */
    private static final int TAB_VIDEO_LIST = 1;
    private static final int TAB_DOWNLOAD_LIST = 3;
    private static final int TAB_LOG = 2;
    /**
     * onActivityResult acts only on this request code, and both result codes below lead to the
     * same setPlaySource call.
     */
    private static final int CODE_REQUEST_SETTING = 1000;
    private static final int CODE_RESULT_TYPE_VID = 100;
    private static final int CODE_RESULT_TYPE_URL = 200;
    /**
     * DOWNLOAD_ERROR is the Message.what that MyDownloadInfoListener.onError sends to
     * PlayerHandler. DOWNLOAD_ERROR_KEY is the Bundle key holding the error text, which the
     * handler reads back through the same literal.
     */
    private static final int DOWNLOAD_ERROR = 1;
    private static final String DOWNLOAD_ERROR_KEY = "error_key";
    /**
     * Used as the request code when write permission is missing as a download is added in
     * viewClickListener.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private int currentTab = TAB_VIDEO_LIST;
    /**
     * Becomes UnConnectInternet in onNetUnConnected. While it holds that value, onNext shows an
     * error tip or returns without switching videos.
     */
    private ErrorInfo currentError = ErrorInfo.Normal;
    private TextView tvVideoList;
    private TextView tvLogs;
    private TextView tvStartSetting;
    private ImageView ivVideoList;
    private ImageView ivLogs;
    private LinearLayout llVideoList;
    private LinearLayout llClearLogs;
    private RecyclerView recyclerView;
    private TextView tvTabDownloadVideo;
    private TextView tvTabLogs;
    private ImageView ivDownloadVideo;
    private RelativeLayout rlLogsContent;
    private RelativeLayout rlDownloadManagerContent;
    private AlivcShowMoreDialog showMoreDialog;
    private DownloadDataProvider downloadDataProvider;
    private TipsView mTipsView;
    /**
     * Replaced by a new PlayerHandler on every download error. onDestroy removes its pending
     * DOWNLOAD_ERROR messages and drops it.
     */
    private PlayerHandler playerHandler;

    private AliyunDownloadMediaInfo aliyunDownloadMediaInfo;

    private AlivcPlayListAdapter alivcPlayListAdapter;

    /**
     * Shared by hideShowMoreDialog and hideDownloadDialog. Each of them writes the new mode only
     * when it dismisses its dialog.
     */
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;

    private AliyunDownloadManager downloadManager;
    private AliyunDownloadConfig config;

    /**
     * Filled on the UI thread by loadPlayList and cleared in onStsSuccess before each reload, so
     * entries are not duplicated. onNext picks videos from it by currentVideoPosition.
     */
    private ArrayList<AlivcVideoInfo.Video> alivcVideoInfos = new ArrayList<>();

    private CourseDetail courseDetail;
    private List<CourseDetail> coursedetailList = new ArrayList<>();

    private String url, title;
    private int currentVideoPosition;
    private String Lss_PlayTime;
    private String ac_idCardNumber;
    private DownloadDBHelper dbHelper;
    private String ol_id="";
    private  Jzvd.JZAutoFullscreenListener mSensorEventListener;
    private JzvdStdShowShareButtonAfterFullscreen.Back Jzback;
    private JzvdStdShowShareButtonAfterFullscreen.Shared Jzshared;
    /**
     * True while the teacher introduction is expanded to WRAP_CONTENT. The tv_open click flips it.
     */
    private boolean isexplan = false;

    /**
     * Fills the header and introduction views from liveItem. The teacher introduction is
     * Base64-decoded and its bytes are read as GB2312. The broadcast description is decoded with
     * the platform default charset. Each decoded text is wrapped by
     * HtmlUtils.addWrapScreenImageStyle and loaded as UTF-8 HTML with no base URL. Empty or null
     * fields hide their sections rather than showing blank WebViews.
     */
    @SuppressLint("SetTextI18n")
    private void initPage(LiveItem liveItem) {
        tvClassname.setText(liveItem.LivebroadcastName);
        if (liveItem.LivebroadcastTypeName!=null)
            tvMagorType.setText(liveItem.LivebroadcastTypeName);

        // Glide loads only while a context is available. It crops the avatar to a circle and shows
        // default_avatar until the photo arrives.
        if (getContext() != null) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(ContextCompat.getDrawable(getContext(), R.mipmap.default_avatar)).circleCrop();
            Glide.with(getContext()).load(liveItem.Th_Photo).apply(requestOptions).into(ivHead);
        }
        tvHeat.setText(liveItem.Heat);
        tvZhuanfa.setText(liveItem.ShareNumber);
        Log.e("timm",""+liveItem.StartTime);
        // A null or empty StartTime shows the time label followed by "--" instead of a time.
        if (liveItem.StartTime!=null&&!liveItem.StartTime.equals("")){
            tvEntername.setText("直播时间: "+liveItem.StartTime);
        }else {
            tvEntername.setText("直播时间: "+"--");

        }

        // IsBespeak must be non-null here. Exactly "0" gives the blue book-now button, and any
        // other value gives the red cancel-booking button, matching the two states onViewClicked
        // toggles.
        if (liveItem.IsBespeak.equals("0")) {
            btn_bespeak.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_button_blue));
            btn_bespeak.setText("我要预约");
        } else {
            btn_bespeak.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_button_red));
            btn_bespeak.setText("取消预约");
        }
        try {
            if (liveItem.Th_Intro != null && !liveItem.Th_Intro.equals("")) {
                // Flag 0 is Base64.DEFAULT. The String constructor with an explicit "gb2312"
                // charset name is the only call in this try block that can throw
                // UnsupportedEncodingException.
                byte[] b = Base64.decode(liveItem.Th_Intro,0);
                String data = new String(b,"gb2312");
                String html = HtmlUtils.addWrapScreenImageStyle(data);
                tvIntroduce.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                // 170 px is the collapsed height. The tv_open click restores exactly this value
                // when collapsing.
                tvIntroduce.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 170));
                tvIntroduce.getSettings().setDefaultFontSize(12);
                tvName.setText(liveItem.Th_Name);

            } else {
                // With no teacher introduction, the expand toggle and the whole introduction
                // section are hidden, and the WebView is given zero height.
                tvOpen.setVisibility(View.GONE);
                tvIntroduce.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
                tvName.setText("--");
                ll_introduce.setVisibility(View.GONE);
            }

            if (null!= liveItem.LivebroadcastDescription&&!liveItem.LivebroadcastDescription.equals("")){
                ll_live_introduce.setVisibility(View.VISIBLE);
                tv_live_introduce_null.setVisibility(View.GONE);
                // Unlike the teacher introduction, these bytes are decoded with the platform
                // default charset, not GB2312.
                String data = new String(Base64.decode(liveItem.LivebroadcastDescription,0));
                String  html = HtmlUtils.addWrapScreenImageStyle(data);
                web_live_introduce.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }else {
                ll_live_introduce.setVisibility(View.GONE);
                tv_live_introduce_null.setVisibility(View.VISIBLE);
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private LiveItem liveItem;
    /**
     * Both extras are read back in onCreate under the same "liveItem" and "livetype" keys.
     * LiveItem travels as a Serializable, so the activity receives a copy and not the caller's
     * object.
     */
    public static void intentTo(Context context, LiveItem item, String livetype) {
        Intent intent = new Intent(context, LiveDetailActivity_Aliyun.class);
        intent.putExtra("liveItem", item);
        intent.putExtra("livetype", livetype);
        context.startActivity(intent);
    }
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isStrangePhone()) {
            setTheme(R.style.NoActionTheme);
        }
        setContentView(R.layout.activity_live_detail_aliyun);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The launching Intent must carry a LiveItem, because its id is read on the very next
        // line.
        liveItem = (LiveItem) getIntent().getSerializableExtra("liveItem");
        id = liveItem.id;
        livetype = getIntent().getStringExtra("livetype");
        StatusBarUtil.setStatusBarColor(getActivity(), getResources().getColor(R.color.black));
        if (liveItem.Password!=null){
            if (!liveItem.Password.equals("")){

            }
        }
        initDialog();
        initDate();
        // Past replays never offer booking. Other types show the button only while the start time
        // is still ahead, as decided by DateTimeUtils.getTimeCompareSize returning 1.
        if (livetype.equals("往期回顾")){
            btn_bespeak.setVisibility(View.GONE);
        }else {

           // Replacing 'T' turns an ISO-style "yyyy-MM-ddTHH:mm:ss" into "yyyy-MM-dd HH:mm:ss". A
           // null StartTime becomes the empty string instead.
           String startTime= liveItem.StartTime==null?"":liveItem.StartTime.replace("T"," ");
            Log.e("starttime",""+ DateTimeUtils.getTimeCompareSize(startTime, DateTimeUtils.getTodayDate()));
            if (DateTimeUtils.getTimeCompareSize(startTime,DateTimeUtils.getTodayDate()) ==1)
                btn_bespeak.setVisibility(View.VISIBLE);
            else
                btn_bespeak.setVisibility(View.GONE);
        }

    }

    /**
     * Parses both strings as "yyyy-MM-dd HH:mm:ss". It returns 1 when end is before start, 2 when
     * they are equal and 3 when end is after start. A parse failure in either string leaves the
     * initial 0. Example: with the same date, start 10:00:00 and end 09:30:00 return 1. onCreate
     * calls the DateTimeUtils method of the same name, not this one.
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int i = 0;
        try {
            Date s = sdf.parse(startTime);
            Date e = sdf.parse(endTime);
            if (e.getTime() < s.getTime()) {
                i = 1;
            } else if (e.getTime() == s.getTime()) {

                i = 2;

            } else if (e.getTime() > s.getTime()) {
                i = 3;
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return i;
    }
    /**
     * Built once and kept in loginAlertDialog so the progress and seek listeners can show it.
     * Confirm opens LoginActivity. Cancel goes through onBackPressed, which leaves a small-mode
     * player screen or only shrinks a full-screen player.
     */
    private void initDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("您当前未登录，请先登录");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                LoginActivity.intentTo(getContext(), "登录");
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                onBackPressed();
            }
        });

         loginAlertDialog = builder.create();

    }
    private android.app.AlertDialog  loginAlertDialog;
    private PopupWindow popupWindow;
    /**
     * Inflates a keyword popup that covers the whole window. Both the confirm text and the close
     * icon only dismiss it.
     */
    private void showInformationDialog() {


        View contentView = LayoutInflater.from(LiveDetailActivity_Aliyun.this).inflate(R.layout.pop_live_keyword, null);

         TextView tvYes=contentView.findViewById(R.id.tv_yes);
         ImageView imgClose=contentView.findViewById(R.id.img_close);
         EditText edtKeyword=contentView.findViewById(R.id.edt_keyword);


        // The final true makes the popup focusable, so it takes key input and the back key
        // dismisses it.
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                true );
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal resets the window alpha to fully opaque.
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Prepares playback of the decoded stream address. An empty start position becomes "0" before
     * initAliyunPlayerView parses it as an int. The order of calls is deliberate: start the view,
     * store the URL in the static PlayParameter.PLAY_PARAM_URL, let setPlaySource apply it when
     * the play type is localSource, then register listeners and autoplay. The resume position and
     * cou_id reach the progress listener and initAliyunPlayerView.
     */
    private void initPlayer(String url,String Lss_PlayTime,String cou_id) {
        if (Lss_PlayTime.equals(""))
            Lss_PlayTime="0";
        // A stored user whose Ac_Type is neither of the two listed account types switches the
        // player to visitor mode. With no stored user, isVistor is not called.
        if(PrefsManager.getUser()!=null) {

            if (PrefsManager.getUser().Ac_Type.equals("peixun8")||PrefsManager.getUser().Ac_Type.equals("Account")) {

            } else {
                Log.e("用户类型", PrefsManager.getUser().Ac_Type);

                mAliyunVodPlayerView.isVistor(true);
            }
        }


        mAliyunVodPlayerView.start();
        PlayParameter.PLAY_PARAM_URL = url;
        setPlaySource();
        initAliyunPlayerView(url,Lss_PlayTime,cou_id);
        // While the player reports its controls as shown, the page's own back arrow is hidden so
        // the two do not overlap.
        mAliyunVodPlayerView.setOnClickToListener(new AliyunVodPlayerView.OnClickToListener() {
            @Override
            public void onClickTo(boolean ishow) {
                if (ishow) {
                    img_back.setVisibility(View.INVISIBLE);
                } else {
                    img_back.setVisibility(View.VISIBLE);
                }
            }
        });
        mAliyunVodPlayerView.setOnAliyunSharedListener(new AliyunVodPlayerView.OnAliyunSharedListener() {
            @Override
            public void onAliyunShared() {
                // The share link carries the item id and a type chosen by livetype, live-now or
                // replay. The share count is posted to SetShareAPI right after the dialog opens,
                // whatever the user does in it, and its result is ignored.
                if (PrefsManager.getUser()!=null&&PrefsManager.getUser().Ac_IDCardNumber!=null&&!PrefsManager.getUser().Ac_IDCardNumber.equals("") ){
                    ac_idCardNumber=PrefsManager.getUser().Ac_IDCardNumber;

                }else {
                    ac_idCardNumber="0";
                }
                ShareUtils shareUtils = new ShareUtils(LiveDetailActivity_Aliyun.this);
                if (livetype.equals("正在直播")) {
                    shareUtils.showShareDialog(liveItem.LivebroadcastName, livetype, liveItem.LivebroadcastPicture,
                            R.mipmap.ic_launcher, "http://portal.example/html5/view/share/app.html?id=" + id + "&user_id=0&type=zhengzaizhibo", null);

                } else {
                    shareUtils.showShareDialog(liveItem.LivebroadcastName, livetype, liveItem.LivebroadcastPicture,
                            R.mipmap.ic_launcher, "http://portal.example/html5/view/share/app.html?id=" + id + "&user_id=0&type=wangqihuigu", null);

                }
                SetShareAPI api = new SetShareAPI(getContext());
                api.type = "LiveBroadcast";
                api.id = liveItem.id;
                api.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });

            }
        });

        // With a stored user, viewing progress is reported to LiveHistoryAPI. Without one,
        // playback is stopped, the view disabled and the login dialog shown.
        mAliyunVodPlayerView.setOnProgressListener(new AliyunVodPlayerView.OnProgressListener() {
            @Override
            public void onProgress(int progress) {
                if (PrefsManager.getUser()!=null){
                    // Report the viewing position whenever the seconds within the minute hit a multiple of 15
                    int progresss=progress%60000;
                  long timess= Math.round(progresss/1000f);
                    // Example: progress 75,400 ms gives 15,400 after the modulo, which rounds to
                    // 15 seconds and posts. Progress 60,200 ms gives 200, which rounds to 0 and is
                    // skipped by this check.
                    if (timess>0) {
                        if (timess%15==0){
                            Log.e("progress", "" + timess);
                            // Lss_PlayTime sends the raw progress in milliseconds, not the rounded
                            // seconds. Lss_Duration is the player's current duration, and
                            // studyInterval is fixed at "15" to match the reporting step.
                            LiveHistoryAPI api = new LiveHistoryAPI(getContext());
                            api.Ac_AccName= PrefsManager.getUser().Ac_AccName;
                            api.Ac_ID=PrefsManager.getUser().Ac_ID;
                            api.Ac_Name=PrefsManager.getUser().Ac_Name;
                            api.Live_ID=cou_id;
                            api.Lss_Browser= AppUtils.getVersionName(getContext());
                            api.Lss_Duration=String.valueOf(mAliyunVodPlayerView.getDuration());
                            api.Lss_IP="2";
                            api.Lss_OS=""+Build.VERSION.SDK_INT;
                            api.Lss_PlayTime=""+progress;
                            Log.e("当前播放",""+progress);
                            api.studyInterval="15";
                            api.doPost(new APIListener() {
                                @Override
                                public void onSuccess(String result) {

                                }

                                @Override
                                public void onFail(int errorCode, String errorMsg) {

                                }
                            });
                        }
                    }
                }else {
                    // Stopping and disabling the view before showing loginAlertDialog keeps an
                    // anonymous viewer from continuing to watch behind the dialog.
                    mAliyunVodPlayerView.onStop();
                    mAliyunVodPlayerView.setEnabled(false);
                    loginAlertDialog.show();
                }
            }
        });
        // A finished seek re-checks for a stored user, so seeking is blocked for visitors in the
        // same way as progress is.
        mAliyunVodPlayerView.setOnSeekCompleteListener(new IAliyunVodPlayer.OnSeekCompleteListener() {

            public Timer timer;

            @Override
            public void onSeekComplete() {
                if (PrefsManager.getUser()!=null){
                }else {
                    mAliyunVodPlayerView.onStop();
                    mAliyunVodPlayerView.setEnabled(false);
                    loginAlertDialog.show();
                }
            }
        });






    }


    /**
     * The mode is compared by its name. A full-screen player only drops back to Small, and only
     * the small-mode back press leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (mAliyunVodPlayerView.getScreenMode().toString().equals("Full")){
            mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small);
        }else{
        super.onBackPressed();
        }
    }

    /**
     * Splits a millisecond count into days, hours, minutes, seconds and milliseconds, zero-padding
     * each to two digits. Days are not part of the result. Example: 3,725,000 ms gives hour 1,
     * minute 2, second 5, so strHour is "01" and the result is "01:02:05". The short
     * minutes:seconds form is returned only when strHour equals "0".
     */
    public static String formatTime(long l) {
        final long day = l / (1000 * 60 * 60 * 24);
        final long hour = (l - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        final long minute = (l - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
        final long second = (l - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60))
                / (1000);
        final long milliSecond = (l - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)
                - second * (1000));
        String strDay = day < 10 ? "0" + day : "" + day;
        String strHour = hour < 10 ? "0" + hour : "" + hour;
        String strMinute = minute < 10 ? "0" + minute : "" + minute;
        String strSecond = second < 10 ? "0" + second : "" + second;
        String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : "" + milliSecond;
        strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond : "" + strMilliSecond;
        if (strHour.equals("0")){
           return  strMinute + ":" + strSecond;
        }else {
        return strHour + ":" + strMinute + ":" + strSecond;
        }
    }

    /**
     * Same split as the primitive overload, but it returns only minutes and seconds with Chinese
     * unit words. Example: 3,725,000 gives "02 分钟 05 秒", because the hour is dropped. A null Long
     * throws on unboxing. Java picks this overload only for boxed arguments.
     */
    public static String formatTime(Long l) {
        final long day = l / (1000 * 60 * 60 * 24);
        final long hour = (l - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        final long minute = (l - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
        final long second = (l - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60))
                / (1000);
        final long milliSecond = (l - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)
                - second * (1000));
        String strDay = day < 10 ? "0" + day : "" + day;
        String strHour = hour < 10 ? "0" + hour : "" + hour;
        String strMinute = minute < 10 ? "0" + minute : "" + minute;
        String strSecond = second < 10 ? "0" + second : "" + second;
        String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : "" + milliSecond;
        strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond : "" + strMilliSecond;
        return strMinute + " 分钟 " + strSecond + " 秒";
    }

    /**
     * Configures the player view before autoplay starts. The resume position is copied into an
     * effectively final local so the anonymous autoplay listener can capture it. Most listeners
     * are static classes holding a WeakReference to this activity, so the player view does not
     * keep the activity reachable through them. The Wi-Fi change dialog offers to close the page
     * or open SettingActivity.
     */
    private void initAliyunPlayerView(String url,String Lss_PlayTime,String cou_id) {

        if (Lss_PlayTime.equals("")){
            Lss_PlayTime="0";
        }
        String finalLss_PlayTime = Lss_PlayTime;

        mAliyunVodPlayerView.setKeepScreenOn(true);

        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        mAliyunVodPlayerView.setControlBarCanShow(false);
        mAliyunVodPlayerView.setOnAutoPlayListener(new IAliyunVodPlayer.OnAutoPlayListener(){
            @Override
            public void onAutoPlayStarted() {
                // Resume from the last recorded play position
                if (finalLss_PlayTime !=null&&Integer.parseInt(finalLss_PlayTime)>0){
                    mAliyunVodPlayerView.setControlBarCanShow(false);
                  float time=Math.round((Integer.parseInt(finalLss_PlayTime) %60000)/1000f);
                    // The stored value is passed to seekTo unchanged as milliseconds. For example,
                    // "125000" seeks 125 seconds into the stream.
                    mAliyunVodPlayerView.seekTo(Integer.parseInt(finalLss_PlayTime));
                    mAliyunVodPlayerView.setControlBarCanShow(false);

                }
                // The control bar is re-enabled whether or not a seek happened, so it is hidden
                // only during the seek itself.
                mAliyunVodPlayerView.setControlBarCanShow(true);
            }
        });

        mAliyunVodPlayerView.setAutoPlay(true);

        mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(this));
        mAliyunVodPlayerView.setNetConnectedListener(new MyNetConnectedListener(this));
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));
        mAliyunVodPlayerView.setOnChangeQualityListener(new MyChangeQualityListener(this));
        mAliyunVodPlayerView.setOnStoppedListener(new MyStoppedListener(this));
        mAliyunVodPlayerView.setmOnPlayerViewClickListener(new MyPlayViewClickListener());
        mAliyunVodPlayerView.setOrientationChangeListener(new MyOrientationChangeListener(this));
        mAliyunVodPlayerView.setOnUrlTimeExpiredListener(new MyOnUrlTimeExpiredListener(this));
        mAliyunVodPlayerView.setOnShowMoreClickListener(new MyShowMoreClickLisener(this));
        // Raised by the player view when the connection changes. The first button closes the
        // activity, and the second opens settings. isFinishing prevents showing a dialog on a
        // window that is already going away.
        mAliyunVodPlayerView.setOnwifiChangeListener(new AliyunVodPlayerView.OnwifiChangeListener() {
            @Override
            public void onwifiChange() {
                AlertDialog.Builder builder = new AlertDialog.Builder(LiveDetailActivity_Aliyun.this);
                builder.setTitle("提示");
                builder.setMessage("当前不是wifi环境，如继续播放，去设置中关闭仅wifi按钮!");

                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SettingActivity.intentTo(getContext(), "设置");

                    }
                });
                alertDialog = builder.create();
                if (!isFinishing()) {
                    alertDialog.show();
                }
            }
        });
    }


    /**
     * Decodes the stream address and starts the player, unless the wifi-only preference is "true"
     * and the device is on 4G. In that case only a warning dialog appears and no player is
     * created. The EVENT_TO_WIFIPLAY event calls this method again, so the preference and network
     * are checked afresh. A null PlayTime resumes from "0".
     */
    private void initDate() {
        // initPage dereferences liveItem before the null check on the next line.
        initPage(liveItem);
        if (liveItem!=null) {
            // Base64.DEFAULT decoding, turned into a String with the platform default charset.
            url = new String(Base64.decode(liveItem.LivebroadcastUrl,0));
        }else {
            url="";
        }
        Log.e("播放链接",url);
        if (PrefsManager.getWifi().equals("true")) {

            if (NetWatchdog.is4GConnected(getContext())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("当前不是wifi环境，如继续播放，去设置中关闭仅wifi按钮!");

                // Cancel goes through onBackPressed, which leaves the page because the player is
                // still in small mode at this point.
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                }).setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SettingActivity.intentTo(getContext(), "设置");

                    }
                });
                 alertDialog = builder.create();
                 alertDialog.show();
            }else {

                frameLayout.setVisibility(View.GONE);
                if (liveItem.PlayTime!=null) {
                    initPlayer(url,liveItem.PlayTime,liveItem.id);
                }else {
                    initPlayer(url,"0",liveItem.id);
                }
            }
        }else {
            if (liveItem!=null) {
                frameLayout.setVisibility(View.GONE);
                if (liveItem.PlayTime!=null) {
                    initPlayer(url, liveItem.PlayTime,liveItem.id);
                }else{
                    initPlayer(url, "0",liveItem.id);
                }
            }else {
                initPlayer(url, "0",liveItem.id);
            }
        }
    }


    /**
     * Connects a DownloadView to downloadManager and downloadDataProvider. Stop and start requests
     * pass straight to the manager. Deletion asks for confirmation first, then clears both the
     * page view and any dialog view before removing the records from the provider. Clicking a
     * finished item plays it as a local source, and clicking an unfinished one restarts it only
     * from Error or Wait.
     */
    private void downloadViewSetting(final DownloadView downloadView) {

        downloadView.addAllDownloadMediaInfo(downloadDataProvider.getAllDownloadMediaInfo());
        downloadView.setOnDownloadViewListener(new DownloadView.OnDownloadViewListener() {
            @Override
            public void onStop(AliyunDownloadMediaInfo info) {
                downloadManager.stopDownloadMedia(info);
            }

            @Override
            public void onStart(AliyunDownloadMediaInfo info) {
                downloadManager.startDownloadMedia(info);
            }

            @Override
            public void onDeleteDownloadInfo(final ArrayList<AlivcDownloadMediaInfo> alivcDownloadMediaInfos) {

                final AlivcDialog alivcDialog = new AlivcDialog(LiveDetailActivity_Aliyun.this);
                alivcDialog.setDialogIcon(R.drawable.icon_delete_tips);
                alivcDialog.setMessage(LiveDetailActivity_Aliyun.this.getResources().getString(R.string.alivc_delete_confirm));
                alivcDialog.setOnConfirmclickListener(getResources()
                        .getString(R.string.alivc_dialog_sure), new AlivcDialog.onConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        alivcDialog.dismiss();
                        // An empty or null selection only shows a toast, and nothing is removed.
                        if (alivcDownloadMediaInfos != null && alivcDownloadMediaInfos.size() > 0) {
                            downloadView.deleteDownloadInfo();

                            if (dialogDownloadView != null) {
                                dialogDownloadView.deleteDownloadInfo();
                            }
                            downloadDataProvider.deleteAllDownloadInfo(alivcDownloadMediaInfos);
                        } else {
                            Toast.makeText(LiveDetailActivity_Aliyun.this, "没有删除的视频选项...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                alivcDialog.setOnCancelOnclickListener(getResources()
                        .getString(R.string.alivc_dialog_cancle), new AlivcDialog.onCancelOnclickListener() {
                    @Override
                    public void onCancel() {
                        alivcDialog.dismiss();
                    }
                });
                alivcDialog.show();
            }
        });

        downloadView.setOnDownloadedItemClickListener(new DownloadView.OnDownloadItemClickListener() {
            @Override
            public void onDownloadedItemClick(int position) {
                ArrayList<AliyunDownloadMediaInfo> allDownloadMediaInfo = downloadDataProvider.getAllDownloadMediaInfo();
                // The provider's list is reversed before indexing, so position 0 selects the last
                // entry in the provider's stored order. A negative position shows a toast and
                // returns.
                Collections.reverse(allDownloadMediaInfo);
                if (position < 0) {
                    Toast.makeText(LiveDetailActivity_Aliyun.this, "视频资源不存在", Toast.LENGTH_SHORT).show();
                    return;
                }
                AliyunDownloadMediaInfo aliyunDownloadMediaInfo = allDownloadMediaInfo.get(position);


                // Switches the shared play type to localSource, then plays the current
                // PLAY_PARAM_URL, titled with the chosen item's title.
                PlayParameter.PLAY_PARAM_TYPE = "localSource";
                mAliyunVodPlayerView.updateScreenShow();
                changePlayLocalSource(PlayParameter.PLAY_PARAM_URL, aliyunDownloadMediaInfo.getTitle());
            }

            @Override
            public void onDownloadingItemClick(ArrayList<AlivcDownloadMediaInfo> downloadingItemDatas,
                                               int position) {
                AliyunDownloadMediaInfo aliyunDownloadMediaInfo = downloadingItemDatas.get(position)
                        .getAliyunDownloadMediaInfo();
                AliyunDownloadMediaInfo.Status vidStatus = aliyunDownloadMediaInfo.getStatus();
                // Items that are already running, stopped or complete are ignored here. Only Error
                // and Wait items are restarted.
                if (vidStatus == AliyunDownloadMediaInfo.Status.Error || vidStatus == AliyunDownloadMediaInfo.Status.Wait) {
                    downloadManager.startDownloadMedia(aliyunDownloadMediaInfo);
                }
            }
        });

    }


    /**
     * Builds a local source from a URI and a title and hands it to the player view. setPlaySource
     * builds the same kind of source from PlayParameter.
     */
    private void changePlayLocalSource(String uri, String vidSource) {
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setSource(uri);
        alsb.setTitle(vidSource);
        AliyunLocalSource localSource = alsb.build();
        mAliyunVodPlayerView.setLocalSource(localSource);
    }

    /**
     * Keeps its own copy of the prepared list, so later changes to the caller's list do not affect
     * it. onNetUnConnected stops these downloads, and onReNetConnected counts them.
     */
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfoList) {

        this.aliyunDownloadMediaInfoList = new ArrayList<>();
        this.aliyunDownloadMediaInfoList.addAll(aliyunDownloadMediaInfoList);
    }

    /**
     * On the download tab the badge is cleared. Elsewhere, a 20×20 new-task badge is drawn to the
     * right of the tab text, and the -20 padding pulls it back over the text's edge.
     */
    private void updateDownloadTaskTip() {
        if (currentTab == TAB_DOWNLOAD_LIST) {
            tvTabDownloadVideo.setCompoundDrawables(null, null, null, null);
            return;
        }
        Drawable tipBitmap = getResources().getDrawable(R.drawable.alivc_download_new_task);
        tipBitmap.setBounds(0, 0, 20, 20);
        tvTabDownloadVideo.setCompoundDrawablePadding(-20);
        tvTabDownloadVideo.setCompoundDrawables(null, null, tipBitmap, null);
    }

    /**
     * Both result codes from the settings request reapply the source from PlayParameter. Any other
     * result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_REQUEST_SETTING) {
            switch (resultCode) {
                case CODE_RESULT_TYPE_VID:
                    setPlaySource();
                    break;
                case CODE_RESULT_TYPE_URL:
                    setPlaySource();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Blocks overlapping STS requests from requestVidSts. onStsSuccess and onStsFail clear it, so
     * a callback must always arrive or every later request is refused.
     */
    private boolean inRequest;

    /**
     * Sets a fixed video id in the shared PlayParameter before asking VidStsUtil for credentials.
     * MyStsListener then reports back through onStsSuccess or onStsFail.
     */
    private void requestVidSts() {
        if (inRequest) {
            return;
        }
        inRequest = true;
        PlayParameter.PLAY_PARAM_VID = "6e783360c811449d8692b2117acc9212";
        VidStsUtil.getVidSts(PlayParameter.PLAY_PARAM_VID, new MyStsListener(this));
    }

    /**
     * Fetches fresh credentials with a blocking VidStsUtil call and stores all four fields in
     * PlayParameter. changePlayVidSource reads them from there when the next source is built. The
     * quality argument is not used here.
     */
    private void onUrlTimeExpired(String vid, String quality) {

        final AliyunVidSts aliyunVidSts = VidStsUtil.getVidSts(vid);
        PlayParameter.PLAY_PARAM_VID = aliyunVidSts.getVid();
        PlayParameter.PLAY_PARAM_AK_SECRE = aliyunVidSts.getAkSceret();
        PlayParameter.PLAY_PARAM_AK_ID = aliyunVidSts.getAcId();
        PlayParameter.PLAY_PARAM_SCU_TOKEN = aliyunVidSts.getSecurityToken();

    }

    /**
     * Opens the more-options dialog, seeded with the current speed, volume and brightness. Radio
     * ids map one-to-one to SpeedValue constants, and an unmatched id changes nothing. Both seek
     * bars apply each progress value immediately, and their start and stop callbacks do nothing.
     * Screen cast and barrage only show a feature-in-development toast.
     */
    private void showMore(final LiveDetailActivity_Aliyun context) {
        showMoreDialog = new AlivcShowMoreDialog(context);
        AliyunShowMoreValue moreValue = new AliyunShowMoreValue();
        moreValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        moreValue.setVolume(mAliyunVodPlayerView.getCurrentVolume());
        moreValue.setScreenBrightness(mAliyunVodPlayerView.getCurrentScreenBrigtness());
        final ShowMoreView moreView = new ShowMoreView(context, moreValue);
        showMoreDialog.setContentView(moreView);
        showMoreDialog.show();
        moreView.setOnScreenCastButtonClickListener(new ShowMoreView.OnScreenCastButtonClickListener() {
            @Override
            public void onScreenCastClick() {
                Toast.makeText(LiveDetailActivity_Aliyun.this, "功能开发中, 敬请期待...", Toast.LENGTH_SHORT).show();
            }
        });
        moreView.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
            @Override
            public void onBarrageClick() {
                Toast.makeText(LiveDetailActivity_Aliyun.this, "功能开发中, 敬请期待...", Toast.LENGTH_SHORT).show();
            }
        });
        moreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_speed_normal) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                }
            }
        });

        moreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                mAliyunVodPlayerView.setCurrentScreenBrigtness(progress);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });


        moreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                mAliyunVodPlayerView.setCurrentVolume(progress);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });

    }

    /**
     * The show-more dialog is closed only when the player returns to Small. The mode is recorded
     * only when a dialog existed.
     */
    private void hideShowMoreDialog(boolean isLand, AliyunScreenMode newScreenMode) {
        if (showMoreDialog != null && newScreenMode == AliyunScreenMode.Small) {
            showMoreDialog.dismiss();
            currentScreenMode = newScreenMode;
        }
    }

    private Dialog downloadDialog = null;
    private DownloadView dialogDownloadView;

    /**
     * The download dialog closes on any change away from the stored mode.
     * MyOrientationChangeListener calls this before hideShowMoreDialog, so this method may already
     * have updated currentScreenMode. hideShowMoreDialog is unaffected, because it tests only the
     * new mode.
     */
    private void hideDownloadDialog(boolean isLand, AliyunScreenMode newScreenMode) {
        if (downloadDialog != null && currentScreenMode != newScreenMode) {
            downloadDialog.dismiss();
            currentScreenMode = newScreenMode;
        }
    }


    /**
     * The media is added to the manager before it is started, and both calls use the same info
     * object.
     */
    private void addNewInfo(AliyunDownloadMediaInfo downloadMediaInfo) {
        downloadManager.addDownloadMedia(downloadMediaInfo);
        downloadManager.startDownloadMedia(downloadMediaInfo);
    }
    /**
     * Prefix for every log line. The pattern gives two-digit hours, minutes and seconds, then
     * milliseconds padded to at least two digits. For example, 7 ms prints as "07" and 250 ms as
     * "250".
     */
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SS");
    /**
     * Only ever appended to, never trimmed, so it grows for the life of the activity.
     */
    private List<String> logStrs = new ArrayList<>();



    /**
     * Records the quality switch in logStrs and confirms it with a toast. The resolved quality
     * string is not used.
     */
    private void onChangeQualitySuccess(String finalQuality) {
        String tipStr = getString(R.string.log_change_quality_success);

        logStrs.add(format.format(new Date()) + tipStr);

        Toast.makeText(getApplicationContext(), getString(R.string.log_change_quality_success),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Like the success path, but the player's message follows the log text.
     */
    void onChangeQualityFail(int code, String msg) {
        String tipStr = getResources().getString(R.string.log_change_quality_fail);

        logStrs.add(format.format(new Date()) + tipStr + " : " + msg);

        Toast.makeText(getApplicationContext(), getString(R.string.log_change_quality_fail),
                Toast.LENGTH_SHORT).show();

    }

    /**
     * Rebuilds a startup timeline from the player's debug map. Each present entry is parsed as a
     * double and truncated to long milliseconds. Example: create_player "120.7" gives 120, and
     * open-url "35.2" gives 35 + 120 = 155, each formatted as a time. A value that is not numeric
     * throws NumberFormatException. The first-frame line uses the current wall-clock time instead.
     */
    private void onFirstFrameStart() {
             long playerCreateDuration = 0;
        Map<String, String> debugInfo = mAliyunVodPlayerView.getAllDebugInfo();

        if (debugInfo.get("create_player") != null) {
            playerCreateDuration = (long) Double.parseDouble(debugInfo.get("create_player"));
            String timestring = format.format(new Date(playerCreateDuration)) + (getString(R.string.log_player_create_success));
            logStrs.add(timestring);
        }

        // The remaining steps are each offset from the player creation time
        if (debugInfo.get("open-url") != null) {
            long timeL = (long) Double.parseDouble(debugInfo.get("open-url")) + playerCreateDuration;
            String timestring = format.format(new Date(timeL)) + (getString(R.string.log_open_url_success));
            logStrs.add(timestring);
        }

        if (debugInfo.get("find-stream") != null) {
            long timeL = (long) Double.parseDouble(debugInfo.get("find-stream")) + playerCreateDuration;
            String timestring = format.format(new Date(timeL)) + (getString(R.string.log_request_stream_success));
            logStrs.add(timestring);
        }

        if (debugInfo.get("open-stream") != null) {
            long timeL = (long) Double.parseDouble(debugInfo.get("open-stream")) + playerCreateDuration;
            String timestring = format.format(new Date(timeL)) + (getString(R.string.log_start_open_stream));
            logStrs.add(timestring);
        }

        String str = format.format(new Date()) + (getString(R.string.log_first_frame_played));
        logStrs.add(str);

        for (String logStr : logStrs) {
        }
    }

    /**
     * Logs and toasts the end of playback, then replays from the start, so the stream loops until
     * the user leaves.
     */
    private void onCompletion() {
        String tipStr = getString(R.string.log_play_completion);
        logStrs.add(format.format(new Date()) + tipStr);

        for (String logStr : logStrs) {
        }


        Toast.makeText(getApplicationContext(), R.string.toast_play_compleion, Toast.LENGTH_SHORT).show();

        mAliyunVodPlayerView.rePlay();
    }

    /**
     * When offline, no video switch happens, and an error tip is shown only for the vidsts play
     * type. Otherwise the position advances and wraps to 0 once it reaches size minus 1, and the
     * chosen entry is played by vid.
     */
    private void onNext() {
        if (currentError == ErrorInfo.UnConnectInternet) {
            if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
                mAliyunVodPlayerView.showErrorTipView(4014, -1, "当前网络不可用");
            }
            return;
        }

        currentVideoPosition++;

        if (currentVideoPosition >= alivcVideoInfos.size() - 1) {
            currentVideoPosition = 0;
        }
        AlivcVideoInfo.Video videoInfo = alivcVideoInfos.get(currentVideoPosition);
        if (videoInfo != null) {
            changePlayVidSource(videoInfo.getVideoId(), videoInfo.getTitle());
        }
    }

    /**
     * Builds a vid source from the credentials last stored in PlayParameter, so onStsSuccess or
     * onUrlTimeExpired must have filled them first. The same source is also passed to the download
     * manager for preparation.
     */
    private void changePlayVidSource(String uri, String vidSource) {
        final AliyunVidSts vidSts = new AliyunVidSts();
        vidSts.setVid(uri);
        vidSts.setAcId(PlayParameter.PLAY_PARAM_AK_ID);
        vidSts.setAkSceret(PlayParameter.PLAY_PARAM_AK_SECRE);
        vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
        vidSts.setTitle(vidSource);
        mAliyunVodPlayerView.setVidSts(vidSts);
        downloadManager.prepareDownloadMedia(vidSts);

    }


    /**
     * Appends the prepare-success line to the log.
     */
    private void onPrepared() {
        String tips = format.format(new Date()) + getString(R.string.log_prepare_success);

        logStrs.add(tips);
        for (String logStr : logStrs) {
        }
    }


    /**
     * Records the offline state for onNext and stops every download in the prepared list, if one
     * exists.
     */
    private void onNetUnConnected() {
        currentError = ErrorInfo.UnConnectInternet;

        if (aliyunDownloadMediaInfoList != null && aliyunDownloadMediaInfoList.size() > 0) {
            downloadManager.stopDownloadMedias(aliyunDownloadMediaInfoList);
        }

    }


    private void onStopped() {

    }

    /**
     * After a reconnect, counts prepared downloads left in Stop. Any such download prompts a toast
     * asking the user to restart it by hand, because nothing here restarts it. Credentials for the
     * current vid are then fetched again, without the inRequest guard.
     */
    private void onReNetConnected(boolean isReconnect) {
        if (isReconnect) {
            if (aliyunDownloadMediaInfoList != null && aliyunDownloadMediaInfoList.size() > 0) {
                int num = 0;
                for (AliyunDownloadMediaInfo a : aliyunDownloadMediaInfoList) {
                    if (a.getStatus() == AliyunDownloadMediaInfo.Status.Stop) {
                        num++;
                    }
                }


                if (num > 0) {
                    Toast.makeText(LiveDetailActivity_Aliyun.this, "网络恢复, 请手动开启下载任务...", Toast.LENGTH_SHORT).show();
                }
            }
            VidStsUtil.getVidSts(PlayParameter.PLAY_PARAM_VID, new MyStsListener(this));
        }
    }

    /**
     * Stores the new vid and credentials, clears the guard and reapplies the source. The play list
     * is cleared before loadPlayList so the appended result does not duplicate older entries.
     */
    private void onStsSuccess(String vid, String akid, String akSceret, String token) {
        PlayParameter.PLAY_PARAM_VID = vid;
        PlayParameter.PLAY_PARAM_AK_ID = akid;
        PlayParameter.PLAY_PARAM_AK_SECRE = akSceret;
        PlayParameter.PLAY_PARAM_SCU_TOKEN = token;

        inRequest = false;

        setPlaySource();

        if (alivcVideoInfos != null) {
            alivcVideoInfos.clear();
        }

        loadPlayList();

    }

    private void onStsFail() {
        inRequest = false;
    }


    /**
     * Acts only when the play type is localSource, building the source from PLAY_PARAM_URL. An
     * rtmp scheme gets an empty title. Every other play type leaves the player unchanged.
     */
    private void setPlaySource() {
        if ("localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            alsb.setSource(PlayParameter.PLAY_PARAM_URL);
            if ("rtmp".equals(Uri.parse(PlayParameter.PLAY_PARAM_URL).getScheme())) {
                alsb.setTitle("");
            }
            AliyunLocalSource localSource = alsb.build();
            mAliyunVodPlayerView.setLocalSource(localSource);
            return;
        }
    }

    /**
     * The play-list callback can arrive on any thread, so the list is appended and the adapter
     * notified on the UI thread. The result code is not checked.
     */
    private void loadPlayList() {
        AlivcPlayListManager.getInstance().fetchPlayList(PlayParameter.PLAY_PARAM_AK_ID,
                PlayParameter.PLAY_PARAM_AK_SECRE, PlayParameter.PLAY_PARAM_SCU_TOKEN,
                new AlivcPlayListManager.PlayListListener() {
                    @Override
                    public void onPlayList(final int code, final ArrayList<AlivcVideoInfo.Video> playlist) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                alivcVideoInfos.addAll(playlist);
                                if (alivcPlayListAdapter != null) {
                                    alivcPlayListAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Sizes the player for the current orientation. Portrait clears full screen and gives the view
     * a 16:9 height. For example, a 1080 px wide screen gets 1080 × 9 / 16 = 607.5, truncated to
     * 607. Landscape fills the window, and full-screen and immersive flags are applied only on
     * devices isStrangePhone does not list. The layout params object is changed in place.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                int height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                layoutParams.height = height;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (isStrangePhone()) {

                } else {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            }
        }

    }

    /**
     * Matches the build's device name, and for two entries also the manufacturer, against a fixed
     * list. A match skips the custom theme in onCreate and the landscape full-screen flags. Each
     * call logs the result.
     */
    private boolean isStrangePhone() {

        boolean isStrange = "mx5".equalsIgnoreCase(android.os.Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(android.os.Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(android.os.Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(android.os.Build.DEVICE)
                || "hermes".equalsIgnoreCase(android.os.Build.DEVICE)
                || ("V4".equalsIgnoreCase(android.os.Build.DEVICE) && "Meitu".equalsIgnoreCase(android.os.Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(android.os.Build.DEVICE) && "Meizu".equalsIgnoreCase(android.os.Build.MANUFACTURER));
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + android.os.Build.DEVICE + " , isStrange = " + isStrange);
        return isStrange;
    }


    /**
     * Re-applies the orientation layout first, then lets the player view resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updatePlayerViewMode();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
        }

    }

    /**
     * Stopping the activity stops the player view and pauses every download the provider knows
     * about.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
        }

        if (downloadManager != null && downloadDataProvider != null) {
            downloadManager.stopDownloadMedias(downloadDataProvider.getAllDownloadMediaInfo());
        }
    }

    /**
     * The player view is destroyed and set to null, pending error toasts are removed, and the
     * EventBus registration from onCreate is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }


        if (playerHandler != null) {
            playerHandler.removeMessages(DOWNLOAD_ERROR);
            playerHandler = null;
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * A rotation handled in place re-runs the layout sizing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * Regaining focus re-applies the layout, which restores the immersive flags in landscape.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    /**
     * A non-static inner class, so it holds the activity strongly. It mirrors download events into
     * the page DownloadView and, when present, the dialog DownloadView. Prepared lists are sorted
     * by ascending size before being stored by onDownloadPrepared. Errors are shown through a
     * freshly created PlayerHandler instead of a direct toast.
     */
    private class MyDownloadInfoListener implements AliyunDownloadInfoListener {
        private DownloadView downloadView;

        public MyDownloadInfoListener(DownloadView downloadView) {
            this.downloadView = downloadView;
        }

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos) {
            Collections.sort(aliyunDownloadMediaInfos, new Comparator<AliyunDownloadMediaInfo>() {
                @Override
                public int compare(AliyunDownloadMediaInfo downloadMediaInfo1, AliyunDownloadMediaInfo downloadMediaInfo2) {
                    if (downloadMediaInfo1.getSize() > downloadMediaInfo2.getSize()) {
                        return 1;
                    } else if (downloadMediaInfo1.getSize() < downloadMediaInfo2.getSize()) {
                        return -1;
                    } else {
                        if (downloadMediaInfo1.getSize() == downloadMediaInfo2.getSize()) {
                            return 0;
                        }
                    }
                    return 0;
                }
            });
            onDownloadPrepared(aliyunDownloadMediaInfos);
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            Toast.makeText(LiveDetailActivity_Aliyun.this, "start...download......", Toast.LENGTH_SHORT).show();
            // Only the first start of a given media shows the new-task badge and records it in the
            // provider. Later restarts skip both steps.
            boolean added = downloadDataProvider.hasAdded(aliyunDownloadMediaInfo);

            if (!added) {
                updateDownloadTaskTip();
                downloadDataProvider.addDownloadMediaInfo(aliyunDownloadMediaInfo);
            }
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {
            downloadView.updateInfo(aliyunDownloadMediaInfo);
            if (dialogDownloadView != null) {
                dialogDownloadView.updateInfo(aliyunDownloadMediaInfo);
            }
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            Log.d("yds100", "onStop");
            downloadView.updateInfo(aliyunDownloadMediaInfo);
            if (dialogDownloadView != null) {
                dialogDownloadView.updateInfo(aliyunDownloadMediaInfo);
            }
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            Log.d("yds100", "onCompletion");
            downloadView.updateInfoByComplete(aliyunDownloadMediaInfo);
            if (dialogDownloadView != null) {
                dialogDownloadView.updateInfoByComplete(aliyunDownloadMediaInfo);
            }

            // Completed media is added to the provider again without the hasAdded check used in
            // onStart.
            downloadDataProvider.addDownloadMediaInfo(aliyunDownloadMediaInfo);
        }

        @Override
        public void onError(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i, String msg, String requestid) {
            Log.d("yds100", "onError" + msg);
            Log.e("Test", "download...onError...msg:::" + msg
                    + ", requestId:::" + requestid + ", code:::" + i);

            downloadView.updateInfoByError(aliyunDownloadMediaInfo);
            if (dialogDownloadView != null) {
                dialogDownloadView.updateInfoByError(aliyunDownloadMediaInfo);
            }

            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putString(DOWNLOAD_ERROR_KEY, msg);
            message.setData(bundle);
            message.what = DOWNLOAD_ERROR;
            // new Handler() binds to the current thread's Looper, so this callback must arrive on
            // a thread that has one. The toast then runs when PlayerHandler handles the message.
            playerHandler = new PlayerHandler(LiveDetailActivity_Aliyun.this);
            playerHandler.sendMessage(message);
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            Log.d("yds100", "onWait");
        }

        @Override
        public void onM3u8IndexUpdate(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {
            Log.d("yds100", "onM3u8IndexUpdate");
        }
    }

    /**
     * Forwards network loss and recovery to the activity through a weak reference. The result of
     * get() is used without a null check.
     */
    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        WeakReference<LiveDetailActivity_Aliyun> weakReference;

        public MyNetConnectedListener(LiveDetailActivity_Aliyun liveDetailActivity_aliyun) {
            weakReference = new WeakReference<>(liveDetailActivity_aliyun);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            weakReference.get().onReNetConnected(isReconnect);
        }

        @Override
        public void onNetUnConnected() {
            weakReference.get().onNetUnConnected();
        }
    }

    /**
     * Static with a weak reference, so a queued message does not keep a destroyed activity alive.
     * The toast shows only if the activity is still reachable.
     */
    private static class PlayerHandler extends Handler {
        private final WeakReference<LiveDetailActivity_Aliyun> mActivty;

        public PlayerHandler(LiveDetailActivity_Aliyun activity) {
            mActivty = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveDetailActivity_Aliyun download = mActivty.get();
            super.handleMessage(msg);
            if (download != null) {
                switch (msg.what) {
                    case DOWNLOAD_ERROR:
                        Toast.makeText(mActivty.get(), msg.getData().getString("error_key"), Toast.LENGTH_LONG).show();
                        break;
                }
            }
        }
    }


    /**
     * Forwards quality-change results to the activity while it is still reachable.
     */
    private static class MyChangeQualityListener implements IAliyunVodPlayer.OnChangeQualityListener {
        private WeakReference<LiveDetailActivity_Aliyun> activityWeakReference;

        public MyChangeQualityListener(LiveDetailActivity_Aliyun activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onChangeQualitySuccess(String finalQuality) {
            LiveDetailActivity_Aliyun activity = activityWeakReference.get();
            if (activity != null) {
                activity.onChangeQualitySuccess(finalQuality);
            }
        }

        @Override
        public void onChangeQualityFail(int code, String msg) {
            LiveDetailActivity_Aliyun activity = activityWeakReference.get();
            if (activity != null) {
                activity.onChangeQualityFail(code, msg);
            }
        }
    }

    /**
     * Forwards the first-frame event so the activity can build its startup timeline.
     */
    private static class MyFrameInfoListener implements IAliyunVodPlayer.OnFirstFrameStartListener {
        private WeakReference<LiveDetailActivity_Aliyun> activityWeakReference;

        public MyFrameInfoListener(LiveDetailActivity_Aliyun activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFirstFrameStart() {
            LiveDetailActivity_Aliyun activity = activityWeakReference.get();
            if (activity != null) {
                activity.onFirstFrameStart();
            }
        }
    }

    /**
     * Forwards playback end. The activity's handler replays the stream.
     */
    private static class MyCompletionListener implements IAliyunVodPlayer.OnCompletionListener {
        private WeakReference<LiveDetailActivity_Aliyun> activityWeakReference;

        public MyCompletionListener(LiveDetailActivity_Aliyun activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            LiveDetailActivity_Aliyun activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    private class MyPlayViewClickListener implements AliyunVodPlayerView.OnPlayerViewClickListener {
        @Override
        public void onClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType) {
            AliyunVodPlayerView.PlayViewType downloadType = AliyunVodPlayerView.PlayViewType.Download;
        }
    }

    /**
     * Forwards the prepared event to the activity's log handler.
     */
    private static class MyPrepareListener implements IAliyunVodPlayer.OnPreparedListener {

        private WeakReference<LiveDetailActivity_Aliyun> activityWeakReference;

        public MyPrepareListener(LiveDetailActivity_Aliyun liveDetailActivity_aliyun) {
            this.activityWeakReference = new WeakReference<>(liveDetailActivity_aliyun);
        }

        @Override
        public void onPrepared() {
            LiveDetailActivity_Aliyun activity = activityWeakReference.get();
            if (null != activity) {
                activity.onPrepared();
            }
        }
    }

    /**
     * Forwards stop events to onStopped, whose body is empty.
     */
    private static class MyStoppedListener implements IAliyunVodPlayer.OnStoppedListener {
        private WeakReference<LiveDetailActivity_Aliyun> activityWeakReference;

        public MyStoppedListener(LiveDetailActivity_Aliyun activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onStopped() {
            LiveDetailActivity_Aliyun activity = activityWeakReference.get();
            if (activity != null) {
                activity.onStopped();
            }
        }
    }


    /**
     * Calls hideDownloadDialog before hideShowMoreDialog, because both read or write
     * currentScreenMode. The activity reference is used without a null check.
     */
    private static class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {
        private final WeakReference<LiveDetailActivity_Aliyun> weakReference;

        public MyOrientationChangeListener(LiveDetailActivity_Aliyun activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            LiveDetailActivity_Aliyun activity = weakReference.get();
            activity.hideDownloadDialog(from, currentMode);
            activity.hideShowMoreDialog(from, currentMode);

        }
    }


    /**
     * Forwards the STS result. onStsSuccess and onStsFail both clear inRequest, so the guard is
     * released only if the activity is still reachable when the callback arrives.
     */
    private static class MyStsListener implements VidStsUtil.OnStsResultListener {
        private WeakReference<LiveDetailActivity_Aliyun> weakctivity;

        public MyStsListener(LiveDetailActivity_Aliyun activity) {
            weakctivity = new WeakReference<LiveDetailActivity_Aliyun>(activity);
        }

        @Override
        public void onSuccess(String vid, String akid, String akSecret, String token) {
            LiveDetailActivity_Aliyun activity = weakctivity.get();
            if (activity != null) {
                activity.onStsSuccess(vid, akid, akSecret, token);
            }
        }

        @Override
        public void onFail() {
            LiveDetailActivity_Aliyun activity = weakctivity.get();
            if (activity != null) {
                activity.onStsFail();
            }
        }
    }

    /**
     * Fetches fresh credentials for the vid and stamps them with the requested vid, quality and
     * title. A null result from VidStsUtil is returned unchanged.
     */
    private static class MyRefreshStsCallback implements AliyunRefreshStsCallback {

        @Override
        public AliyunVidSts refreshSts(String vid, String quality, String format, String title, boolean encript) {
            VcPlayerLog.d("refreshSts ", "refreshSts , vid = " + vid);
            AliyunVidSts sts = VidStsUtil.getVidSts(vid);
            if (sts != null) {
                sts.setVid(vid);
                sts.setQuality(quality);
                sts.setTitle(title);
            }
            return sts;
        }
    }

    /**
     * Forwards URL expiry to onUrlTimeExpired, which refreshes the stored credentials.
     */
    private static class MyOnUrlTimeExpiredListener implements IAliyunVodPlayer.OnUrlTimeExpiredListener {

        WeakReference<LiveDetailActivity_Aliyun> weakReference;

        public MyOnUrlTimeExpiredListener(LiveDetailActivity_Aliyun liveDetailActivity_aliyun) {
            weakReference = new WeakReference<>(liveDetailActivity_aliyun);
        }

        @Override
        public void onUrlTimeExpired(String vid, String quality) {
            weakReference.get().onUrlTimeExpired(vid, quality);
        }
    }

    /**
     * Opens the more-options dialog with the activity as its context.
     */
    private static class MyShowMoreClickLisener implements ControlView.OnShowMoreClickListener {
        WeakReference<LiveDetailActivity_Aliyun> weakReference;

        MyShowMoreClickLisener(LiveDetailActivity_Aliyun liveDetailActivity_aliyun) {
            weakReference = new WeakReference<>(liveDetailActivity_aliyun);
        }

        @Override
        public void showMore() {
            LiveDetailActivity_Aliyun liveDetailActivity_aliyun = weakReference.get();
            liveDetailActivity_aliyun.showMore(liveDetailActivity_aliyun);
        }
    }

    /**
     * Handles the add-download view. Both buttons close downloadDialog if one exists. The chosen
     * media is kept in aliyunDownloadMediaInfo. On API levels above 21 a missing write permission
     * triggers a permission request, and the download is not added by this call. Otherwise it is
     * added and started at once.
     */
    private AddDownloadView.OnViewClickListener viewClickListener = new AddDownloadView.OnViewClickListener() {
        @Override
        public void onCancel() {
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }
        }

        @Override
        public void onDownload(AliyunDownloadMediaInfo downloadMediaInfo) {
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }

            aliyunDownloadMediaInfo = downloadMediaInfo;
            if (Build.VERSION.SDK_INT > 21) {
                if (ContextCompat.checkSelfPermission(LiveDetailActivity_Aliyun.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(LiveDetailActivity_Aliyun.this, PERMISSIONS_STORAGE,
                            REQUEST_EXTERNAL_STORAGE);
                } else {
                    addNewInfo(downloadMediaInfo);
                }
            } else {
                addNewInfo(downloadMediaInfo);
            }
        }
    };


    /**
     * Handles the back arrow, the booking toggle and the introduction expand toggle.
     */
    @OnClick({R.id.btn_bespeak,R.id.tv_open,R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_bespeak:
                // The button, label and IsBespeak flip locally before the request is sent, and
                // api.status carries the new state. A failed request shows a toast and flips them back.
                if (liveItem.IsBespeak.equals("1")) {
                    btn_bespeak.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_button_blue));
                    btn_bespeak.setText("我要预约");
                    liveItem.IsBespeak = "0";
                }else{
                    btn_bespeak.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_button_red));
                    btn_bespeak.setText("取消预约");
                    liveItem.IsBespeak = "1";
                }
                LiveBespeakAPI api = new LiveBespeakAPI(getContext());
                api.liveId = liveItem.id;

                if (liveItem.IsBespeak.equals("1"))
                    api.status = "1";
                else api.status = "0";
                api.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.Toastcenter(getContext(),"提交成功!");
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        ToastUtil.Toastcenter(getContext(),"预约失败");
                        if (liveItem.IsBespeak.equals("1")) {
                            btn_bespeak.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_button_blue));
                            btn_bespeak.setText("我要预约");
                            liveItem.IsBespeak = "0";
                        } else {
                            btn_bespeak.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_button_red));
                            btn_bespeak.setText("取消预约");
                            liveItem.IsBespeak = "1";
                        }
                    }
                });
                break;
            case R.id.tv_open:
                if (isexplan) {
                    isexplan = false;
                    // Collapsing restores the fixed 170 px height set in initPage.
                    int height = 170;
                    tvIntroduce.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                    tvOpen.setText("展开");
                    tvOpen.setSelected(false);
                } else {
                    // Expanding lets the WebView take its full content height, and the label and
                    // selected state switch to the collapse form.
                    tvIntroduce.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    isexplan = true;
                    tvOpen.setText("合并");
                    tvOpen.setSelected(true);
                }
                break;
        }
    }

    /**
     * The full-screen player's back callback takes the same path as the on-page back arrow.
     */
    @Override
    public void backSelected() {
        onBackPressed();
        Log.e("myclick", "backSelected: ");
    }
    /**
     * Runs on the main thread. EVENT_TO_WIFIPLAY re-runs initDate, which re-reads the wifi
     * preference and either warns again or starts the player. It also rebuilds the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.what == Event.EVENT_TO_WIFIPLAY) {
            Log.e("我回来","onMessageEvent: ");
            initDate();
        }
    }

    @Override
    public void sharedSelected() {

    }
}
