// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.playlist;

public class AlivcVideoInfo {
    /** One video of the VOD service's list; with no such service, none is ever listed. */
    public static class Video {
        private String videoId;
        private String title;

        public String getVideoId() {
            return videoId;
        }

        public String getTitle() {
            return title;
        }
    }
}
