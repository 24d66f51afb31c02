/*
 * Shows a course detail page with an embedded Aliyun video player. onCreate builds the login
 * dialog and calls initDate, which loads the course, picks the first video's address and resume
 * time, then calls initPlayer and builds the introduction and chapter tabs. initPlayer writes the
 * address into the static PlayParameter fields, calls setPlaySource and wires the player listeners
 * in initAliyunPlayerView, and EventBus events from the chapter list take the same path with
 * another video. STS credentials, play type, URL and VID all live in PlayParameter, which the
 * player library shares, and the inRequest flag allows only one STS fetch at a time. While a video
 * plays, progress callbacks report watch history to the server, and guests are stopped and shown
 * the login dialog.
 */
package com.telvifen.oucedu.education.elite;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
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
import com.aliyun.vodplayerview.view.GestureDialogManager;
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
import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.SetShareAPI;
import com.telvifen.oucedu.education.api.elite.CourseDetailAPI;
import com.telvifen.oucedu.education.api.elite.EliteHistoryAPI;
import com.telvifen.oucedu.education.api.elite.getTimeAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.mine.SettingActivity;
import com.telvifen.oucedu.education.model.CourseDetail;
import com.telvifen.oucedu.education.model.User;
import com.telvifen.oucedu.education.train.TrainPagerAdapter;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.HtmlUtils;
import com.hz.umeng.ShareUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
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
 * Implements the share and back callbacks of JzvdStdShowShareButtonAfterFullscreen. backSelected
 * routes back through onBackPressed, so a fullscreen player first returns to small mode.
 */
public class EliteDetailActivity_Aliyun extends BaseActivity implements JzvdStdShowShareButtonAfterFullscreen.Shared, JzvdStdShowShareButtonAfterFullscreen.Back {
    private static String DEFAULT_URL = "";
    /**
     * Fixed video id that requestVidSts writes into PlayParameter.PLAY_PARAM_VID before fetching
     * STS credentials for it.
     */
    private static final String DEFAULT_VID = "6e783360c811449d8692b2117acc9212";
    private String url;
    /**
     * Message code for download errors posted to PlayerHandler. It has the same value 1 as
     * REQUEST_EXTERNAL_STORAGE, but one is a Handler message code and the other a permission
     * request code.
     */
    private static final int DOWNLOAD_ERROR = 1;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Request code that onActivityResult checks; only results carrying CODE_RESULT_TYPE_VID or
     * CODE_RESULT_TYPE_URL reload the play source.
     */
    private static final int CODE_REQUEST_SETTING = 1000;

    private static final int CODE_RESULT_TYPE_VID = 100;
    private static final int CODE_RESULT_TYPE_URL = 200;

    /**
     * Bundle key under which MyDownloadInfoListener.onError stores the error text and
     * PlayerHandler reads it back.
     */
    private static final String DOWNLOAD_ERROR_KEY = "error_key";
    private RelativeLayout rlDownloadManagerContent;
    private LinearLayout llVideoList;
    private LinearLayout llClearLogs;
    private ImageView ivVideoList;
    private ImageView ivLogs;
    private ImageView ivDownloadVideo;
    private TextView tvVideoList;
    private TextView tvLogs;
    private TextView tvTabDownloadVideo;
    AliyunVodPlayerView mAliyunVodPlayerView;
    FrameLayout frameLayout;
    LinearLayout ll_player;
    LinearLayout linearLayout;
    ImageView img_player_default;
    ImageView img_back;
    private TextView tvStartSetting;
    private RelativeLayout rlLogsContent;
    private RecyclerView recyclerView;
    private TextView tvTabLogs;
    /**
     * Tab ids for currentTab, which starts at TAB_VIDEO_LIST; updateDownloadTaskTip shows the
     * new-task badge only while currentTab is not TAB_DOWNLOAD_LIST.
     */
    private static final int TAB_VIDEO_LIST = 1;
    private static final int TAB_LOG = 2;
    private static final int TAB_DOWNLOAD_LIST = 3;
    private int currentTab = TAB_VIDEO_LIST;
    /**
     * Last screen mode seen by the orientation listener; hideDownloadDialog compares against it,
     * and both hide helpers update it when they dismiss a dialog.
     */
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;

    private Dialog downloadDialog = null;
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    TextView tvZhuanfa;
    TextView tvHeat;
    ImageView ivHead;
    TextView tvEntername;
    WebView tvIntroduce;
    TextView tvClassname;
    TextView tvMagorType;
    TextView tvOpen;
    LinearLayout ll_open;
    TextView tv_duration;
    TextView tvName;
    LinearLayout ll_introduce;
    ImageView img_gif;
    private String id;
    /**
     * Id of the lesson being played, sent as Ol_ID with each history report; starts empty and is
     * set from the first video in initDate or from event.strd.
     */
    private String ol_id = "";
    private List<CourseDetail> coursedetailList = new ArrayList<>();
    private CourseDetail courseDetail;
    /**
     * Whether the teacher introduction WebView is expanded; toggled by the tv_open click in
     * onViewClicked.
     */
    private boolean isexplan = false;
    private JzvdStdShowShareButtonAfterFullscreen.Shared Jzshared;
    private JzvdStdShowShareButtonAfterFullscreen.Back Jzback;
    /**
     * Filled in the share callback from the logged-in user's Ac_IDCardNumber, or set to "0" for
     * guests and blank values.
     */
    private String ac_idCardNumber;



    // 判断当前是否在请求
    private boolean inRequest;

    /**
     * Fetches STS credentials for DEFAULT_VID. The result arrives through MyStsListener, which
     * calls onStsSuccess or onStsFail and so ends the request.
     */
    private void requestVidSts() {
        // 防止重复请求
        if (inRequest) {
            return;
        }
        inRequest = true;
        PlayParameter.PLAY_PARAM_VID = DEFAULT_VID;
        VidStsUtil.getVidSts(PlayParameter.PLAY_PARAM_VID, new MyStsListener(this));
    }


    /**
     * Holds the activity weakly so a slow STS response does not keep a finished activity alive; if
     * the activity is gone, the result is dropped and inRequest is left as it was.
     */
    private static class MyStsListener implements VidStsUtil.OnStsResultListener {
        private WeakReference<EliteDetailActivity_Aliyun> weakctivity;

        public MyStsListener(EliteDetailActivity_Aliyun activity) {
            weakctivity = new WeakReference<EliteDetailActivity_Aliyun>(activity);
        }

        @Override
        public void onSuccess(String videoId, String akId, String akSecret,
                              String token) {
            EliteDetailActivity_Aliyun activity = weakctivity.get();
            if (activity != null) {
                activity.onStsSuccess(videoId, akId, akSecret, token);
            }
        }

        @Override
        public void onFail() {
            EliteDetailActivity_Aliyun activity = weakctivity.get();
            if (activity != null) {
                activity.onStsFail();
            }
        }
    }

    /**
     * Called by the player when the STS-signed address expires; copies fresh credentials for
     * oldVid from VidStsUtil into PlayParameter. If VidStsUtil returns null, the expired
     * credentials stay in place. requestId is not read.
     */
    private void
    onUrlTimeExpired(String oldVid, String requestId) {
        AliyunVidSts sts = VidStsUtil.getVidSts(oldVid);
        if (sts == null) {
            return;
        }
        PlayParameter.PLAY_PARAM_VID = sts.getVid();
        PlayParameter.PLAY_PARAM_AK_SECRE = sts.getAkSceret();
        PlayParameter.PLAY_PARAM_AK_ID = sts.getAcId();
        PlayParameter.PLAY_PARAM_SCU_TOKEN = sts.getSecurityToken();
    }


    /**
     * Opens the speed, volume and brightness dialog when the control bar's "more" button is
     * pressed, reaching the activity through a weak reference.
     */
    private static class MyShowMoreClickLisener implements ControlView.OnShowMoreClickListener {
        WeakReference<EliteDetailActivity_Aliyun> weakReference;

        MyShowMoreClickLisener(EliteDetailActivity_Aliyun activity) {
            weakReference = new WeakReference<EliteDetailActivity_Aliyun>(activity);
        }

        @Override
        public void showMore() {
            EliteDetailActivity_Aliyun activity = weakReference.get();
            activity.showMore(activity);
        }

    }

