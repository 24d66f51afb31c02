// Stand-in for the Aliyun VOD player SDK (not served by any registry): only the members this app calls.
package com.aliyun.vodplayer.downloader;

import com.aliyun.vodplayer.media.AliyunVidSts;

import java.util.ArrayList;
import java.util.List;

/**
 * The app never creates a manager nor gives it a listener (its download panel has no way in), so
 * these members only keep the status of the downloads they are given.
 */
public class AliyunDownloadManager {
    private final List<AliyunDownloadMediaInfo> added = new ArrayList<>();

    /** No listener can be set, so there is no one to offer the video's media to. */
    public void prepareDownloadMedia(AliyunVidSts vidSts) {
    }

    public void addDownloadMedia(AliyunDownloadMediaInfo info) {
        if (!added.contains(info)) added.add(info);
    }

    public void startDownloadMedia(AliyunDownloadMediaInfo info) {
        if (info.status == AliyunDownloadMediaInfo.Status.Complete) return;
        info.status = added.contains(info) ? AliyunDownloadMediaInfo.Status.Start : AliyunDownloadMediaInfo.Status.Error;
    }

    public void stopDownloadMedia(AliyunDownloadMediaInfo info) {
        if (info.status == AliyunDownloadMediaInfo.Status.Start) info.status = AliyunDownloadMediaInfo.Status.Stop;
    }

    public void stopDownloadMedias(List<AliyunDownloadMediaInfo> infos) {
        for (AliyunDownloadMediaInfo info : infos) stopDownloadMedia(info);
    }
}
