// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small, Full
}
