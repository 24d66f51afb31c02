// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view.download;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;

/** A row of DownloadView: a media info and whether it is ticked for deletion. */
public class AlivcDownloadMediaInfo {
    private final AliyunDownloadMediaInfo info;
    boolean checked;

    public AlivcDownloadMediaInfo(AliyunDownloadMediaInfo info) {
        this.info = info;
    }

    public AliyunDownloadMediaInfo getAliyunDownloadMediaInfo() {
        return info;
    }
}
