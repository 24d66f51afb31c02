/*
 * ImageView that passes each press to BamUI.startAnimDown with its superb flag and touch point. It
 * keeps the returned int and gives it to startAnimUp on release or cancel. It then defers to
 * ImageView's own touch handling.
 */
package com.telvifen.oucedu.education.ExamOnline.bamUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class BamImageView extends ImageView {

    private boolean superb = true;
    /**
     * Set on every ACTION_DOWN and read by the next UP or CANCEL.
     */
    private int pivot = 0;

    public BamImageView(Context context) {
        super(context);
        // ImageView is not clickable by default, so its touch handler would refuse ACTION_DOWN and
        // the later UP would never arrive here.
        this.setClickable(true);
    }

    public BamImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
    }

    public BamImageView(Context context, AttributeSet attrs, int defStyle) {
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
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                BamUI.startAnimUp(this, pivot);
                break;
            default:
                break;
        }
        // The superclass result decides whether the gesture is kept, and it returns true because
        // the view is clickable.
        return super.onTouchEvent(motion);
    }
}
