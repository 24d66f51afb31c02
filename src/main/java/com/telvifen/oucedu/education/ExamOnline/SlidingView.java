/*
 * Draws a rounded track with a centred label and a square thumb whose side equals the view height.
 * onTouchEvent moves that thumb between 0 and maxOffset. While dragging, mCallBack gets onSlide
 * with each new position. On release at the far end it gets onUnlocked; any other release calls
 * resetView.
 */
package com.telvifen.oucedu.education.ExamOnline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slide-to-start bar: the thumb must be dragged to the right end to unlock; released earlier it
 * goes back to the start.
 */
public class SlidingView extends View {

    /**
     * One paint serves the track, the text and the thumb, so onDraw sets the colour before each
     * shape.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private CallBack mCallBack;
    /**
     * Left edge of the thumb in pixels, kept between 0 and maxOffset.
     */
    private float offset;
    /**
     * Finger position minus thumb edge at press time, so the thumb keeps its grip point instead of
     * jumping under the finger.
     */
    private float downX;
    private boolean dragging;

    public SlidingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setmCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public void resetView() {
        offset = 0;
        dragging = false;
        invalidate();
    }

    private float maxOffset() {
        // Travel left for the square thumb. A 600×100 view gives 500; a view narrower than it is
        // tall gives 0.
        return Math.max(0, getWidth() - getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        rect.set(0, 0, getWidth(), h);
        paint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.GRAY);
        paint.setTextSize(h * 0.4f);
        canvas.drawText("滑动开始考试", getWidth() / 2f, h * 0.63f, paint);
        // The thumb is drawn last, over the label.
        rect.set(offset, 0, offset + h, h);
        paint.setColor(Color.parseColor("#3AA4F5"));
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a press on the thumb starts a slide.
                dragging = event.getX() >= offset && event.getX() <= offset + getHeight();
                // If the press misses the thumb, returning false means this gesture's later events
                // do not come back to this view.
                downX = event.getX() - offset;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Clamped travel. With downX 30 and finger at 300, offset is 270; a finger
                    // past the end gives maxOffset.
                    offset = Math.min(maxOffset(), Math.max(0, event.getX() - downX));
                    invalidate();
                    if (mCallBack != null) {
                        mCallBack.onSlide((int) offset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Unlocking needs a callback and a thumb at the end. The thumb then stays at the
                // end until resetView is called; otherwise it snaps back to 0.
                if (dragging && offset >= maxOffset() && mCallBack != null) {
                    dragging = false;
                    mCallBack.onUnlocked();
                } else {
                    resetView();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface CallBack {
        void onSlide(int distance);

        void onUnlocked();
    }
}
