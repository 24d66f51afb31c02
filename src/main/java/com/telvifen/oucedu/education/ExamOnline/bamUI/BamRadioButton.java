/*
 * RadioButton whose touches also drive BamUI. ACTION_DOWN calls startAnimDown with the superb flag
 * and touch coordinates and stores the result. UP or CANCEL passes that stored value to
 * startAnimUp. Checking and click behaviour stay with RadioButton.
 */
package com.telvifen.oucedu.education.ExamOnline.bamUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RadioButton;

public class BamRadioButton extends RadioButton {

    /**
     * True unless closeSuperb was called, and passed along on every press.
     */
    private boolean superb = true;
    /**
     * Connects a press to its release, and is overwritten on each new ACTION_DOWN.
     */
    private int pivot = 0;

    public BamRadioButton(Context context) {
        super(context);
        this.setClickable(true);

    }

    public BamRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);

    }

    public BamRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setClickable(true);

    }

    public void openSuperb(){
        this.superb=true;
    }

    public void closeSuperb(){
        this.superb=false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motion) {

        switch (motion.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pivot = BamUI.startAnimDown(this,superb, motion.getX(), motion.getY());
                break;
            // Cancelled gestures end the same way as a lift, so every press is paired with
            // startAnimUp.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                BamUI.startAnimUp(this, pivot);
                break;
            default:
                break;
        }
        return super.onTouchEvent(motion);
    }
}
