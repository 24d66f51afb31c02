// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.playlist;

import java.util.ArrayList;

/** Fetches the account's video list from the VOD service. No such service exists here, so the request fails. */
public class AlivcPlayListManager {
    private static final AlivcPlayListManager INSTANCE = new AlivcPlayListManager();

    public interface PlayListListener {
        void onPlayList(int code, ArrayList<AlivcVideoInfo.Video> videos);
    }

    public static AlivcPlayListManager getInstance() {
        return INSTANCE;
    }

    public void fetchPlayList(String akId, String akSecret, String token, PlayListListener listener) {
        listener.onPlayList(-1, new ArrayList<AlivcVideoInfo.Video>());
    }
}
