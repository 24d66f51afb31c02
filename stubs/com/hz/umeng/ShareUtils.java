// Stand-in for the app-side Umeng wrapper com.hz.umeng (missing from the sources): QQ/WeChat sign-in and the share dialog.
// No QQ or WeChat exists here. Sign-in answers with the user named by the system property
//   umeng.user = uid | uid,nickname,iconurl | uid,nickname,iconurl,gender   (gender "男"/"女"; missing parts are "", nickname defaults to uid)
// and fails with onError when the property is unset or empty. Sharing picks a platform in a dialog, records what was
// shared in lastSharedTitle / lastSharedUrl / lastSharedPlatform and reports success (onStart, onResult).
package com.hz.umeng;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareUtils {
    public static volatile String lastSharedTitle;
    public static volatile String lastSharedUrl;
    public static volatile SHARE_MEDIA lastSharedPlatform;

    public interface ThirdLoginListener {
        void onLoginComplete();

        void onInfoComplete(UmengUser user);

        void onError(String message);

        void onCancel(String message);
    }

    private final AppCompatActivity activity;

    public ShareUtils(AppCompatActivity activity) {
        this.activity = activity;
    }

    private static String platformName(SHARE_MEDIA media) {
        return media == SHARE_MEDIA.WEIXIN ? "微信" : "QQ";
    }

    public void thirdLogin(AppCompatActivity activity, final SHARE_MEDIA media, final ThirdLoginListener listener) {
        final String setting = System.getProperty("umeng.user", "").trim();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (setting.isEmpty()) {
                    listener.onError("没有可登录的" + platformName(media) + "账号");
                    return;
                }
                String[] parts = setting.split(",", -1);
                UmengUser user = new UmengUser();
                user.openid = parts[0].trim();
                user.nickname = parts.length > 1 && !parts[1].trim().isEmpty() ? parts[1].trim() : user.openid;
                user.avatar = parts.length > 2 ? parts[2].trim() : "";
                user.gender = parts.length > 3 ? parts[3].trim() : "";
                user.platform = platformName(media);
                listener.onLoginComplete();
                listener.onInfoComplete(user);
            }
        });
    }

    public void showShareDialog(final String title, String text, String imageUrl, int thumbRes, final String url,
                                final UMShareListener listener) {
        final SHARE_MEDIA[] medias = {SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN};
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(new String[]{platformName(medias[0]), platformName(medias[1])}, (dialog, which) -> {
                    SHARE_MEDIA media = medias[which];
                    if (listener != null) {
                        listener.onStart(media);
                    }
                    lastSharedTitle = title;
                    lastSharedUrl = url;
                    lastSharedPlatform = media;
                    if (listener != null) {
                        listener.onResult(media);
                    } else {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
