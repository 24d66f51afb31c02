/*
 * RelativeLayout that reacts to touches on its own area through BamUI. A press stores the int from
 * startAnimDown, which also gets the superb flag and touch point. A release or cancel returns that
 * int to startAnimUp. RelativeLayout's handling runs after each event.
 */
package com.telvifen.oucedu.education.ExamOnline.bamUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class BamRelativeLayout extends RelativeLayout {

    /**
     * Defaults to true and is changed through openSuperb and closeSuperb.
     */
    private boolean superb = true;
    private int pivot = 0;

    public BamRelativeLayout(Context context) {
        super(context);
        // A layout is not clickable by default, so without this it would not keep the gesture and
        // UP or CANCEL would not reach onTouchEvent.
        this.setClickable(true);

    }

    public BamRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);

    }

    public BamRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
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
                // Coordinates come from the event relative to this layout.
                pivot = BamUI.startAnimDown(this,superb, motion.getX(), motion.getY());
                break;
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
