package com.telvifen.oucedu.education.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The button that asks for an SMS code: while counting down it is disabled and shows the seconds
 * left, then it shows its own text again. A count lasts 60 s unless setMillisInFuture (used to
 * resume a count after the screen was left) sets the next one.
 */
public class CountDownButton extends Button {
    private long millisInFuture = 60000;
    private TimeCount timeCount;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void startCount() {
        stopCount();
        timeCount = new TimeCount(millisInFuture, 1000, this, "", "秒后重发", getText().toString());
        timeCount.start();
        millisInFuture = 60000;
    }

    public void stopCount() {
        if (timeCount != null) {
            timeCount.stop();
            timeCount = null;
        }
    }
}
