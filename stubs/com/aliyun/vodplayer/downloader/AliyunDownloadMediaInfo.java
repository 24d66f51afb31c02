// Stand-in for the Aliyun VOD player SDK (not served by any registry): only the members this app calls.
package com.aliyun.vodplayer.downloader;

/** One downloadable (or downloaded) video. Nothing creates one here: the app's download panel has no way in. */
public class AliyunDownloadMediaInfo {
    public enum Status { Wait, Start, Stop, Complete, Error }

    String title;
    int progress;
    Status status = Status.Wait;

    public String getTitle() {
        return title;
    }

    /** Size in bytes; no media is fetched here, so it is not known. */
    public int getSize() {
        return 0;
    }

    public int getProgress() {
        return progress;
    }

    public Status getStatus() {
        return status;
    }
}
