// Stand-in for the Banner library by youth5201314 (not served by any registry): only the members this app calls.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
}
