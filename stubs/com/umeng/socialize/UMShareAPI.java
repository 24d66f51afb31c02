// Stand-in for the Umeng U-Share SDK (com.umeng.socialize, not served by any registry): only the members this app calls.
// No QQ/WeChat app exists here, so no platform screen is ever started and there is no result to hand on.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
