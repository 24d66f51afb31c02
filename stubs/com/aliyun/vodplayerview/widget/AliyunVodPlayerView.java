// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.more.SpeedValue;
import com.aliyun.vodplayerview.view.tipsview.TipsView;

import java.util.HashMap;
import java.util.Map;

/**
 * A player view with no decoder. It takes a URL/path or a vid, prepares it (on the next main-loop
 * turn, so listeners set right after the source still hear it), and while playing advances its
 * position once a second (times the speed), reporting it to the OnProgressListener until the
 * duration is reached and OnCompletionListener is called. Nothing tells it a real duration, so it
 * is the system property "vodplayer.duration.ms" (default 600000) read at prepare time. The
 * surface shows the state and the source being played; a tap on it shows/hides the control bar.
 */
public class AliyunVodPlayerView extends FrameLayout {
    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnAliyunSharedListener {
        void onAliyunShared();
    }

    public interface OnClickToListener {
        void onClickTo(boolean controlsShown);
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean isLand, AliyunScreenMode mode);
    }

    public interface OnPlayerViewClickListener {
        void onClick(AliyunScreenMode screenMode, PlayViewType viewType);
    }

    public interface OnProgressListener {
        void onProgress(int position);
    }

    public interface OnwifiChangeListener {
        void onwifiChange();
    }

    public enum PlayViewType { Download }

    public enum Theme {
        Blue(0xFF00A0E9);

        final int color;

        Theme(int color) {
            this.color = color;
        }
    }

    private enum State {
        Idle("未播放"), Preparing("准备中"), Prepared("已准备"), Playing("播放中"), Paused("已暂停"), Completed("播放完成");

        final String label;

        State(String label) {
            this.label = label;
        }
    }

    private static final int TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView screen;
    private final ControlView controlView;
    private final TipsView tipsView;
    private final Map<String, String> debugInfo = new HashMap<>();
    private State state = State.Idle;
    private String source;
    private String title;
    private int position;
    private int duration;
    private long nextTick;
    private SpeedValue speed = SpeedValue.One;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private boolean autoPlay;
    private boolean firstFrameShown;
    private boolean controlBarCanShow = true;
    private boolean controlsShown = true;
    private boolean resumeOnResume;
    private boolean receiverRegistered;
    private boolean netConnected = true;
    private boolean onMobile;

    private IAliyunVodPlayer.OnPreparedListener preparedListener;
    private IAliyunVodPlayer.OnAutoPlayListener autoPlayListener;
    private IAliyunVodPlayer.OnFirstFrameStartListener firstFrameListener;
    private IAliyunVodPlayer.OnCompletionListener completionListener;
    private IAliyunVodPlayer.OnSeekCompleteListener seekCompleteListener;
    private IAliyunVodPlayer.OnStoppedListener stoppedListener;
    private OnProgressListener progressListener;
    private NetConnectedListener netConnectedListener;
    private OnwifiChangeListener wifiChangeListener;
    private OnClickToListener clickToListener;
    private OnAliyunSharedListener sharedListener;
    private OnOrientationChangeListener orientationListener;
    private OnPlayerViewClickListener playerViewClickListener;
    private ControlView.OnShowMoreClickListener showMoreListener;

    private final Runnable prepared = new Runnable() {
        @Override
        public void run() {
            duration = Integer.getInteger("vodplayer.duration.ms", 600000);
            state = State.Prepared;
            show();
            if (preparedListener != null) preparedListener.onPrepared();
            if (autoPlay && state == State.Prepared) {
                play();
                if (autoPlayListener != null) autoPlayListener.onAutoPlayStarted();
            }
        }
    };

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != State.Playing) return;
            position = Math.min(duration, position + Math.round(TICK_MS * speed.value));
            if (position >= duration) {
                state = State.Completed;
                show();
                if (completionListener != null) completionListener.onCompletion();
                return;
            }
            show();
            if (progressListener != null) progressListener.onProgress(position);
            if (state == State.Playing) {
                handler.removeCallbacks(this);
                nextTick += TICK_MS;
                handler.postAtTime(this, nextTick);
            }
        }
    };

    private final Runnable seekComplete = new Runnable() {
        @Override
        public void run() {
            if (seekCompleteListener != null) seekCompleteListener.onSeekComplete();
        }
    };

    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                if (netConnected && netConnectedListener != null) netConnectedListener.onNetUnConnected();
                netConnected = false;
                return;
            }
            if (!netConnected && netConnectedListener != null) netConnectedListener.onReNetConnected(true);
            netConnected = true;
            boolean mobile = NetWatchdog.is4GConnected(context);
            if (mobile && !onMobile && wifiChangeListener != null) wifiChangeListener.onwifiChange();
            onMobile = mobile;
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        screen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controlsShown = !controlsShown;
                show();
                if (clickToListener != null) clickToListener.onClickTo(controlsShown);
            }
        });
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controlView = new ControlView(context, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnabled()) onControlClick((String) v.getTag());
            }
        }, new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (isEnabled()) seekTo(seekBar.getProgress());
            }
        });
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tipsView = new TipsView(context);
        addView(tipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show();
    }

    private void onControlClick(String action) {
        if (ControlView.PLAY.equals(action)) {
            if (state == State.Playing) pause();
            else start();
        } else if (ControlView.DOWNLOAD.equals(action)) {
            if (playerViewClickListener != null) playerViewClickListener.onClick(screenMode, PlayViewType.Download);
        } else if (ControlView.SHARE.equals(action)) {
            if (sharedListener != null) sharedListener.onAliyunShared();
        } else if (ControlView.MORE.equals(action)) {
            if (showMoreListener != null) showMoreListener.showMore();
        } else if (ControlView.FULL.equals(action)) {
            changeScreenMode(screenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full);
        }
    }

    public void setLocalSource(AliyunLocalSource localSource) {
        prepare(localSource.getSource(), localSource.getTitle());
    }

    public void setVidSts(AliyunVidSts vidSts) {
        prepare(vidSts.getVid() == null ? null : "vid:" + vidSts.getVid(), vidSts.getTitle());
    }

    private void prepare(String source, String title) {
        stop();
        this.source = source;
        this.title = title;
        position = 0;
        duration = 0;
        firstFrameShown = false;
        tipsView.hideAll();
        debugInfo.clear();
        if (source == null || source.isEmpty()) {
            tipsView.showErrorTipView(-1, -1, "没有播放地址");
            show();
            return;
        }
        debugInfo.put("create_player", String.valueOf(System.currentTimeMillis()));
        state = State.Preparing;
        handler.post(prepared);
        show();
    }

    private void play() {
        state = State.Playing;
        handler.removeCallbacks(tick);
        nextTick = SystemClock.uptimeMillis() + TICK_MS;
        handler.postAtTime(tick, nextTick);
        show();
        if (!firstFrameShown) {
            firstFrameShown = true;
            if (firstFrameListener != null) firstFrameListener.onFirstFrameStart();
        }
    }

    private void pause() {
        handler.removeCallbacks(tick);
        state = State.Paused;
        show();
    }

    private void stop() {
        handler.removeCallbacksAndMessages(null);
        if (state == State.Idle) return;
        state = State.Idle;
        show();
        if (stoppedListener != null) stoppedListener.onStopped();
    }

    private void show() {
        String text = state.label + "\n" + (title == null || title.isEmpty() ? "" : title + "\n") + (source == null ? "" : source);
        screen.setText(text);
        controlView.update(position, duration, state == State.Playing);
        controlView.setVisibility(controlBarCanShow && controlsShown ? VISIBLE : GONE);
    }

    /** Plays when prepared, paused or completed (from the start); otherwise does nothing. */
    public void start() {
        if (state == State.Completed) position = 0;
        if (state == State.Prepared || state == State.Paused || state == State.Completed) play();
    }

    public void rePlay() {
        if (state == State.Idle || state == State.Preparing) return;
        position = 0;
        play();
    }

    public void seekTo(int ms) {
        if (state == State.Idle || state == State.Preparing) return;
        position = Math.max(0, Math.min(duration, ms));
        show();
        handler.post(seekComplete);
    }

    public int getDuration() {
        return duration;
    }

    /** Pauses; onResume plays again if this paused it and the view is still enabled. */
    public void onStop() {
        if (state != State.Playing) return;
        pause();
        resumeOnResume = true;
    }

    public void onResume() {
        if (resumeOnResume && isEnabled()) {
            resumeOnResume = false;
            start();
        }
    }

    public void onDestroy() {
        stop();
        unregisterNetReceiver();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void changeSpeed(SpeedValue speed) {
        this.speed = speed;
    }

    public SpeedValue getCurrentSpeed() {
        return speed;
    }

    /** Media volume in percent. */
    public int getCurrentVolume() {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max == 0 ? 0 : am.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    public void setCurrentVolume(int percent) {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, percent * am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, 0);
    }

    /** Window brightness in percent (the system setting while the window follows it). */
    public int getCurrentScreenBrigtness() {
        float b = getContext() instanceof Activity ? ((Activity) getContext()).getWindow().getAttributes().screenBrightness : -1;
        if (b >= 0) return Math.round(b * 100);
        return Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) * 100 / 255;
    }

    public void setCurrentScreenBrigtness(int percent) {
        if (!(getContext() instanceof Activity)) return;
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.screenBrightness = percent / 100f;
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    /** Full turns the activity to landscape, Small back to portrait. */
    public void changeScreenMode(AliyunScreenMode mode) {
        if (mode == screenMode) return;
        screenMode = mode;
        boolean land = mode == AliyunScreenMode.Full;
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(land
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (orientationListener != null) orientationListener.orientationChange(land, mode);
    }

    public void updateScreenShow() {
        show();
    }

    public Map<String, String> getAllDebugInfo() {
        return new HashMap<>(debugInfo);
    }

    public void showErrorTipView(int code, int event, String msg) {
        if (state == State.Playing) pause();
        tipsView.showErrorTipView(code, event, msg);
    }

    /** Visitors may watch but not seek with the control bar. */
    public void isVistor(boolean visitor) {
        controlView.setSeekEnabled(!visitor);
    }

    public void setControlBarCanShow(boolean canShow) {
        controlBarCanShow = canShow;
        show();
    }

    public void setTheme(Theme theme) {
        controlView.setThemeColor(theme.color);
    }

    /** Nothing is decoded, so there is nothing to cache. */
    public void setPlayingCache(boolean enable, String dir, int maxSeconds, int maxSizeMb) {
    }

    /** A source has a single quality here, so it never changes. */
    public void setOnChangeQualityListener(IAliyunVodPlayer.OnChangeQualityListener l) {
    }

    /** Sources carry no expiring play URL here. */
    public void setOnUrlTimeExpiredListener(IAliyunVodPlayer.OnUrlTimeExpiredListener l) {
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnAutoPlayListener(IAliyunVodPlayer.OnAutoPlayListener l) {
        autoPlayListener = l;
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener l) {
        firstFrameListener = l;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    public void setOnSeekCompleteListener(IAliyunVodPlayer.OnSeekCompleteListener l) {
        seekCompleteListener = l;
    }

    public void setOnStoppedListener(IAliyunVodPlayer.OnStoppedListener l) {
        stoppedListener = l;
    }

    public void setOnProgressListener(OnProgressListener l) {
        progressListener = l;
    }

    public void setNetConnectedListener(NetConnectedListener l) {
        netConnectedListener = l;
    }

    public void setOnwifiChangeListener(OnwifiChangeListener l) {
        wifiChangeListener = l;
    }

    public void setOnClickToListener(OnClickToListener l) {
        clickToListener = l;
    }

    public void setOnAliyunSharedListener(OnAliyunSharedListener l) {
        sharedListener = l;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener l) {
        orientationListener = l;
    }

    public void setmOnPlayerViewClickListener(OnPlayerViewClickListener l) {
        playerViewClickListener = l;
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener l) {
        showMoreListener = l;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (receiverRegistered) return;
        onMobile = NetWatchdog.is4GConnected(getContext());
        getContext().registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        receiverRegistered = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterNetReceiver();
        super.onDetachedFromWindow();
    }

    private void unregisterNetReceiver() {
        if (!receiverRegistered) return;
        getContext().unregisterReceiver(netReceiver);
        receiverRegistered = false;
    }
}
