/*
 * Button that reports its press and release to BamUI. A press passes the view, the superb flag and
 * the touch point to startAnimDown. The release or cancel hands that call's returned int back to
 * startAnimUp. Normal Button handling still runs afterward.
 */
package com.telvifen.oucedu.education.ExamOnline.bamUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class BamButton extends Button {

    /**
     * Sent to startAnimDown on each press. It starts true and is changed only by openSuperb and
     * closeSuperb.
     */
    private boolean superb = true;
    /**
     * Holds the result of the last ACTION_DOWN until the matching UP or CANCEL uses it.
     */
    private int pivot = 0;

    public BamButton(Context context) {
        super(context);
        this.setClickable(true);
        // Removes the platform press-state animator from this button.
        this.setStateListAnimator(null);
    }

    public BamButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
        this.setStateListAnimator(null);
    }

    public BamButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setClickable(true);
        this.setStateListAnimator(null);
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
            // CANCEL shares the UP branch, so a gesture taken over by a parent still reaches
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
