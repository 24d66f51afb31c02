// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view.download;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;

/** A row of the download list; nothing creates one here. */
public class AlivcDownloadMediaInfo {
    private AliyunDownloadMediaInfo info;

    public AliyunDownloadMediaInfo getAliyunDownloadMediaInfo() {
        return info;
    }
}
