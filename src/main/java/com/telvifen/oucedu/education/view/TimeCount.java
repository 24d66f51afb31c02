/*
 * Counts down on a button: on each tick it disables the button and shows the remaining whole
 * seconds between two texts, and on finish it re-enables the button with a final text.
 */
package com.telvifen.oucedu.education.view;

import android.os.CountDownTimer;
import android.widget.Button;

public class TimeCount extends CountDownTimer {
    private Button button;
    private String startTickText;
    private String endTickText;
    private String finishText;

    public TimeCount(long millisInFuture, long countDownInterval, Button button, String startTickText, String endTickText, String finishText) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.startTickText = startTickText;
        this.endTickText = endTickText;
        this.finishText = finishText;


    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59400 ms left shows as 59.
        button.setText(startTickText+millisUntilFinished / 1000 + endTickText);
        button.setEnabled(false);
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(finishText);
    }

    /**
     * Restores the button at once through onFinish, then cancels so no further ticks arrive.
     */
    public void stop() {
        onFinish();
        cancel();
    }

}
