// Stand-in for the Aliyun VOD player SDK (not served by any registry): only the members this app calls.
package com.aliyun.vodplayer.downloader;

/** One downloadable video. Nothing creates one here: the app's download panel has no way in. */
public class AliyunDownloadMediaInfo {
    public enum Status { Wait, Stop, Error }

    private String title;
    private int size;
    private Status status;

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return size;
    }

    public Status getStatus() {
        return status;
    }
}
