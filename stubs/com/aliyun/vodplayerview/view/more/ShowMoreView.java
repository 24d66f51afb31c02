// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view.more;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telvifen.oucedu.education.R;

/** The "more" panel: screen cast and barrage buttons, speed choice, brightness and volume (0-100). */
public class ShowMoreView extends LinearLayout {
    public interface OnScreenCastButtonClickListener {
        void onScreenCastClick();
    }

    public interface OnBarrageButtonClickListener {
        void onBarrageClick();
    }

    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    interface OnSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnLightSeekChangeListener extends OnSeekChangeListener {
    }

    public interface OnVoiceSeekChangeListener extends OnSeekChangeListener {
    }

    private final TextView screenCast;
    private final TextView barrage;
    private final RadioGroup speedGroup;
    private final SeekBar light;
    private final SeekBar voice;

    public ShowMoreView(AppCompatActivity context, AliyunShowMoreValue value) {
        super(context);
        setOrientation(VERTICAL);
        setPadding(24, 24, 24, 24);
        screenCast = text("投屏");
        barrage = text("弹幕");
        text("倍速");
        speedGroup = new RadioGroup(context);
        speedGroup.setOrientation(HORIZONTAL);
        int[] ids = {R.id.rb_speed_normal, R.id.rb_speed_onequartern, R.id.rb_speed_onehalf, R.id.rb_speed_twice};
        SpeedValue[] speeds = SpeedValue.values();
        for (int i = 0; i < ids.length; i++) {
            RadioButton rb = new RadioButton(context);
            rb.setId(ids[i]);
            rb.setText(speeds[i].value + "X");
            speedGroup.addView(rb);
        }
        speedGroup.check(ids[value.speed.ordinal()]);
        addView(speedGroup);
        text("亮度");
        light = seekBar(value.screenBrightness);
        text("音量");
        voice = seekBar(value.volume);
    }

    private TextView text(String s) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setPadding(0, 12, 0, 12);
        addView(t);
        return t;
    }

    private SeekBar seekBar(int progress) {
        SeekBar s = new SeekBar(getContext());
        s.setMax(100);
        s.setProgress(progress);
        addView(s);
        return s;
    }

    public void setOnScreenCastButtonClickListener(final OnScreenCastButtonClickListener l) {
        screenCast.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                l.onScreenCastClick();
            }
        });
    }

    public void setOnBarrageButtonClickListener(final OnBarrageButtonClickListener l) {
        barrage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                l.onBarrageClick();
            }
        });
    }

    public void setOnSpeedCheckedChangedListener(final OnSpeedCheckedChangedListener l) {
        speedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                l.onSpeedChanged(group, checkedId);
            }
        });
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener l) {
        listen(light, l);
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener l) {
        listen(voice, l);
    }

    private static void listen(SeekBar seekBar, final OnSeekChangeListener l) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                l.onProgress(s, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
                l.onStart(s);
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                l.onStop(s);
            }
        });
    }
}
