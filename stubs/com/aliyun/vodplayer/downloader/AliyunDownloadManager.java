// Stand-in for the Aliyun VOD player SDK (not served by any registry): only the members this app calls.
package com.aliyun.vodplayer.downloader;

import com.aliyun.vodplayer.media.AliyunVidSts;

import java.util.List;

/** Nothing in the app creates a manager (its download panel has no way in), so none of these can run. */
public class AliyunDownloadManager {
    public void prepareDownloadMedia(AliyunVidSts vidSts) {
    }

    public void addDownloadMedia(AliyunDownloadMediaInfo info) {
    }

    public void startDownloadMedia(AliyunDownloadMediaInfo info) {
    }

    public void stopDownloadMedia(AliyunDownloadMediaInfo info) {
    }

    public void stopDownloadMedias(List<AliyunDownloadMediaInfo> infos) {
    }
}
