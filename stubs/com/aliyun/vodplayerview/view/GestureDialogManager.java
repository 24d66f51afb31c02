// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view;

import android.app.Activity;

/** The app only creates one; the stand-in player has no gesture dialogs. */
public class GestureDialogManager {
    public GestureDialogManager(Activity activity) {
    }
}
