// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view.download;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;

/** The app only implements its click listener; nothing here shows one. */
public class AddDownloadView {
    public interface OnViewClickListener {
        void onCancel();

        void onDownload(AliyunDownloadMediaInfo info);
    }
}
