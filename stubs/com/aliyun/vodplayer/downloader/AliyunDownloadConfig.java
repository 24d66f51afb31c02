// Stand-in for the Aliyun VOD player SDK (not served by any registry): only the members this app calls.
package com.aliyun.vodplayer.downloader;

/** The app only declares a field of this type. */
public class AliyunDownloadConfig {
}
