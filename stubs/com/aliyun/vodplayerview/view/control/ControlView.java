// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view.control;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The player's control bar: play/pause, time, seek bar and the download, share, more and
 * full-screen buttons. Each button carries its action name as tag and goes to the given click
 * listener.
 */
public class ControlView extends RelativeLayout {
    public interface OnShowMoreClickListener {
        void showMore();
    }

    public static final String PLAY = "play", DOWNLOAD = "download", SHARE = "share", MORE = "more", FULL = "full";

    private final TextView play;
    private final TextView time;
    private final SeekBar seekBar;

    public ControlView(Context context, OnClickListener clicks, SeekBar.OnSeekBarChangeListener seekListener) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x99000000);
        play = button(context, bar, PLAY, "播放", clicks);
        time = new TextView(context);
        time.setTextColor(Color.WHITE);
        bar.addView(time);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(seekListener);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        button(context, bar, DOWNLOAD, "下载", clicks);
        button(context, bar, SHARE, "分享", clicks);
        button(context, bar, MORE, "更多", clicks);
        button(context, bar, FULL, "全屏", clicks);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(bar, lp);
        update(0, 0, false);
    }

    private static TextView button(Context context, LinearLayout bar, String tag, String text, OnClickListener clicks) {
        TextView b = new TextView(context);
        b.setTag(tag);
        b.setText(text);
        b.setTextColor(Color.WHITE);
        b.setPadding(16, 8, 16, 8);
        b.setOnClickListener(clicks);
        bar.addView(b);
        return b;
    }

    public void update(int position, int duration, boolean playing) {
        play.setText(playing ? "暂停" : "播放");
        time.setText(format(position) + "/" + format(duration));
        seekBar.setMax(duration);
        seekBar.setProgress(position);
    }

    public void setSeekEnabled(boolean enabled) {
        seekBar.setEnabled(enabled);
    }

    public void setThemeColor(int color) {
        seekBar.setProgressTintList(ColorStateList.valueOf(color));
        seekBar.setThumbTintList(ColorStateList.valueOf(color));
    }

    private static String format(int ms) {
        int s = ms / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }
}
