// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.paging;

import android.support.v4.app.FragmentActivity;

/** The support library's divider (theme's listDivider) between list rows. */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {
    public DividerItemDecoration(FragmentActivity activity, int orientation) {
        super(activity, orientation);
    }
}