    /**
     * Builds a new AlivcShowMoreDialog on each call and seeds ShowMoreView with the player's
     * current speed, volume and brightness, so the controls start at the live values. The dialog
     * is kept in showMoreDialog so hideShowMoreDialog can close it when the player leaves
     * fullscreen.
     */
    private void showMore(EliteDetailActivity_Aliyun eliteDetailActivity_aliyun) {
        showMoreDialog = new AlivcShowMoreDialog(eliteDetailActivity_aliyun);
        AliyunShowMoreValue value = new AliyunShowMoreValue();
        value.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        value.setVolume(mAliyunVodPlayerView.getCurrentVolume());
        value.setScreenBrightness(mAliyunVodPlayerView.getCurrentScreenBrigtness());
        ShowMoreView showMoreView = new ShowMoreView(eliteDetailActivity_aliyun, value);
        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();
        // The screen cast and barrage buttons only show a "feature in development" toast.
        showMoreView.setOnScreenCastButtonClickListener(new ShowMoreView.OnScreenCastButtonClickListener() {
            @Override
            public void onScreenCastClick() {
                Toast.makeText(EliteDetailActivity_Aliyun.this, "功能开发中, 敬请期待...", Toast.LENGTH_SHORT).show();
            }
        });
        showMoreView.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
            @Override
            public void onBarrageClick() {
                Toast.makeText(EliteDetailActivity_Aliyun.this, "功能开发中, 敬请期待...", Toast.LENGTH_SHORT).show();

            }
        });
        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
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
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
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

        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e("vovo", progress + "");
                mAliyunVodPlayerView.setCurrentVolume(progress);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });

    }

    /**
     * Closes the more-options dialog only when the player has just returned to small mode; in
     * fullscreen it stays open. The from flag is not consulted.
     */
    private void hideShowMoreDialog(boolean from, AliyunScreenMode currentMode) {
        if (showMoreDialog != null && currentMode == AliyunScreenMode.Small) {
            showMoreDialog.dismiss();
            currentScreenMode = currentMode;
        }
    }

    /**
     * Closes the download dialog when the new mode differs from currentScreenMode, which is any
     * real switch. MyOrientationChangeListener calls it before hideShowMoreDialog, so it compares
     * against the mode stored before that method updates it.
     */
    private void hideDownloadDialog(boolean from, AliyunScreenMode currentMode) {
        if (downloadDialog != null && currentScreenMode != currentMode) {
            downloadDialog.dismiss();
            currentScreenMode = currentMode;
        }
    }

    /**
     * Lets the download manager renew STS for a vid. It fetches fresh credentials from VidStsUtil
     * and stamps the requested vid, quality and title onto them. It returns null when no
     * credentials are available; format and encript are not read.
     */
    private static class MyRefreshStsCallback implements AliyunRefreshStsCallback {
        @Override
        public AliyunVidSts refreshSts(String vid, String quality, String format, String title, boolean encript) {
            VcPlayerLog.d("refreshSts ", "refreshSts , vid = " + vid);
            AliyunVidSts aliyunVidSts = VidStsUtil.getVidSts(vid);
            if (aliyunVidSts == null) {
                return null;
            }
            aliyunVidSts.setVid(vid);
            aliyunVidSts.setQuality(quality);
            aliyunVidSts.setTitle(title);
            return aliyunVidSts;
        }
    }

    /**
     * Forwards the player's expiry callback to onUrlTimeExpired through a weak reference.
     */
    private static class MyOnUrlTimeExpiredListener implements IAliyunVodPlayer.OnUrlTimeExpiredListener {
        WeakReference<EliteDetailActivity_Aliyun> weakReference;

        public MyOnUrlTimeExpiredListener(EliteDetailActivity_Aliyun activity) {
            weakReference = new WeakReference<EliteDetailActivity_Aliyun>(activity);
        }

        //url和sts播放方式中sts过期回调
        @Override
        public void onUrlTimeExpired(String oldVid, String requestId) {
            EliteDetailActivity_Aliyun activity = weakReference.get();
            activity.onUrlTimeExpired(oldVid, requestId);
        }
    }

    /**
     * On each orientation change, hides the download dialog and then the more-options dialog, each
     * under its own rule.
     */
    private static class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {
        private final WeakReference<EliteDetailActivity_Aliyun> weakReference;


        public MyOrientationChangeListener(EliteDetailActivity_Aliyun activity) {
            weakReference = new WeakReference<EliteDetailActivity_Aliyun>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            EliteDetailActivity_Aliyun activity = weakReference.get();
            activity.hideDownloadDialog(from, currentMode);
            activity.hideShowMoreDialog(from, currentMode);
        }
    }

    private class MyPlayViewClickListener implements AliyunVodPlayerView.OnPlayerViewClickListener {
        @Override
        public void onClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType) {
            AliyunVodPlayerView.PlayViewType downloadType = AliyunVodPlayerView.PlayViewType.Download;
        }
    }

    /**
     * Callback for the add-download view. Both buttons first dismiss downloadDialog; a download
     * also stores the chosen media in aliyunDownloadMediaInfo.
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
            // Above API 21 the write permission is checked at runtime. If it is missing, the
            // storage permissions are requested and the download does not start here; otherwise
            // addNewInfo adds it and starts it at once.
            if (Build.VERSION.SDK_INT > 21) {
                int permission = ContextCompat.checkSelfPermission(EliteDetailActivity_Aliyun.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // We don't have permission so prompt the user
                    ActivityCompat.requestPermissions(EliteDetailActivity_Aliyun.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    addNewInfo(downloadMediaInfo);
                }
            } else {
                addNewInfo(downloadMediaInfo);
            }
        }
    };


    /**
     * Like the other static listeners, holds the activity weakly and forwards the player event
     * only while the activity still exists.
     */
    private static class MyPrepareListener implements IAliyunVodPlayer.OnPreparedListener {
        private WeakReference<EliteDetailActivity_Aliyun> activityWeakReference;

        public MyPrepareListener(EliteDetailActivity_Aliyun activity) {
            activityWeakReference = new WeakReference<EliteDetailActivity_Aliyun>(activity);
        }

        @Override
        public void onPrepared() {
            EliteDetailActivity_Aliyun activity = activityWeakReference.get();
            if (activity != null) {
                activity.onPrepared();
            }
        }
    }

    private static class MyStoppedListener implements IAliyunVodPlayer.OnStoppedListener {
        private WeakReference<EliteDetailActivity_Aliyun> activityWeakReference;

        public MyStoppedListener(EliteDetailActivity_Aliyun activity) {
            activityWeakReference = new WeakReference<EliteDetailActivity_Aliyun>(activity);
        }

        @Override
        public void onStopped() {
            EliteDetailActivity_Aliyun activity = activityWeakReference.get();
            if (activity != null) {
                activity.onStopped();
            }
        }
    }

    private static class MyFrameInfoListener implements IAliyunVodPlayer.OnFirstFrameStartListener {
        private WeakReference<EliteDetailActivity_Aliyun> activityWeakReference;

        public MyFrameInfoListener(EliteDetailActivity_Aliyun activity) {
            activityWeakReference = new WeakReference<EliteDetailActivity_Aliyun>(activity);
        }

        @Override
        public void onFirstFrameStart() {
            EliteDetailActivity_Aliyun activity = activityWeakReference.get();
            if (activity != null) {
                activity.onFirstFrameStart();
            }
        }
    }

    private static class MyCompletionListener implements IAliyunVodPlayer.OnCompletionListener {
        private WeakReference<EliteDetailActivity_Aliyun> activityWeakReference;

        public MyCompletionListener(EliteDetailActivity_Aliyun activity) {
            activityWeakReference = new WeakReference<EliteDetailActivity_Aliyun>(activity);
        }

        @Override
        public void onCompletion() {
            EliteDetailActivity_Aliyun activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    /**
     * Forwards network changes from the player view to onReNetConnected and onNetUnConnected.
     */
    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        WeakReference<EliteDetailActivity_Aliyun> weakReference;

        public MyNetConnectedListener(EliteDetailActivity_Aliyun activity) {
            weakReference = new WeakReference<EliteDetailActivity_Aliyun>(activity);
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
     * Adapter notified when loadPlayList adds videos; the notification is skipped while it is
     * null.
     */
    private AlivcPlayListAdapter alivcPlayListAdapter;

    /**
     * Appends a timestamped "prepared" line to logStrs.
     */
    private void onPrepared() {
        logStrs.add(format.format(new Date()) + getString(R.string.log_prepare_success));
        for (String log : logStrs) {
        }
    }

    /**
     * On reconnection, counts download tasks in the Stop state and, if there are any, tells the
     * user to restart them by hand. It then requests STS for PlayParameter.PLAY_PARAM_VID again
     * without setting inRequest, so onStsSuccess reloads the source and the play list. Nothing
     * happens when isReconnect is false.
     */
    private void onReNetConnected(boolean isReconnect) {
        if (isReconnect) {
            if (aliyunDownloadMediaInfoList != null && aliyunDownloadMediaInfoList.size() > 0) {
                int count = 0;
                for (AliyunDownloadMediaInfo downloadMediaInfo : aliyunDownloadMediaInfoList) {
                    if (downloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Stop) {
                        ++count;
                    }
                }
                if (count > 0) {
                    Toast.makeText(this, "网络恢复, 请手动开启下载任务...", Toast.LENGTH_SHORT).show();
                }
            }
            VidStsUtil.getVidSts(PlayParameter.PLAY_PARAM_VID, new EliteDetailActivity_Aliyun.MyStsListener(this));
        }
    }

    /**
     * Records the lost connection in currentError, which onNext checks, and stops every task held
     * in aliyunDownloadMediaInfoList.
     */
    private void onNetUnConnected() {
        currentError = ErrorInfo.UnConnectInternet;
        if (aliyunDownloadMediaInfoList != null && aliyunDownloadMediaInfoList.size() > 0) {
            downloadManager.stopDownloadMedias(aliyunDownloadMediaInfoList);
        }
    }

    /**
     * Stores the new credentials in the static PlayParameter fields, which setPlaySource,
     * changePlayVidSource and loadPlayList read. inRequest must be cleared before setPlaySource,
     * because its vidsts branch returns while a request is marked open. The play list is cleared
     * before loadPlayList so the fetched videos are not appended to old entries.
     */
    private void onStsSuccess(String vid, String akid, String akSecret, String token) {
        PlayParameter.PLAY_PARAM_VID = vid;
        PlayParameter.PLAY_PARAM_AK_ID = akid;
        PlayParameter.PLAY_PARAM_AK_SECRE = akSecret;
        PlayParameter.PLAY_PARAM_SCU_TOKEN = token;

        inRequest = false;
        setPlaySource();
        if (alivcVideoInfos != null) {
            alivcVideoInfos.clear();
        }
        loadPlayList();
    }

    /**
     * Switches playback to another vid using the credentials currently held in PlayParameter, and
     * prepares the same vid in the download manager.
     */
    private void changePlayVidSource(String vid, String title) {
        AliyunVidSts aliyunVidSts = new AliyunVidSts();
        aliyunVidSts.setVid(vid);
        aliyunVidSts.setAcId(PlayParameter.PLAY_PARAM_AK_ID);
        aliyunVidSts.setAkSceret(PlayParameter.PLAY_PARAM_AK_SECRE);
        aliyunVidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
        aliyunVidSts.setTitle(title);

        mAliyunVodPlayerView.setVidSts(aliyunVidSts);
        downloadManager.prepareDownloadMedia(aliyunVidSts);
    }

    /**
     * Video list filled by loadPlayList; it is created on the first result.
     */
    private ArrayList<AlivcVideoInfo.Video> alivcVideoInfos;

    /**
     * Without a connection it shows the player's error tip (only for the vidsts type) and stays on
     * the current video.
     */
    private void onNext() {
        if (currentError == ErrorInfo.UnConnectInternet) {
            if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
                mAliyunVodPlayerView.showErrorTipView(4014, -1, "当前网络不可用");
            }
            return;
        }

        ++currentVideoPosition;
        if (currentVideoPosition >= (alivcVideoInfos.size() - 1)) {
            currentVideoPosition = 0;
        }
        AlivcVideoInfo.Video currentPlayVideo = alivcVideoInfos.get(currentVideoPosition);
        if (currentPlayVideo != null) {
            changePlayVidSource(currentPlayVideo.getVideoId(), currentPlayVideo.getTitle());
        }

    }


    /**
     * Logs the completion, shows a toast and restarts the same video through rePlay.
     */
    private void onCompletion() {
        logStrs.add(format.format(new Date()) + getString(R.string.log_play_completion));
        for (String log : logStrs) {
        }
        Toast.makeText(getApplicationContext(), R.string.toast_play_compleion, Toast.LENGTH_SHORT).show();
        mAliyunVodPlayerView.rePlay();

    }

    /**
     * Turns the player's debug timings into log lines. create_player is an absolute timestamp in
     * milliseconds, and open-url, find-stream and open-stream are offsets added to it. Example:
     * create_player 1000 and open-url 50 log the open-url step at 1050 ms. A missing create_player
     * leaves the base at 0, so later steps are logged as raw offsets. Values are parsed as doubles
     * and truncated to long.
     */
    private void onFirstFrameStart() {
        Map<String, String> debugInfo = mAliyunVodPlayerView.getAllDebugInfo();
        long createStartTime = 0l;
        if (debugInfo.get("create_player") != null) {
            long time = (long) Double.parseDouble(debugInfo.get("create_player"));
            createStartTime = time;
            //调用player->prepareToPlay创建player的时间。
            logStrs.add(format.format(new Date(time)) + getString(R.string.log_player_create_success));
        }

        if (debugInfo.get("open-url") != null) {
            long time = (long) Double.parseDouble(debugInfo.get("open-url")) + createStartTime;
            // 开始请求资源播放地址的时间
            logStrs.add(format.format(new Date(time)) + getString(R.string.log_open_url_success));
        }

        if (debugInfo.get("find-stream") != null) {
            long time = (long) Double.parseDouble(debugInfo.get("find-stream")) + createStartTime;
            // 请求到资源播放地址的时间
            logStrs.add(format.format(new Date(time)) + getString(R.string.log_request_stream_success));
        }

        if (debugInfo.get("open-stream") != null) {
            long time = (long) Double.parseDouble(debugInfo.get("open-stream")) + createStartTime;
            // 开始解析资源的时间
            logStrs.add(format.format(new Date(time)) + getString(R.string.log_start_open_stream));
        }

        logStrs.add(format.format(new Date()) + getString(R.string.log_first_frame_played));
        for (String log : logStrs) {
        }
    }

    private void onStopped() {
    }

    /**
     * Records the failed quality change together with the player's message, and shows a toast
     * without the message.
     */
    void onChangeQualityFail(int code, String msg) {
        logStrs.add(format.format(new Date()) + getString(R.string.log_change_quality_fail) + " : " + msg);
        Toast.makeText(getApplicationContext(), getString(R.string.log_change_quality_fail), Toast.LENGTH_SHORT).show();
    }

    private void onChangeQualitySuccess(String finalQuality) {
        logStrs.add(format.format(new Date()) + getString(R.string.log_change_quality_success));
        Toast.makeText(getApplicationContext(), getString(R.string.log_change_quality_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only ends the pending request; the play source is not touched, so the player keeps the
     * source it had.
     */
    private void onStsFail() {
        inRequest = false;
    }

    /**
     * Loads the player from PlayParameter according to PLAY_PARAM_TYPE. "localSource" builds a
     * local source from PLAY_PARAM_URL, and "vidsts" builds an STS source from the stored vid and
     * credentials; any other type sets nothing. Callers must write PLAY_PARAM_URL first, as
     * initPlayer does.
     */
    private void setPlaySource() {
        if ("localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            alsb.setSource(PlayParameter.PLAY_PARAM_URL);
            Uri parse = Uri.parse(PlayParameter.PLAY_PARAM_URL);
            // For rtmp addresses the title is set to an empty string; other schemes keep the
            // builder's default title.
            if ("rtmp".equals(parse.getScheme())) {
                alsb.setTitle("");
            }
            AliyunLocalSource aliyunLocalSource = alsb.build();

            mAliyunVodPlayerView.setLocalSource(aliyunLocalSource);

        } else if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            // While an STS fetch is open the credentials may not be current, so loading waits for
            // onStsSuccess, which calls this method again.
            if (inRequest) {
                return;
            }
            AliyunVidSts vidSts = new AliyunVidSts();
            vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
            vidSts.setAcId(PlayParameter.PLAY_PARAM_AK_ID);
            vidSts.setAkSceret(PlayParameter.PLAY_PARAM_AK_SECRE);
            vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);

            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setVidSts(vidSts);
            }

        }


    }

    /**
     * Requests the play list with the current STS credentials. The result is applied inside
     * runOnUiThread, so the list and the adapter change on the main thread.
     */
    private void loadPlayList() {
        AlivcPlayListManager playListManager = AlivcPlayListManager.getInstance();
        playListManager.fetchPlayList(PlayParameter.PLAY_PARAM_AK_ID, PlayParameter.PLAY_PARAM_AK_SECRE,
                PlayParameter.PLAY_PARAM_SCU_TOKEN, new AlivcPlayListManager.PlayListListener() {
                    @Override
                    public void onPlayList(int requestId, final ArrayList<AlivcVideoInfo.Video> videos) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (alivcVideoInfos == null) {
                                    alivcVideoInfos = new ArrayList<>();
                                }
                                alivcVideoInfos.addAll(videos);
                                if (alivcPlayListAdapter != null) {
                                    alivcPlayListAdapter.notifyDataSetChanged();
                                }
                            }
                        });

                    }
                });
    }

    /**
     * 判断屏幕是竖屏还是横屏来设置界面样式
     */
    private void updatePlayerViewMode() {
        // In portrait, leaves fullscreen and sizes the player to a 16:9 box across the screen
        // width; a 1080 px wide screen gives 1080 × 9 / 16 = 607 px of height. In landscape, fills
        // the window and, except on the devices listed in isStrangePhone, hides the status and
        // navigation bars with sticky immersive flags. Called from onResume,
        // onConfigurationChanged and onWindowFocusChanged.
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                int height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                layoutParams.height = height;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!isStrangePhone()) {
                    this.getWindow()
                            .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView
                            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }


    /**
     * Handles events on the main thread. For EVENT_ELITE_PLAY, str is the address, strb a time in
     * ms that is both shown in tv_duration and used as the seek position, strc the course id, strd
     * the lesson id and stre the title. EVENT_TO_WIFIPLAY reloads the whole course through
     * initDate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // 主线程处理
        if (event.what == Event.EVENT_ELITE_PLAY) {
            // With the wifi-only preference on and a 4G connection, playback is refused with a
            // dialog that offers to leave through onBackPressed or to open settings; otherwise the
            // chapter plays.
            if (PrefsManager.getWifi().equals("true")) {
                if (NetWatchdog.is4GConnected(getContext())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("提示");
                    builder.setMessage("当前不是wifi环境，如继续播放，去设置中关闭仅wifi按钮!");
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onBackPressed();
                        }
                    }).setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SettingActivity.intentTo(getContext(), "设置");
                        }
                    });
                    alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    frameLayout.setVisibility(View.GONE);
                    // This check uses the courseDetail loaded earlier. A course without videos
                    // plays the url from initDate at position 0 instead of the event's chapter.
                    if (courseDetail != null && courseDetail.Video.size() > 0) {
                        ol_id = event.strd;
                        // event.strb must be a decimal integer; Integer.parseInt throws
                        // NumberFormatException otherwise, including on an empty string.
                        tv_duration.setText(DateTimeUtils.getTime(Integer.parseInt(event.strb)) + "");
                        tvClassname.setText(event.stre);
                        initPlayer(event.str, event.strb, event.strc);
                        Log.e("章节播放器", "url是： " + event.str + "  duration 是" + event.strb + "couid 是" + event.strc);
                    } else {
                        tv_duration.setText("--");
                        tvClassname.setText(event.stre);
                        initPlayer(url, "0",courseDetail.Cou_ID);
                    }
                }
            } else {
                // Without the wifi restriction, a course with no videos hides the player area
                // instead of playing.
                if (courseDetail.Video != null && courseDetail.Video.size() > 0) {
                    frameLayout.setVisibility(View.GONE);
                    ol_id = event.strd;
                    tv_duration.setText(DateTimeUtils.getTime(Integer.parseInt(event.strb)) + "");
                    tvClassname.setText(event.stre);
                    initPlayer(event.str, event.strb, event.strc);
                } else {
                    ll_player.setVisibility(View.GONE);
                }
            }

        }
        if (event.what == Event.EVENT_TO_WIFIPLAY) {
            Log.e("我回来", "onMessageEvent: ");
            initDate();
        }
    }

    /**
     * Returns true for a fixed list of device names, two of which also need a matching
     * manufacturer, compared case-insensitively. For these devices onCreate keeps the default
     * theme and landscape mode skips the fullscreen window and immersive flags.
     */
    private boolean isStrangePhone() {
        boolean result = false;
        String device = Build.DEVICE;
        if ("mx5".equalsIgnoreCase(device)
                || "Redmi Note2".equalsIgnoreCase(device)
                || "Z00A_1".equalsIgnoreCase(device)
                || "hwH60-L02".equalsIgnoreCase(device)
                || "hermes".equalsIgnoreCase(device)
                || ("V4".equalsIgnoreCase(device) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(device) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER))) {
            result = true;
        }
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + result);
        return result;
    }

    /**
     * Starts this screen for a course. id is the course code that initDate sends as cou_OucCode
     * and the chapter fragment receives as "code".
     */
    public static void intentTo(Context context, String id) {
        Intent intent = new Intent(context, EliteDetailActivity_Aliyun.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * Turns course HTML into plain text for the share dialog. The <p …> rule needs a space after
     * p, so a bare <p> is removed by the generic tag rule without a line break. &ldquo; and
     * &rdquo; both become a straight double quote; entities other than these and &nbsp; stay as
     * they are. Example: "<p class=x>A&nbsp;B</p>" becomes "\r\nA B". Content must not be null.
     */
    public static String stripHtml(String content) {
        // <p>段落替换为换行
        content = content.replaceAll("<p .*?>", "\r\n");
        // <br><br/>替换为换行
        content = content.replaceAll("<br\\s*/?>", "\r\n");
        // 去掉其它的<>之间的东西
        content = content.replaceAll("\\<.*?>", "");
        // 替换引号和空格
        content = content.replaceAll("&.dquo;", "\"");
        content= content.replaceAll("&nbsp;"," ");
        return content;
    }

    /**
     * 格式化时长
     */
    public static String formatTime(long ms) {

        // Splits ms into days, hours, minutes and seconds by repeated subtraction. When the hour
        // part is 0 only minutes and seconds are shown, otherwise hours as well; the day part is
        // not printed. Example: 65 000 ms gives "01:05" and 3 725 000 ms gives "01:02:05".
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        long milliSecond = (ms - day * dd - hour * hh - minute * mi - second * ss);

        String strDay = day < 10 ? "0" + day : "" + day; //天
        String strHour = hour < 10 ? "0" + hour : "" + hour;//小时
        String strMinute = minute < 10 ? "0" + minute : "" + minute;//分钟
        String strSecond = second < 10 ? "0" + second : "" + second;//秒
        String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : "" + milliSecond;//毫秒
        strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond : "" + strMilliSecond;
        if (hour == 0) {
            return strMinute + ":" + strSecond;
        } else {
            return strHour + ":" + strMinute + ":" + strSecond;
        }

    }

    /**
     * Boxed variant that returns only minutes and seconds, with Chinese unit words; 65 000 ms
     * gives "01 分钟 05 秒". Unboxing makes a null argument throw NullPointerException.
     */
    public static String formatTime(Long ms) {

        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;

        String strDay = day < 10 ? "0" + day : "" + day; //天
        String strHour = hour < 10 ? "0" + hour : "" + hour;//小时
        String strMinute = minute < 10 ? "0" + minute : "" + minute;//分钟
        String strSecond = second < 10 ? "0" + second : "" + second;//秒
        String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : "" + milliSecond;//毫秒
        strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond : "" + strMilliSecond;
        return strMinute + " 分钟" + " " + strSecond + " 秒";

    }

    private void initAliyunPlayerView(String playUrl, String duration,String Cou_ID) {
        // An empty duration becomes "0". The duration is the position in ms that the player seeks
        // to once autoplay starts.
        if (duration.equals("")) {
            duration = "0";
        }
        String playUrl_suffix = "";
        if(playUrl==null||playUrl.equals("")){

        }else {
            // The last three characters of the address choose the cover: "mp3" loads the animated
            // image over the player, and anything else hides it. A non-empty address shorter than
            // three characters makes substring throw.
            playUrl_suffix = playUrl.substring(playUrl.length() - 3);
        }
        if (playUrl_suffix.equals("mp3")) {
            Glide.with(this).load(R.mipmap.img_gif).into(img_gif);
        } else {
            img_gif.setVisibility(View.GONE);
        }
        //保持屏幕常亮
        mAliyunVodPlayerView.setKeepScreenOn(true);
        // The false flag turns play-while-caching off; the directory and the time and size limits
        // are passed along with it.
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
        //设置边播边存，和缓存的路径，支持开启缓存的最大时间和最大文件
        mAliyunVodPlayerView.setPlayingCache(false, sdDir, 60 * 60, 1024);

        // 设置主题
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        // The control bar stays hidden until onAutoPlayStarted turns it back on.
        mAliyunVodPlayerView.setControlBarCanShow(false);

        final String finalDuration = duration;
        mAliyunVodPlayerView.setOnAutoPlayListener(new IAliyunVodPlayer.OnAutoPlayListener() {
            @Override
            public void onAutoPlayStarted() {
                // When a positive resume position was given, seeks to it in ms, then shows the
                // control bar; "90000" seeks to 1 min 30 s. A non-numeric value throws
                // NumberFormatException here.
                if (finalDuration != null && Integer.parseInt(finalDuration) > 0) {
                    mAliyunVodPlayerView.setControlBarCanShow(false);
                    long time = Integer.parseInt(finalDuration) % 60000;
                    Math.round(time / 1000.0F);
                    mAliyunVodPlayerView.seekTo(Integer.parseInt(finalDuration));
                    mAliyunVodPlayerView.setControlBarCanShow(false);
                }
                mAliyunVodPlayerView.setControlBarCanShow(true);


            }

        });
        // 设置自动播放
        mAliyunVodPlayerView.setAutoPlay(true);
        // Each listener below holds the activity weakly and forwards to the matching private
        // method. They are registered again on every initPlayer call, because this method runs
        // each time.
        mAliyunVodPlayerView.setOnPreparedListener(new EliteDetailActivity_Aliyun.MyPrepareListener(this));
        mAliyunVodPlayerView.setNetConnectedListener(new EliteDetailActivity_Aliyun.MyNetConnectedListener(this));
        mAliyunVodPlayerView.setOnCompletionListener(new EliteDetailActivity_Aliyun.MyCompletionListener(this));
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new EliteDetailActivity_Aliyun.MyFrameInfoListener(this));
        mAliyunVodPlayerView.setOnChangeQualityListener(new EliteDetailActivity_Aliyun.MyChangeQualityListener(this));
        mAliyunVodPlayerView.setOnStoppedListener(new EliteDetailActivity_Aliyun.MyStoppedListener(this));
        mAliyunVodPlayerView.setmOnPlayerViewClickListener(new EliteDetailActivity_Aliyun.MyPlayViewClickListener());
        mAliyunVodPlayerView.setOrientationChangeListener(new EliteDetailActivity_Aliyun.MyOrientationChangeListener(this));
        mAliyunVodPlayerView.setOnUrlTimeExpiredListener(new EliteDetailActivity_Aliyun.MyOnUrlTimeExpiredListener(this));
        mAliyunVodPlayerView.setOnShowMoreClickListener(new EliteDetailActivity_Aliyun.MyShowMoreClickLisener(this));


        // Hides the back arrow while the player reports clickTo as true and shows it otherwise.
        mAliyunVodPlayerView.setOnClickToListener(new AliyunVodPlayerView.OnClickToListener() {
            @Override
            public void onClickTo(boolean clickTo) {
                if (clickTo) {
                    img_back.setVisibility(View.INVISIBLE);
                } else {
                    img_back.setVisibility(View.VISIBLE);
                }
            }
        });
        mAliyunVodPlayerView.setOnAliyunSharedListener(new AliyunVodPlayerView.OnAliyunSharedListener() {
            @Override
            public void onAliyunShared() {
                // The card number comes from the logged-in user when it is set; guests and blank
                // values get "0".
                if (PrefsManager.getUser() != null) {
                    if (PrefsManager.getUser().Ac_IDCardNumber != null && !PrefsManager.getUser().Ac_IDCardNumber.equals("")) {
                        ac_idCardNumber = PrefsManager.getUser().Ac_IDCardNumber;
                    } else {
                        ac_idCardNumber = "0";
                    }
                } else {
                    ac_idCardNumber = "0";
                }
                // Shares the course name, the introduction stripped of HTML, the course logo and a
                // share page link for this course code, then reports the share of Cou_ID to the
                // server. Both API results are ignored.
                String content = "";
                content = stripHtml(courseDetail.Cou_Intro);
                new ShareUtils(EliteDetailActivity_Aliyun.this).showShareDialog(courseDetail.Cou_Name, content, "https://course.learning-site.example/Upload/Course/" + courseDetail.Cou_Logo, R.mipmap.ic_launcher, "http://share.learning-site.example/html5/view/share/app.html?id=" + id + "&user_id=" + 0 + "&type=kecheng", null);
                SetShareAPI setShareAPI = new SetShareAPI(getContext());
                setShareAPI.type = "Couser";
                setShareAPI.id = courseDetail.Cou_ID;
                setShareAPI.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String response) {

                    }

                    @Override
                    public void onFail(int code, String fail) {

                    }
                });

            }
        });

        // On each progress tick, fetches the reporting interval in seconds from the server. For
        // logged-in users it posts a history record when the second within the current minute is a
        // multiple of that interval. Guests are stopped, the player is disabled and the login
        // dialog is shown.
        mAliyunVodPlayerView.setOnProgressListener(new AliyunVodPlayerView.OnProgressListener() {
            @Override
            public void onProgress(int videoPosition) {
                // 视频在进度中回传
                getTimeAPI getTimeAPI = new getTimeAPI(getContext());
                getTimeAPI.doGet(new APIListener() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("yan", response);
                        // The response must be a plain integer. A non-numeric body throws
                        // NumberFormatException, and a value of 0 makes the modulo below throw
                        // ArithmeticException.
                        int t_int = Integer.parseInt(response);
                        Log.e("progresss", videoPosition + "");
                        long time;
                        // 上报时间记录
                        if (PrefsManager.getUser() != null) {
                            // Second within the current minute, rounded. Example: videoPosition 75
                            // 000 ms gives round(15 000 / 1000) = 15; with an interval of 15 that
                            // is a report point, as are 0, 30 and 45.
                            time = Math.round((videoPosition % 60000) / 1000.0F);
                            Log.e("yan", "" + time);
                            if (time % t_int == 0) {
                                Log.e("progress", "" + time);
                                // The record carries the account, course, app version name, total
                                // duration, SDK level as OS, current position and lesson id;
                                // Lss_IP and studyInterval are fixed strings.
                                EliteHistoryAPI addposition = new EliteHistoryAPI(getContext());
                                addposition.Ac_AccName = PrefsManager.getUser().Ac_AccName;
                                addposition.Ac_ID = PrefsManager.getUser().Ac_ID;
                                addposition.Ac_Name = PrefsManager.getUser().Ac_Name;
                                addposition.Cou_ID = Cou_ID;
                                addposition.Lss_Browser = AppUtils.getVersionName(getContext());
                                addposition.Lss_Duration = String.valueOf(mAliyunVodPlayerView.getDuration());
                                addposition.Lss_IP = "2";
                                addposition.Lss_OS = Build.VERSION.SDK_INT + "";
                                addposition.Lss_PlayTime = videoPosition + "";
                                Log.e("当前播放", videoPosition + "");
                                addposition.studyInterval = "15";
                                addposition.Ol_ID = ol_id;

                                addposition.doPost(new APIListener() {
                                    @Override
                                    public void onSuccess(String response) {

                                    }

                                    @Override
                                    public void onFail(int code, String fail) {
                                        // Code -101 is handled as an invalid account state: the
                                        // user is logged out, push is stopped and its alias
                                        // cleared, and a dialog sends the user to login. Other
                                        // failures are ignored.
                                        if (code == -101) {
                                            User.getInstance().logout();
                                            JPushInterface.stopPush(getContext());
                                            JPushInterface.clearAllNotifications(getApplicationContext());
                                            JPushInterface.setAlias(getActivity(), 0, "");
                                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                            builder.setTitle("提示");
                                            builder.setMessage("账号状态异常，请重新登录");
                                            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    alertDialog2.dismiss();
                                                    LoginActivity.intentTo(getContext(), "登录");

                                                }
                                            });
                                            alertDialog2 = builder.create();
                                            alertDialog2.show();
                                        }
                                    }

                                });

                            }

                        } else {
                            // Guests cannot keep watching: playback stops, the view is disabled
                            // and the prebuilt login dialog appears. initDialog must have run
                            // before this, which onCreate ensures.
                            mAliyunVodPlayerView.onStop();
                            mAliyunVodPlayerView.setEnabled(false);
                            loginAlertDialog.show();
                        }

                    }

                    @Override
                    public void onFail(int code, String fail) {

                    }

                });

            }
        });
        // After any seek, a guest is stopped the same way as in the progress callback.
        mAliyunVodPlayerView.setOnSeekCompleteListener(new IAliyunVodPlayer.OnSeekCompleteListener() {
            public Timer timer;

            @Override
            public void onSeekComplete() {
                if (PrefsManager.getUser() == null) {
                    mAliyunVodPlayerView.onStop();
                    mAliyunVodPlayerView.setEnabled(false);
                    loginAlertDialog.show();
                }
            }
        });


        // Called when the player sees a network other than wifi; the dialog offers to close this
        // screen or to open settings. It is shown only while the activity is not finishing, so a
        // late callback does not put it over a closing screen.
        mAliyunVodPlayerView.setOnwifiChangeListener(new AliyunVodPlayerView.OnwifiChangeListener() {
            @Override
            public void onwifiChange() {
                AlertDialog.Builder builder = new AlertDialog.Builder(EliteDetailActivity_Aliyun.this);
                builder.setTitle("提示");
                builder.setMessage("当前不是wifi环境，如继续播放，去设置中关闭仅wifi按钮!");
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        finish();
                    }
                }).setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SettingActivity.intentTo(getContext(), "设置");

                    }
                });
                alertDialog = builder.create();
                if (!EliteDetailActivity_Aliyun.this.isFinishing()) {
                    alertDialog.show();
                }
            }
        });

    }

    /**
     * Wifi warning dialog, created anew for each warning; only the latest instance is kept.
     */
    private AlertDialog alertDialog;

    /**
     * Account-state dialog from the history report; its confirm button dismisses it through this
     * field.
     */
    private AlertDialog alertDialog2;

    /**
     * Builds two tabs: the course introduction with Cou_Intro (empty when the course is null), and
     * the chapter list with the course code under "code". Titles and fragments are paired by
     * position, so their order must match.
     */
    private void inittablayout() {
        String[] mTitles = {"课程介绍", "章节列表"};
        mFragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        EliteAFragment eliteAFragment = new EliteAFragment();

        Bundle aBundle = new Bundle();
        if (courseDetail == null) {
            aBundle.putString("introduce", "");
        } else {
            aBundle.putString("introduce", courseDetail.Cou_Intro);
        }
        eliteAFragment.setArguments(aBundle);
        fragments.add(eliteAFragment);

        EliteBFragment eliteBFragment = new EliteBFragment();
        Bundle bBundle = new Bundle();
        bBundle.putString("code", id);
        eliteBFragment.setArguments(bBundle);
        fragments.add(eliteBFragment);

        TrainPagerAdapter mAdapter = new TrainPagerAdapter(mFragmentManager, fragments);
        viewPager.setAdapter(mAdapter);

        tabLayout.setViewPager(viewPager, mTitles);
    }


    FragmentManager mFragmentManager;

    /**
     * Loads the course for id, sending the user's Ac_ID or "0" for guests. On success it fills the
     * header, works out the first video's address and lesson id, applies the wifi rule to decide
     * whether to play, and then builds the tabs. Failures are only logged and the page stays
     * empty.
     */
    private void initDate() {
        CourseDetailAPI courseDetailAPI = new CourseDetailAPI(getContext());
        if (PrefsManager.getUser() != null) {
            courseDetailAPI.ac_ID = PrefsManager.getUser().Ac_ID;
        } else {
            courseDetailAPI.ac_ID = "0";
        }
        courseDetailAPI.cou_OucCode = id;
        courseDetailAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("课程编码", "成功");
                coursedetailList = courseDetailAPI.coursedetailList;
                courseDetail = courseDetailAPI.courseDetail;
                // initPage reads the course's fields directly, so a null courseDetail throws
                // NullPointerException there.
                initPage(courseDetailAPI.courseDetail);
                // 默认播放第一个视频
                if (courseDetail != null && courseDetail.Video.size() > 0) {
                    // As_Duration must parse as an int; DateTimeUtils.getTime formats it for
                    // display.
                    tv_duration.setText(DateTimeUtils.getTime(Integer.parseInt(courseDetail.Video.get(0).As_Duration)) + "");
                    Log.e("YYYYYY", DateTimeUtils.getTime(Integer.parseInt(courseDetail.Video.get(0).As_Duration)) + "");
                } else {
                    tv_duration.setText("暂无");
                }

                if (courseDetail != null && courseDetail.Video.size() > 0) {
                    try {
                        // Sources marked "aliyun" play from As_Path as given; others are built
                        // from the course host plus the URL-encoded path and file name.
                        if (courseDetail.Video.get(0).As_SourceType.equals("aliyun")) {
                            url = courseDetail.Video.get(0).As_Path;
                            Log.e("zzzzzz",url+"");
                        } else {
                            url = "https://course.learning-site.example/" + URLEncoder.encode(courseDetail.Video.get(0).As_Path + courseDetail.Video.get(0).As_FileName, "UTF-8");
                            String audioUrl = courseDetail.Video.get(0).As_Path;
                            String audioFileName = courseDetail.Video.get(0).As_FileName;
                            // URLEncoder encodes a space as "+" and "/" as "%2F", and each "+" is
                            // then turned into "%20". Uri.encode keeps "%" and the listed
                            // characters, so the escapes already made survive. Example: path "a
                            // b/" with file "c.mp3" gives "a%20b%2Fc.mp3" after the host.
                            url = "https://course.learning-site.example/" + URLEncoder.encode(audioUrl + audioFileName, "UTF-8");
                            url = url.replaceAll("\\+","%20");
                            url = Uri.encode(url,"@\"!*'();:@&=+$,/?%#[]");
                            Log.e("zzzzzz",url+"");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The first video's lesson id is the one reported in history until a chapter
                    // event replaces it.
                    ol_id = courseDetail.Video.get(0).Ol_ID;
                } else {
                    url = "";
                }

                // Same wifi rule as in onMessageEvent. If it does not block playback, the saved
                // Lss_PlayTime becomes the resume position when present, and playback otherwise
                // starts at 0.
                if (PrefsManager.getWifi().equals("true")) {
                    if (NetWatchdog.is4GConnected(getContext())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("提示");
                        builder.setMessage("当前不是wifi环境，如继续播放，去设置中关闭仅wifi按钮!");
                        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onBackPressed();
                            }
                        }).setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SettingActivity.intentTo(getContext(), "设置");

                            }
                        });
                        alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        frameLayout.setVisibility(View.GONE);
                        if (courseDetail != null && courseDetail.Video.size() > 0 && courseDetail.Video.get(0).Lss_PlayTime != null) {
                            initPlayer(url, courseDetail.Video.get(0).Lss_PlayTime,courseDetail.Cou_ID);
                        } else {
                            initPlayer(url, "0",courseDetail.Cou_ID);
                        }
                    }
                } else {
                    // Without the wifi restriction, the cover frame is hidden only when there are
                    // videos; with none, initPlayer still runs with an empty url.
                    if (courseDetail.Video != null && courseDetail.Video.size() > 0) {
                        frameLayout.setVisibility(View.GONE);
                        if (courseDetail.Video.get(0).Lss_PlayTime != null) {
                            initPlayer(url, courseDetail.Video.get(0).Lss_PlayTime,courseDetail.Cou_ID);
                        } else {
                            initPlayer(url, "0",courseDetail.Cou_ID);
                        }
                    } else {
                        initPlayer(url, "0",courseDetail.Cou_ID);
                    }

                }
                // The tabs are built after playback is set up, from the courseDetail just loaded.
                inittablayout();
            }

            @Override
            public void onFail(int code, String fail) {
                Log.e("课程编码", "失败" + code);
            }
        });


    }

    /**
     * Returns early when the activity is finishing or destroyed. Users whose Ac_Type is neither
     * "peixun8" nor "Account" put the player in visitor mode. PLAY_PARAM_URL must be written
     * before setPlaySource reads it; initAliyunPlayerView then sets the cover and listeners and
     * seeks to duration once autoplay starts.
     */
    private void initPlayer(String playUrl, String duration,String Cou_ID) {
        if (isDestroy(this)) {
            return;
        } else {
            if (duration.equals("")) {
                duration = "0";
            }
            if (PrefsManager.getUser() != null) {
                if (PrefsManager.getUser().Ac_Type.equals("peixun8")||PrefsManager.getUser().Ac_Type.equals("Account")){

                }else {
                    Log.e("用户类型",PrefsManager.getUser().Ac_Type);
                    mAliyunVodPlayerView.isVistor(true);
                }
            }
            mAliyunVodPlayerView.start();

            PlayParameter.PLAY_PARAM_URL = playUrl;
            Log.e("播放链接", PlayParameter.PLAY_PARAM_URL);
            setPlaySource();
            initAliyunPlayerView(playUrl, duration,Cou_ID);
        }
    }

    /**
     * Fills the header and the teacher block. The course name and the major are set only when the
     * major list is not empty.
     */
    private void initPage(CourseDetail courseDetail) {
        if (courseDetail.MagorType != null&&courseDetail.MagorType.size()>0) {
            tvClassname.setText(courseDetail.Cou_Name);
            tvMagorType.setText(courseDetail.MagorType.get(0).MagorName);
        }

        Context context = getContext();
        // The avatar loads only while the activity is alive, because Glide.with on a destroyed
        // activity throws. It is cropped to a circle, with the default avatar as placeholder.
        if (context != null && courseDetail.Th_Photo != null && !isDestroy(this)) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(ContextCompat.getDrawable(context, R.mipmap.default_avatar)).circleCrop();

            Glide.with(getContext())
                    .load("https://course.learning-site.example/Upload/Teacher/" + courseDetail.Th_Photo)
                    .apply(requestOptions)
                    .into(ivHead);
        }
        if (courseDetail.heat != null) {
            tvHeat.setText(courseDetail.heat);
            tvZhuanfa.setText(courseDetail.ShareNumber);
        }

        if (courseDetail.Cou_CrtTime != null && !courseDetail.Cou_CrtTime.equals("")) {
            // Drops the last eight characters, which removes HH:mm:ss from a value of the form
            // yyyy-MM-dd HH:mm:ss. A value shorter than eight characters throws
            // StringIndexOutOfBoundsException.
            tvEntername.setText("发布时间: " + courseDetail.Cou_CrtTime.substring(0, courseDetail.Cou_CrtTime.length() - 8));
        } else {
            tvEntername.setText("发布时间: " + "--");
        }

        try {
            if (courseDetail.Th_Intro != null && !courseDetail.Th_Intro.equals("")) {
                // Th_Intro is Base64 text whose bytes are read as GB2312 HTML; images get a
                // screen-width style before the HTML is loaded into the WebView.
                byte[] bytes = Base64.decode(courseDetail.Th_Intro, Base64.DEFAULT);
                String data = new String(bytes, "gb2312");
                data = HtmlUtils.addWrapScreenImageStyle(data);
                tvIntroduce.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                tvIntroduce.getSettings().setDefaultFontSize(12);
                tvName.setText(courseDetail.Th_Name);
                // The collapsed height is a third of the WebView's reported content height plus
                // 150 px; a content height of 600 gives 350.
                int height = tvIntroduce.getContentHeight() / 3;
                height += 150;
                tvIntroduce.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                Log.e("kiss", height + "");
            } else {
                // Without an introduction, the expand button and the teacher block are hidden and
                // the WebView gets zero height.
                tvOpen.setVisibility(View.GONE);
                tvIntroduce.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
                tvName.setText("--");
                ll_introduce.setVisibility(View.GONE);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * True for a null or finishing activity, and on API 17 and later, where isDestroyed exists,
     * also for a destroyed one.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Download manager that adds, starts and stops download tasks for the listeners, the network
     * handlers and onStop.
     */
    private AliyunDownloadManager downloadManager;

    private AliyunDownloadConfig config;
    /**
     * Both storage permissions, requested before a download on API levels above 21.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Download tasks prepared by the download manager and sorted by size in onPrepared; the
     * network handlers inspect or stop them.
     */
    List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfoList;
    private DownloadView dialogDownloadView;
    private AliyunDownloadMediaInfo aliyunDownloadMediaInfo;

    /**
     * Hours, minutes, seconds and milliseconds prefix for each logStrs line.
     */
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SS");
    /**
     * Player event log; the code here only appends to it.
     */
    private List<String> logStrs = new ArrayList<>();

    private DownloadDataProvider downloadDataProvider;


    /**
     * Index into alivcVideoInfos of the video that onNext moves to.
     */
    private int currentVideoPosition;
    private DownloadDBHelper dbHelper;
    private String title;
    /**
     * Set to ErrorInfo.UnConnectInternet after a network loss; onNext does not advance while it
     * holds that value.
     */
    private ErrorInfo currentError = ErrorInfo.Normal;
    private AudioManager mAudioManager;
    private GestureDialogManager mGestureDialogManager;
    private int volume;
    private int flag;
    private String Lss_PlayTime;
    /**
     * Login prompt built once in initDialog and shown to guests from the progress and seek
     * callbacks.
     */
    private android.app.AlertDialog loginAlertDialog;
    private TipsView mTipsView;
    private AlivcShowMoreDialog showMoreDialog;
    private PlayerHandler playerHandler;
    private SensorManager mSensorManager;

    /**
     * Shows download error messages as long toasts. It holds the activity weakly.
     */
    private static class PlayerHandler extends Handler {

        private final WeakReference<EliteDetailActivity_Aliyun> mActivty;

        public PlayerHandler(EliteDetailActivity_Aliyun activity) {
            mActivty = new WeakReference<EliteDetailActivity_Aliyun>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            //处理消息
            EliteDetailActivity_Aliyun activity = mActivty.get();
            super.handleMessage(msg);
            // Messages that arrive after the activity has been collected are ignored.
            if (activity != null) {
                if (msg.what == DOWNLOAD_ERROR) {
                    Bundle bundle = msg.getData();
                    String errorMsg = bundle.getString(DOWNLOAD_ERROR_KEY);
                    Toast.makeText(mActivty.get(), errorMsg, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before setContentView so it applies to the inflated layout; the
        // devices in isStrangePhone keep the default theme. The EventBus registration here is
        // matched by unregister in onDestroy. initDialog runs before initDate so that
        // loginAlertDialog exists when playback callbacks need it.
        super.onCreate(savedInstanceState);
        if (!isStrangePhone()) {
            setTheme(R.style.NoActionTheme);
        }
        setContentView(R.layout.activity_elite_detail_aliyun);


        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The course code; a missing extra leaves id null, and null is then sent as cou_OucCode.
        id = getIntent().getStringExtra("id");
        StatusBarUtil.setStatusBarColor(getActivity(), getResources().getColor(R.color.black));
        Context activity = getContext();
        // The gesture and audio helpers are created only when getContext returns an Activity.
        if (activity instanceof Activity) {
            mGestureDialogManager = new GestureDialogManager((Activity) activity);
            mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        }
        initDialog();
        initDate();
    }

    /**
     * Builds the guest login prompt: confirm opens the login screen, and cancel leaves through
     * onBackPressed.
     */
    private void initDialog() {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("您当前未登录，请先登录");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LoginActivity.intentTo(getContext(), "登录");
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onBackPressed();
            }
        });
        loginAlertDialog = builder.create();
    }

    /**
     * Forwards quality change results through a weak reference to onChangeQualitySuccess and
     * onChangeQualityFail.
     */
    private static class MyChangeQualityListener implements IAliyunVodPlayer.OnChangeQualityListener {

        private WeakReference<EliteDetailActivity_Aliyun> activityWeakReference;

        public MyChangeQualityListener(EliteDetailActivity_Aliyun activity) {
            activityWeakReference = new WeakReference<EliteDetailActivity_Aliyun>(activity);
        }

        @Override
        public void onChangeQualitySuccess(String finalQuality) {
            EliteDetailActivity_Aliyun activity = activityWeakReference.get();
            if (activity != null) {
                activity.onChangeQualitySuccess(finalQuality);
            }
        }

        @Override
        public void onChangeQualityFail(int code, String msg) {
            EliteDetailActivity_Aliyun activity = activityWeakReference.get();
            if (activity != null) {
                activity.onChangeQualityFail(code, msg);
            }
        }
    }

    /**
     * Marks the download tab with a 20×20 new-task badge unless it is the current tab, where the
     * badge is cleared. The -20 padding pulls the badge over the tab text.
     */
    private void updateDownloadTaskTip() {
        if (currentTab != TAB_DOWNLOAD_LIST) {
            Drawable drawable = getResources().getDrawable(R.drawable.alivc_download_new_task);
            drawable.setBounds(0, 0, 20, 20);
            tvTabDownloadVideo.setCompoundDrawablePadding(-20);
            tvTabDownloadVideo.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvTabDownloadVideo.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Fills a download view with every stored task and wires its start, stop, delete and item
     * clicks to the download manager and the data provider.
     */
    private void downloadViewSetting(final DownloadView downloadView) {
        downloadView.addAllDownloadMediaInfo(downloadDataProvider.getAllDownloadMediaInfo());
        downloadView.setOnDownloadViewListener(new DownloadView.OnDownloadViewListener() {
            @Override
            public void onStop(AliyunDownloadMediaInfo downloadMediaInfo) {
                downloadManager.stopDownloadMedia(downloadMediaInfo);
            }

            @Override
            public void onStart(AliyunDownloadMediaInfo downloadMediaInfo) {
                downloadManager.startDownloadMedia(downloadMediaInfo);
            }

            @Override
            public void onDeleteDownloadInfo(final ArrayList<AlivcDownloadMediaInfo> downloadedDeleteList) {

                // Deletion asks for confirmation. On confirm, an empty selection only shows a
                // toast; otherwise the given view and the dialog view both drop the items and the
                // provider deletes their stored records.
                final AlivcDialog alivcDialog = new AlivcDialog(EliteDetailActivity_Aliyun.this);
                alivcDialog.setDialogIcon(R.drawable.icon_delete_tips);
                alivcDialog.setMessage(getResources().getString(R.string.alivc_delete_confirm));
                alivcDialog.setOnConfirmclickListener(getResources().getString(R.string.alivc_dialog_sure), new AlivcDialog.onConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        alivcDialog.dismiss();
                        if (downloadedDeleteList != null && downloadedDeleteList.size() > 0) {
                            downloadView.deleteDownloadInfo();
                            if (dialogDownloadView != null) {
                                dialogDownloadView.deleteDownloadInfo();
                            }
                            downloadDataProvider.deleteAllDownloadInfo(downloadedDeleteList);
                        } else {
                            Toast.makeText(EliteDetailActivity_Aliyun.this, "没有删除的视频选项...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                alivcDialog.setOnCancelOnclickListener(getResources().getString(R.string.alivc_dialog_cancle), new AlivcDialog.onCancelOnclickListener() {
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
                // The list is reversed in place, so the view's position indexes the tasks in
                // reverse provider order; a negative position shows a "resource does not exist"
                // toast.
                Collections.reverse(allDownloadMediaInfo);
                if (position >= 0) {
                    AliyunDownloadMediaInfo downloadMediaInfo = allDownloadMediaInfo.get(position);
                    // The play type is switched to local before loading, so later setPlaySource
                    // calls also take the local branch.
                    PlayParameter.PLAY_PARAM_TYPE = "localSource";
                    mAliyunVodPlayerView.updateScreenShow();
                    changePlayLocalSource(PlayParameter.PLAY_PARAM_URL, downloadMediaInfo.getTitle());
                } else {
                    Toast.makeText(EliteDetailActivity_Aliyun.this, "视频资源不存在", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onDownloadingItemClick(ArrayList<AlivcDownloadMediaInfo> downloadMediaInfoList, int position) {
                // The clicked task comes from the list the view passes in, not from the provider.
                AlivcDownloadMediaInfo alivcDownloadMediaInfo = downloadMediaInfoList.get(position);
                AliyunDownloadMediaInfo aliyunDownloadMediaInfo = alivcDownloadMediaInfo.getAliyunDownloadMediaInfo();
                AliyunDownloadMediaInfo.Status status = aliyunDownloadMediaInfo.getStatus();
                // Only tasks in Error or Wait are started again; tapping a running or stopped task
                // does nothing.
                if (status == AliyunDownloadMediaInfo.Status.Error || status == AliyunDownloadMediaInfo.Status.Wait) {
                    // 处理下载中的点击
                    downloadManager.startDownloadMedia(aliyunDownloadMediaInfo);
                }
            }
        });
    }

    /**
     * Plays a local file or address with the given title, without going through PlayParameter.
     */
    private void changePlayLocalSource(String path, String title) {
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setSource(path);
        alsb.setTitle(title);
        AliyunLocalSource aliyunLocalSource = alsb.build();
        mAliyunVodPlayerView.setLocalSource(aliyunLocalSource);
    }

    /**
     * Mirrors download manager events into the page's download view and, when it is open, into the
     * dialog's download view.
     */
    private class MyDownloadInfoListener implements AliyunDownloadInfoListener {
        private DownloadView downloadView;

        public MyDownloadInfoListener(DownloadView downloadView) {
            this.downloadView = downloadView;
        }

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> downloadMediaInfos) {
            // 按大小排序
            Collections.sort(downloadMediaInfos, new Comparator<AliyunDownloadMediaInfo>() {
                @Override
                public int compare(AliyunDownloadMediaInfo o1, AliyunDownloadMediaInfo o2) {
                    if (o1.getSize() > o2.getSize()) {
                        return 1;
                    } else if (o1.getSize() < o2.getSize()) {
                        return -1;
                    } else if (o1.getSize() == o2.getSize()) {
                        return 0;
                    }
                    return 0;
                }
            });
            onDownloadPrepared(downloadMediaInfos);
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo downloadMediaInfo) {
            Toast.makeText(EliteDetailActivity_Aliyun.this, "start...download......", Toast.LENGTH_SHORT).show();
            // A task is added to the provider, and the new-task badge shown, only the first time
            // it starts; restarts are not added twice.
            boolean hasAdded = downloadDataProvider.hasAdded(downloadMediaInfo);
            if (!hasAdded) {
                updateDownloadTaskTip();
                downloadDataProvider.addDownloadMediaInfo(downloadMediaInfo);
            }
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo downloadMediaInfo, int percent) {
            downloadView.updateInfo(downloadMediaInfo);
            if (dialogDownloadView != null) {
                dialogDownloadView.updateInfo(downloadMediaInfo);
            }
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo downloadMediaInfo) {
            Log.d("yds100", "onStop");
            downloadView.updateInfo(downloadMediaInfo);
            if (dialogDownloadView != null) {
                dialogDownloadView.updateInfo(downloadMediaInfo);
            }
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo downloadMediaInfo) {
            Log.d("yds100", "onCompletion");
            downloadView.updateInfoByComplete(downloadMediaInfo);
            if (dialogDownloadView != null) {
                dialogDownloadView.updateInfoByComplete(downloadMediaInfo);
            }
            // Completed tasks are passed to the provider once more, carrying their final state.
            downloadDataProvider.addDownloadMediaInfo(downloadMediaInfo);
        }

        @Override
        public void onError(AliyunDownloadMediaInfo downloadMediaInfo, int code, String msg, String requestId) {
            Log.d("yds100", "onError" + msg);
            Log.e("Test", "download...onError...msg:::" + msg + ", requestId:::" + requestId + ", code:::" + code);
            downloadView.updateInfoByError(downloadMediaInfo);
            if (dialogDownloadView != null) {
                dialogDownloadView.updateInfoByError(downloadMediaInfo);
            }
            // The error text travels in a Bundle under DOWNLOAD_ERROR_KEY to PlayerHandler, which
            // shows it as a toast. Each error replaces playerHandler with a new handler, and
            // onDestroy removes pending messages only from the latest one.
            Message message = Message.obtain();
            Bundle bundle = new Bundle();
            bundle.putString(DOWNLOAD_ERROR_KEY, msg);
            message.setData(bundle);
            message.what = DOWNLOAD_ERROR;
            playerHandler = new PlayerHandler(EliteDetailActivity_Aliyun.this);
            playerHandler.sendMessage(message);
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo downloadMediaInfo) {
            Log.d("yds100", "onWait");
        }

        @Override
        public void onM3u8IndexUpdate(AliyunDownloadMediaInfo downloadMediaInfo, int index) {
            Log.d("yds100", "onM3u8IndexUpdate");
        }
    }

    /**
     * Replaces the stored task list with a new list holding the prepared tasks.
     */
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> downloadMediaInfos) {
        aliyunDownloadMediaInfoList = new ArrayList<>();
        aliyunDownloadMediaInfoList.addAll(downloadMediaInfos);
    }

    /**
     * Adds the task to the manager and starts it at once.
     */
    private void addNewInfo(AliyunDownloadMediaInfo downloadMediaInfo) {
        downloadManager.addDownloadMedia(downloadMediaInfo);
        downloadManager.startDownloadMedia(downloadMediaInfo);


    }

    /**
     * Only CODE_REQUEST_SETTING results matter; both the vid and the url result codes reload the
     * source from PlayParameter, and any other code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_REQUEST_SETTING) {
            if (resultCode != CODE_RESULT_TYPE_VID) {
                if (resultCode == CODE_RESULT_TYPE_URL) {
                    setPlaySource();
                }
            } else {
                setPlaySource();

            }
        }

    }

    @Override
    protected void onResume() {
        // Applies the portrait or landscape layout again, since the orientation may have changed
        // while paused, then resumes the player.
        super.onResume();
        updatePlayerViewMode();
        if (null != mAliyunVodPlayerView) {
            mAliyunVodPlayerView.onResume();
        }


    }

    @Override
    protected void onStop() {
        // Stops playback and all stored download tasks each time the screen stops being visible.
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
        }
        if (downloadManager != null && downloadDataProvider != null) {
            downloadManager.stopDownloadMedias(downloadDataProvider.getAllDownloadMediaInfo());
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the player and clears the field, then removes pending download-error messages
        // and drops the handler.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (null != mAliyunVodPlayerView) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        if (playerHandler != null) {
            playerHandler.removeMessages(DOWNLOAD_ERROR);
            playerHandler = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The screen mode is compared by name; in fullscreen, back only returns to the small
        // player.
        if (mAliyunVodPlayerView.getScreenMode().toString().equals("Full")) {
            // 全屏则转为小屏
            mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The layout is applied again on each focus change, so the landscape fullscreen flags are
        // set again when the window regains focus.
        super.onWindowFocusChanged(hasFocus);
        // 处理横屏的显示
        updatePlayerViewMode();
    }

    /**
     * Click handler for the back arrow and the introduction's expand button. tv_open switches the
     * WebView between a fixed 150 px height and wrap_content, and the label between "展开" and "合并".
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_open:
                if (isexplan) {
                    isexplan = false;
                    int height = tvIntroduce.getContentHeight() / 3;
                    height = 150;
                    tvIntroduce.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                    tvOpen.setText("展开");
                    tvOpen.setSelected(false);
                } else {
                    tvIntroduce.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    isexplan = true;
                    tvOpen.setText("合并");
                    tvOpen.setSelected(true);
                }
                break;
        }

    }

    @Override
    public void backSelected() {
        // Back from the fullscreen player widget follows the same rule as the system back key.
        onBackPressed();
        Log.e("myclick", "backSelected: ");
    }

    @Override
    public void sharedSelected() {
    }


}
