/*
 * Draws a tiled watermark. Each block stacks the labels one line under another, and the blocks
 * repeat across and down a grid. The whole grid is turned about the centre of the bounds.
 */
package com.telvifen.oucedu.education.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Background that repeats the labels (one per line) across the view, turned by degrees, in faint
 * grey text of fontSize sp.
 */
public class WaterMarkBg extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degrees;

    public WaterMarkBg(Context context, List<String> labels, int degrees, int fontSize) {
        this.labels = labels;
        this.degrees = degrees;
        // ARGB with alpha 0x33, so black at about a fifth of full opacity. setAlpha later replaces
        // this alpha.
        paint.setColor(0x33000000);
        // Converts sp to pixels. For example, 14 sp at scaledDensity 3 gives 42 px.
        paint.setTextSize(fontSize * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The line pitch is 1.5 times the text size, so 42 px text gives 63 px.
        float lineHeight = paint.getTextSize() * 1.5f;
        float textWidth = 0;
        for (String label : labels) {
            textWidth = Math.max(textWidth, paint.measureText(label));
        }
        // Covers the whole turned square around the bounds, so no corner stays empty.
        int size = (int) Math.hypot(bounds.width(), bounds.height());
        canvas.save();
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        // Each row of blocks steps labels.size() + 1 lines, which leaves one blank line between
        // blocks. Two labels at 63 px step 189 px. An empty list still steps one line, so the loop
        // ends and draws nothing.
        for (float y = bounds.exactCenterY() - size / 2f; y < bounds.exactCenterY() + size / 2f; y += lineHeight * (labels.size() + 1)) {
            // Columns step by the widest label plus two line heights.
            for (float x = bounds.exactCenterX() - size / 2f; x < bounds.exactCenterX() + size / 2f; x += textWidth + lineHeight * 2) {
                for (int i = 0; i < labels.size(); i++) {
                    canvas.drawText(labels.get(i), x, y + i * lineHeight, paint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
