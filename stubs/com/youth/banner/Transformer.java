// Stand-in for the Banner library by youth5201314 (not served by any registry): only the members this app calls.
package com.youth.banner;

import android.support.v4.view.ViewPager;

public class Transformer {
    /** The ViewPager's own slide, which needs no transformer of its own. */
    public static Class<? extends ViewPager.PageTransformer> Default = ViewPager.PageTransformer.class;
}
