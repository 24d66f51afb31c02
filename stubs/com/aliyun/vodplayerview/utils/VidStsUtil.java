// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.utils;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.vodplayer.media.AliyunVidSts;

/**
 * Asks the STS service for temporary credentials for a video id. No STS service exists here, so
 * no credentials are ever issued: the blocking form returns null and the listener form reports
 * onFail on the main thread.
 */
public class VidStsUtil {
    public interface OnStsResultListener {
        void onSuccess(String vid, String akid, String akSecret, String token);

        void onFail();
    }

    public static AliyunVidSts getVidSts(String vid) {
        return null;
    }

    public static AliyunVidSts getVidSts(String vid, final OnStsResultListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFail();
            }
        });
        return null;
    }
}
