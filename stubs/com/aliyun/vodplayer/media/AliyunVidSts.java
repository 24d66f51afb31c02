// Stand-in for the Aliyun VOD player SDK (not served by any registry): only the members this app calls.
package com.aliyun.vodplayer.media;

/** A video id with the temporary (STS) credentials that unlock it. */
public class AliyunVidSts {
    private String vid;
    private String acId;
    private String akSceret;
    private String securityToken;
    private String quality;
    private String title;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getAcId() {
        return acId;
    }

    public void setAcId(String acId) {
        this.acId = acId;
    }

    public String getAkSceret() {
        return akSceret;
    }

    public void setAkSceret(String akSceret) {
        this.akSceret = akSceret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
