// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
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
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.more.SpeedValue;

import java.util.HashMap;
import java.util.Map;

/**
 * A player view with no decoder. It takes a URL/path, prepares it (on the next main-loop turn, so
 * listeners set right after the source still hear it), and while playing advances its position on
 * a fixed one-second beat (times the speed), reporting it to the OnProgressListener until the end,
 * when OnCompletionListener is called. Nothing tells it a real duration, so every source lasts ten
 * minutes. The surface shows the state and the source; a tap on it shows/hides the control bar
 * (play/pause, time, seek bar, share, more, full screen).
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
    /**
     * Every prepared source gets this fixed length. The Aliyun player instead reports the length
     * of the decoded media. So in this stub, getDuration, the seek bar maximum and the time label
     * read 10:00 whatever the source is.
     */
    private static final int DURATION_MS = 600000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView screen;
    private final LinearLayout bar;
    private final TextView playButton;
    private final TextView time;
    private final SeekBar seekBar;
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
    private ControlView.OnShowMoreClickListener showMoreListener;

    private final Runnable prepared = new Runnable() {
        @Override
        public void run() {
            // Preparing never loads, fails or times out here: any non-empty source reaches
            // Prepared on the next main-loop turn. The Aliyun player instead reports an error
            // through its listeners when a source can't be reached or played.
            duration = DURATION_MS;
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
            // There is no decoder clock here; position moves by a fixed step per beat instead. At
            // SpeedValue.OneQuartern, each beat adds Math.round(1000 * 1.25) = 1250 ms, so the ten
            // minutes end after 480 beats. The step is clamped to duration, so the last beat lands
            // exactly on it and completion fires. Each beat is posted at nextTick rather than one
            // second after this run, so handler delays don't add up.
            position = Math.min(duration, position + Math.round(TICK_MS * speed.value));
            if (position == duration) {
                state = State.Completed;
                show();
                if (completionListener != null) completionListener.onCompletion();
                return;
            }
            show();
            nextTick += TICK_MS;
            handler.postAtTime(this, nextTick);
            if (progressListener != null) progressListener.onProgress(position);
        }
    };

    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean connected = info != null && info.isConnected();
            if (connected != netConnected && netConnectedListener != null) {
                if (connected) netConnectedListener.onReNetConnected(true);
                else netConnectedListener.onNetUnConnected();
            }
            netConnected = connected;
            boolean mobile = connected && info.getType() == ConnectivityManager.TYPE_MOBILE;
            if (mobile && !onMobile && wifiChangeListener != null) wifiChangeListener.onwifiChange();
            onMobile = mobile;
        }
    };

    /** The control bar's buttons, told apart by their text. */
    private final OnClickListener controls = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isEnabled()) return;
            String action = ((TextView) v).getText().toString();
            if ("分享".equals(action)) {
                if (sharedListener != null) sharedListener.onAliyunShared();
            } else if ("更多".equals(action)) {
                if (showMoreListener != null) showMoreListener.showMore();
            } else if ("全屏".equals(action)) {
                changeScreenMode(screenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full);
            } else if (state == State.Playing) {
                pause();
            } else {
                start();
            }
        }
    };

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
        addView(screen);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x99000000);
        playButton = button("播放");
        time = new TextView(context);
        time.setTextColor(Color.WHITE);
        bar.addView(time);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        button("分享");
        button("更多");
        button("全屏");
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        show();
    }

    private TextView button(String text) {
        TextView b = new TextView(getContext());
        b.setText(text);
        b.setTextColor(Color.WHITE);
        b.setPadding(16, 8, 16, 8);
        b.setOnClickListener(controls);
        bar.addView(b);
        return b;
    }

    private static String format(int ms) {
        int s = ms / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }

    private Activity activity() {
        return (Activity) getContext();
    }

    public void setLocalSource(AliyunLocalSource localSource) {
        prepare(localSource.getSource(), localSource.getTitle());
    }

    /** No VOD service resolves a vid to a stream here, so there is nothing to play. */
    public void setVidSts(AliyunVidSts vidSts) {
        prepare(null, null);
    }

    private void prepare(String source, String title) {
        stop();
        this.source = source;
        this.title = title;
        position = 0;
        duration = 0;
        firstFrameShown = false;
        if (source != null && !source.isEmpty()) {
            state = State.Preparing;
            handler.post(prepared);
        }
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
        screen.setText(state.label + "\n" + (title == null || title.isEmpty() ? "" : title + "\n") + (source == null ? "" : source));
        playButton.setText(state == State.Playing ? "暂停" : "播放");
        time.setText(format(position) + "/" + format(duration));
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        bar.setVisibility(controlBarCanShow && controlsShown ? VISIBLE : GONE);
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
        // The Aliyun player seeks asynchronously and reports onSeekComplete once the media has
        // moved. Here the position is set at once and onSeekComplete is called before seekTo
        // returns. The clamp means a seek past the end stops at duration without raising
        // completion.
        position = Math.max(0, Math.min(duration, ms));
        show();
        if (seekCompleteListener != null) seekCompleteListener.onSeekComplete();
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
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void changeSpeed(SpeedValue speed) {
        // Unlike the Aliyun player, no playback rate changes here. The new speed only sets the
        // step of the next scheduled beat, so the beat already waiting still fires on the
        // one-second grid.
        this.speed = speed;
    }

    public SpeedValue getCurrentSpeed() {
        return speed;
    }

    /** Media volume in percent. */
    public int getCurrentVolume() {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        return am.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void setCurrentVolume(int percent) {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, percent * am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, 0);
    }

    /** Window brightness in percent (the system setting while the window follows it). */
    public int getCurrentScreenBrigtness() {
        float b = activity().getWindow().getAttributes().screenBrightness;
        if (b >= 0) return Math.round(b * 100);
        return Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) * 100 / 255;
    }

    public void setCurrentScreenBrigtness(int percent) {
        WindowManager.LayoutParams lp = activity().getWindow().getAttributes();
        lp.screenBrightness = percent / 100f;
        activity().getWindow().setAttributes(lp);
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    /** Full turns the activity to landscape, Small back to portrait. */
    public void changeScreenMode(AliyunScreenMode mode) {
        if (mode == screenMode) return;
        screenMode = mode;
        boolean land = mode == AliyunScreenMode.Full;
        activity().setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (orientationListener != null) orientationListener.orientationChange(land, mode);
    }

    public void updateScreenShow() {
        show();
    }

    /** No decoder runs, so there are no stage timings to report. */
    public Map<String, String> getAllDebugInfo() {
        return new HashMap<>();
    }

    /** Pauses and shows the message in place of the picture. */
    public void showErrorTipView(int code, int event, String msg) {
        if (state == State.Playing) pause();
        screen.setText(msg + " (" + code + ")");
    }

    /** Visitors may watch but not seek with the control bar. */
    public void isVistor(boolean visitor) {
        seekBar.setEnabled(!visitor);
    }

    public void setControlBarCanShow(boolean canShow) {
        controlBarCanShow = canShow;
        show();
    }

    public void setTheme(Theme theme) {
        seekBar.setProgressTintList(ColorStateList.valueOf(theme.color));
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

    /** The control bar here has no download button, the only one that reports a click. */
    public void setmOnPlayerViewClickListener(OnPlayerViewClickListener l) {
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

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener l) {
        showMoreListener = l;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onMobile = NetWatchdog.is4GConnected(getContext());
        getContext().registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(netReceiver);
        super.onDetachedFromWindow();
    }
}
