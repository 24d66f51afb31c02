// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.playlist;

public class AlivcVideoInfo {
    public static class Video {
        private final String videoId;
        private final String title;

        public Video(String videoId, String title) {
            this.videoId = videoId;
            this.title = title;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getTitle() {
            return title;
        }
    }
}
