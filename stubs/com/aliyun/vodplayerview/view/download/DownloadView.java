// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view.download;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;

import java.util.ArrayList;

/** The download list. Nothing in the app creates one (the download panel has no way in), so none of these can run. */
public class DownloadView {
    public interface OnDownloadViewListener {
        void onStop(AliyunDownloadMediaInfo info);

        void onStart(AliyunDownloadMediaInfo info);

        void onDeleteDownloadInfo(ArrayList<AlivcDownloadMediaInfo> deleted);
    }

    public interface OnDownloadItemClickListener {
        void onDownloadedItemClick(int position);

        void onDownloadingItemClick(ArrayList<AlivcDownloadMediaInfo> infos, int position);
    }

    public void setOnDownloadViewListener(OnDownloadViewListener l) {
    }

    public void setOnDownloadedItemClickListener(OnDownloadItemClickListener l) {
    }

    public void addAllDownloadMediaInfo(ArrayList<AliyunDownloadMediaInfo> infos) {
    }

    public void updateInfo(AliyunDownloadMediaInfo info) {
    }

    public void updateInfoByComplete(AliyunDownloadMediaInfo info) {
    }

    public void updateInfoByError(AliyunDownloadMediaInfo info) {
    }

    public void deleteDownloadInfo() {
    }
}
