// Stand-in for the app-side Umeng wrapper com.hz.umeng (missing from the sources): the signed-in third-party user.
package com.hz.umeng;

public class UmengUser {
    public String openid;
    public String nickname;
    public String avatar;
    /** "男", "女" or "". */
    public String gender;
    /** "QQ" or "微信". */
    public String platform;
}
