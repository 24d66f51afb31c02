// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** A GridLayoutManager; it measures all its rows under wrap_content (auto-measure), e.g. inside a scroll view. */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
