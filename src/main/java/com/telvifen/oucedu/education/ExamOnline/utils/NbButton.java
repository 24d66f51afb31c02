/*
 * A Button that, once startAnim is called, disables itself, clears its text and animates its width
 * down to its height. Nothing here enables it again.
 */
package com.telvifen.oucedu.education.ExamOnline.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Login button that, once started, shrinks into a round button and stays disabled.
 */
public class NbButton extends Button {

    public NbButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnim() {
        // Disabled first, so taps during the animation do nothing.
        setEnabled(false);
        setText("");
        // From current width to height, so it ends square. For example, 600×120 narrows to 120×120
        // over 500 ms. Called before layout, both values are 0.
        ValueAnimator animator = ValueAnimator.ofInt(getWidth(), getHeight());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = getLayoutParams();
                // Each frame rewrites the layout width, which triggers a new layout pass.
                params.width = (int) animation.getAnimatedValue();
                setLayoutParams(params);
            }
        });
        animator.setDuration(500);
        animator.start();
    }
}
