package com.telvifen.oucedu.education.utils;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hz.lib.views.FlowLayoutManager;

public class ViewUtils {

    /**
     * Once the flow layout has placed its items, sets the list's height to the bottom of the last
     * row, so the list is exactly as tall as its rows.
     */
    public static void wrapFlowHeight(final RecyclerView recyclerView, final FlowLayoutManager layoutManager) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int bottom = 0;
                for (int i = 0; i < layoutManager.getChildCount(); i++) {
                    bottom = Math.max(bottom, layoutManager.getDecoratedBottom(layoutManager.getChildAt(i)));
                }
                if (bottom > 0) {
                    ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                    params.height = bottom + recyclerView.getPaddingBottom();
                    recyclerView.setLayoutParams(params);
                }
            }
        });
    }
}
