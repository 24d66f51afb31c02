// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view.download;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;

import java.util.ArrayList;

/** The downloads started so far (nothing in the app creates a provider). */
public class DownloadDataProvider {
    private final ArrayList<AliyunDownloadMediaInfo> infos = new ArrayList<>();

    public void addDownloadMediaInfo(AliyunDownloadMediaInfo info) {
        if (!infos.contains(info)) infos.add(info);
    }

    public boolean hasAdded(AliyunDownloadMediaInfo info) {
        return infos.contains(info);
    }

    public ArrayList<AliyunDownloadMediaInfo> getAllDownloadMediaInfo() {
        return new ArrayList<>(infos);
    }

    public void deleteAllDownloadInfo(ArrayList<AlivcDownloadMediaInfo> deleted) {
        for (AlivcDownloadMediaInfo d : deleted) infos.remove(d.getAliyunDownloadMediaInfo());
    }
}
