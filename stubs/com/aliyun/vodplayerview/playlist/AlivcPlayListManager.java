// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.playlist;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Fetches the account's video list from the VOD service. No such service exists here, so the
 * listener is told (on the main thread) that the request failed, with an empty list.
 */
public class AlivcPlayListManager {
    private static final int CODE_NO_SERVICE = -1;
    private static final AlivcPlayListManager INSTANCE = new AlivcPlayListManager();

    public interface PlayListListener {
        void onPlayList(int code, ArrayList<AlivcVideoInfo.Video> videos);
    }

    public static AlivcPlayListManager getInstance() {
        return INSTANCE;
    }

    public void fetchPlayList(String akId, String akSecret, String token, final PlayListListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPlayList(CODE_NO_SERVICE, new ArrayList<AlivcVideoInfo.Video>());
            }
        });
    }
}
