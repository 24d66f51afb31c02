// Stand-in for the Umeng U-Share SDK (com.umeng.socialize, not served by any registry): only the platforms this app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN
}
