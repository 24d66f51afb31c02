/*
 * Opens the system package installer for an APK at a file path, and picks how the file is exposed
 * based on the API level. install builds one ACTION_VIEW intent. On API 24 and above, installN
 * attaches a FileProvider content URI with a read grant; older levels use a plain file URI. On API
 * 26 and above without the unknown-sources permission, it opens that settings page instead and
 * installs nothing, so the caller has to call install again once the user allows it.
 */
package com.telvifen.oucedu.education.download.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;

public class InstallUtil {


    public static void install(Context context, String path){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the context may not be an activity, and starting an activity from any
        // other context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 26) {
            //8.0及以上
            Log.e("npark", "8.0以上系统");
            boolean b = context.getPackageManager().canRequestPackageInstalls();
            if (b) {
                installN(context, intent, path);
            } else {
                //请求安装未知应用来源的权限
                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                //注意这个是8.0新API
                Intent permissionintent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                context.startActivity(permissionintent);
                // Returns before the final startActivity, so the prepared install intent is
                // dropped on this path.
                return;
            }
        } else if (Build.VERSION.SDK_INT >= 24) {
            //7-8.0
            Log.e("npark", "7.0以上系统");

            installN(context, intent, path);
        } else {
            Log.e("npark", "7.0以下系统");
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    private static void installN(Context context, Intent intent, String path) {
        // The authority "haida" must match a FileProvider declared in the manifest, and the file
        // must lie under one of its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri apkUri = FileProvider.getUriForFile(context, "haida", new File(path));
        //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
    }


}
