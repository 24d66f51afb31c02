// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The tip shown over the player when playback fails. */
public class TipsView extends RelativeLayout {
    private final TextView text;

    public TipsView(Context context) {
        super(context);
        setBackgroundColor(0xCC000000);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(text, lp);
        setVisibility(GONE);
    }

    public void showErrorTipView(int code, int event, String msg) {
        text.setText(msg + " (" + code + ")");
        setVisibility(VISIBLE);
    }

    public void hideAll() {
        setVisibility(GONE);
    }
}
