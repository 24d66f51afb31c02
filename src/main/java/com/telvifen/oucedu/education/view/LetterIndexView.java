/*
 * Draws a vertical bar of letters in equal-height slots and turns touches on it into letter picks.
 * setLetters replaces the default A–Z set. onTouchEvent maps the touch y to a slot index, reports
 * that letter to the LetterClickedListener on each down or move inside the bar, and stores the
 * index so onDraw paints it red. An optional TextView from initTextView shows the current letter
 * while the finger is down and is hidden on up or cancel.
 */
package com.telvifen.oucedu.education.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class LetterIndexView extends View {
    private String[] arrLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private TextView tv_dialog = null;
    private LetterClickedListener listener = null;

    // 记录手指点击了哪个字母
    private int choosedPosition = -1;//代表没有点击

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initTextView(TextView tv_dialog) {
        this.tv_dialog = tv_dialog;
    }

    /**
     * The array must be non-empty, because both drawing and touch handling divide the height by
     * its length. No redraw is requested here, so new letters appear on the next draw.
     */
    public void setLetters(String[] letters) {
        this.arrLetters = letters;
    }

    public void setLetterClickedListener(LetterClickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(30);


        // 每个字母条目的宽度
        int width = getWidth();
        // Integer slot height: a 520 px view with 26 letters gives 20 px, and letter i sits on
        // baseline 20 * (i + 1), the bottom of its slot.
        int itemHeight = getHeight() / arrLetters.length;

        for (int i = 0; i < arrLetters.length; i++) {
            // 判断手指选中了哪个字母,设置字体颜色
            if (choosedPosition == i) {
                //设置字母的颜色
                paint.setColor(Color.RED);
            } else {
                paint.setColor(Color.BLACK);
            }

            // 计算出每个字母的x,y
            int textWidth = (int) paint.measureText(arrLetters[i]);
            String currentLetter = arrLetters[i];

            // Integer division centres the text horizontally before the result is converted to
            // float.
            float x = (width - textWidth) / 2;
            float y = itemHeight * (i + 1);
            canvas.drawText(currentLetter, x, y, paint);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot index from the touch: y = 95 with 20 px slots gives 4, the fifth letter; touches
        // outside the bar can give indexes outside the array.
        int currentPosition = (int) (event.getY() / (getHeight() / arrLetters.length));
        switch (event.getAction()) {

            // Lifting or cancelling hides the dialog but keeps choosedPosition, so the last letter
            // stays red.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 重置背景颜色
                this.setBackgroundColor(Color.TRANSPARENT);
                if (tv_dialog != null) {
                    tv_dialog.setVisibility(View.GONE);
                }
                break;
            default:
                // Fires on every down and move event inside the bar, even when the letter has not
                // changed since the last event.
                if(currentPosition>=0&&currentPosition<arrLetters.length){
                    if (listener != null) {
                        listener.onLetterClicked(arrLetters[currentPosition]);

                    }
                }
                if (tv_dialog != null) {
                    tv_dialog.setVisibility(View.VISIBLE);
                    // 计算出来，右侧根据当前触摸的位置，在右侧的中间显示对应得字母
                    if (currentPosition >= arrLetters.length) {
                        currentPosition = arrLetters.length - 1;
                    }

                    if (currentPosition < 0) {
                        currentPosition = 0;
                    }
                    tv_dialog.setText(arrLetters[currentPosition]);
                }
                // 记录选择的位置
                choosedPosition = currentPosition;
                break;
        }

        invalidate();
        // Consuming every event keeps the later move and up events coming to this view.
        return true;
    }

    public interface LetterClickedListener {
        void onLetterClicked(String firstLetter);
    }
}
