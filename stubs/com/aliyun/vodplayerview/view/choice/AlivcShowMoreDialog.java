// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view.choice;

import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;

/** The bottom sheet that holds a ShowMoreView. */
public class AlivcShowMoreDialog extends BottomSheetDialog {
    public AlivcShowMoreDialog(AppCompatActivity activity) {
        super(activity);
    }
}
