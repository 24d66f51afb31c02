/*
 * A TextView that plays the press animation on touch. DOWN calls BamUI.startAnimDown and keeps the
 * pivot it returns. UP or CANCEL passes that pivot to startAnimUp. Normal click handling still
 * runs afterwards.
 */
package com.telvifen.oucedu.education.ExamOnline.bamUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class BamTextView extends TextView {

    /**
     * Pivot from the latest press, held until its release.
     */
    private int pivot = 0;

    public BamTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A TextView is not clickable by default; without this UP and CANCEL never arrive.
        this.setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motion) {
        switch (motion.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Passing true asks for the side-dependent tilt.
                pivot = BamUI.startAnimDown(this, true, motion.getX(), motion.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                BamUI.startAnimUp(this, pivot);
                break;
            default:
                break;
        }
        // Touch is still forwarded, so click listeners keep working.
        return super.onTouchEvent(motion);
    }
}
