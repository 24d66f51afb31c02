// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.utils;

import com.aliyun.vodplayer.media.AliyunVidSts;

/** Asks the STS service for temporary credentials for a video id. No STS service exists here, so none are issued. */
public class VidStsUtil {
    public interface OnStsResultListener {
        void onSuccess(String vid, String akid, String akSecret, String token);

        void onFail();
    }

    public static AliyunVidSts getVidSts(String vid) {
        return null;
    }

    public static AliyunVidSts getVidSts(String vid, OnStsResultListener listener) {
        listener.onFail();
        return null;
    }
}
