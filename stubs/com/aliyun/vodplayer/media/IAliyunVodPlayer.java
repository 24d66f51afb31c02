// Stand-in for the Aliyun VOD player SDK (not served by any registry): only the members this app calls.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {
    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnAutoPlayListener {
        void onAutoPlayStarted();
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnStoppedListener {
        void onStopped();
    }

    interface OnChangeQualityListener {
        void onChangeQualitySuccess(String finalQuality);

        void onChangeQualityFail(int code, String msg);
    }

    interface OnUrlTimeExpiredListener {
        void onUrlTimeExpired(String vid, String requestId);
    }
}
