// Stand-in for the Aliyun VOD player SDK (not served by any registry): only the members this app calls.
package com.aliyun.vodplayer.downloader;

/** One downloadable (or downloaded) video, as recorded by AliyunDownloadManager. */
public class AliyunDownloadMediaInfo {
    public enum Status { Wait, Start, Stop, Complete, Error }

    final String vid;
    final String quality;
    final String title;
    int progress;
    String savePath;
    Status status = Status.Wait;

    AliyunDownloadMediaInfo(String vid, String quality, String title) {
        this.vid = vid;
        this.quality = quality;
        this.title = title;
    }

    public String getVid() {
        return vid;
    }

    public String getQuality() {
        return quality;
    }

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

    public String getSavePath() {
        return savePath;
    }
}
