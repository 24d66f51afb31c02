// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays items out left to right, starting a new line when the next one does not fit the width.
 * Every item is laid out (the lists are short tag lists), and under wrap_content the RecyclerView
 * takes the height of all the lines.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    public FlowLayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        int x = left, y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View v = recycler.getViewForPosition(i);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            int w = getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
            if (x + w > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(v, x + lp.leftMargin, y + lp.topMargin, x + w - lp.rightMargin, y + h - lp.bottomMargin);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
