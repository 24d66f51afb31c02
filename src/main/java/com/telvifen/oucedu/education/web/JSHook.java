/*
 * Bridge object for page JavaScript: each @JavascriptInterface method can be called by a script in
 * a WebView. share only logs its four arguments, and phoneClick opens the dialer with the given
 * number.
 */
package com.telvifen.oucedu.education.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class JSHook {

    private Context mContext;

    public JSHook(Context context) {
        this.mContext = context;
    }

    @JavascriptInterface
    public void share(final String title, String content, String url, String image) {
        Log.e("JSHook", "share:" + title + "," + content + "," + url + "," + image);
    }

    @JavascriptInterface
    public void phoneClick(final String phone) {
        // ACTION_DIAL only prefills the tel: number in the dialer; no call is placed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        mContext.startActivity(intent);
    }
}
