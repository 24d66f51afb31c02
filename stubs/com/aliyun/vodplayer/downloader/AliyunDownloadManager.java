// Stand-in for the Aliyun VOD player SDK (not served by any registry): only the members this app calls.
package com.aliyun.vodplayer.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.vodplayer.media.AliyunVidSts;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records the downloads it is asked for and reports them to its listener on the main thread. No
 * video service exists here, so a started download advances 20% every half second and then
 * completes with a local path under the app's files dir (no bytes are written).
 */
public class AliyunDownloadManager {
    private final File dir;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AliyunDownloadMediaInfo> added = new ArrayList<>();
    private AliyunDownloadInfoListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            boolean running = false;
            for (AliyunDownloadMediaInfo info : new ArrayList<>(added)) {
                if (info.status != AliyunDownloadMediaInfo.Status.Start) continue;
                info.progress = Math.min(100, info.progress + 20);
                if (listener != null) listener.onProgress(info, info.progress);
                if (info.progress < 100) {
                    running = true;
                    continue;
                }
                info.savePath = new File(dir, info.vid + "_" + info.quality + ".mp4").getPath();
                info.status = AliyunDownloadMediaInfo.Status.Complete;
                if (listener != null) listener.onCompletion(info);
            }
            if (running) handler.postDelayed(this, 500);
        }
    };

    public AliyunDownloadManager(Context context) {
        dir = new File(context.getFilesDir(), "alivc_download");
    }

    public void setDownloadInfoListener(AliyunDownloadInfoListener listener) {
        this.listener = listener;
    }

    /** Offers the given video for download: reports one media info (its quality) to onPrepared. */
    public void prepareDownloadMedia(AliyunVidSts vidSts) {
        String quality = vidSts.getQuality() == null ? "" : vidSts.getQuality();
        final AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo(vidSts.getVid(), quality, vidSts.getTitle());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPrepared(new ArrayList<>(Collections.singletonList(info)));
            }
        });
    }

    public void addDownloadMedia(AliyunDownloadMediaInfo info) {
        if (!added.contains(info)) added.add(info);
    }

    public void startDownloadMedia(AliyunDownloadMediaInfo info) {
        if (!added.contains(info)) {
            info.status = AliyunDownloadMediaInfo.Status.Error;
            if (listener != null) listener.onError(info, -1, "download not added", "");
            return;
        }
        if (info.status == AliyunDownloadMediaInfo.Status.Start || info.status == AliyunDownloadMediaInfo.Status.Complete) return;
        info.status = AliyunDownloadMediaInfo.Status.Start;
        if (listener != null) listener.onStart(info);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 500);
    }

    public void stopDownloadMedia(AliyunDownloadMediaInfo info) {
        if (info.status != AliyunDownloadMediaInfo.Status.Start) return;
        info.status = AliyunDownloadMediaInfo.Status.Stop;
        if (listener != null) listener.onStop(info);
    }

    public void stopDownloadMedias(List<AliyunDownloadMediaInfo> infos) {
        for (AliyunDownloadMediaInfo info : infos) stopDownloadMedia(info);
    }
}
