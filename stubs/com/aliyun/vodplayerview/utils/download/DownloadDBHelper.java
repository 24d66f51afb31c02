// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.utils.download;

/** The app only declares a field of this type. */
public class DownloadDBHelper {
}
