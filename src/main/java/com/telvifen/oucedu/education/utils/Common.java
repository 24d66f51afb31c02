package com.telvifen.oucedu.education.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.telvifen.oucedu.education.MainActivity;
import com.telvifen.oucedu.education.api.UpdateAPI;
import com.telvifen.oucedu.education.download.utils.InstallUtil;
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.model.Update;
import com.hz.lib.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import top.onehundred.ppapi.APIListener;
import top.onehundred.ppapi.PPAPI;

public class Common {

    /**
     * Tells a logged-out user that the screen needs a login, and offers the login screen.
     */
    public static void initLoginDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("请登录，查看更多")
                .setNegativeButton("取消", null)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoginActivity.intentTo(context, "登录");
                    }
                })
                .show();
    }

    /**
     * Asks the server for the newest version. When it is newer than this app, a dialog offers the
     * update (a forced update cannot be put off); 更新 downloads the package and hands it to the
     * installer.
     */
    public static void checkUpdate(final Context context, final AppCompatActivity activity) {
        final UpdateAPI updateAPI = new UpdateAPI(context);
        updateAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String output) {
                final Update update = updateAPI.update;
                if (activity.isFinishing() || MainActivity.VersionComparison(update.Value, AppUtils.getVersionName(context)) != 1) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("提示");
                builder.setMessage("发现新版本，请点击更新");
                builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(context, update.updateUrl);
                    }
                });
                if (update.IsForce == 1) {
                    builder.setCancelable(false);
                } else {
                    builder.setNegativeButton("取消", null);
                }
                builder.show();
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }

    private static void download(final Context context, String url) {
        RequestParams params = new RequestParams(PPAPI.rewriteHost(url));
        params.setSaveFilePath(context.getExternalFilesDir("app") + "/update.apk");
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File result) {
                InstallUtil.install(context, result.getPath());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.Toastcenter(context, "下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * For a screen drawn under the status bar (StatusBarUtil.setImmersiveStatusBar): moves the
     * view's content below the status bar plus dp more, growing a fixed height by as much.
     */
    public static void fitStatusBar(View view, int dp) {
        Resources res = view.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        int top = (id > 0 ? res.getDimensionPixelSize(id) : 0) + (int) (dp * res.getDisplayMetrics().density);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += top;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + top, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * colorRes is a colour resource id.
     */
    public static void setWindowStatusBarColor(AppCompatActivity activity, int colorRes) {
        StatusBarUtil.setStatusBarColor(activity, activity.getResources().getColor(colorRes));
    }

    /**
     * Joins the items with commas; string2List splits them again.
     */
    public static String list2String(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    /**
     * A list the caller may change; empty for null or "".
     */
    public static List<String> string2List(String s) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(s)) {
            list.addAll(Arrays.asList(s.split(",")));
        }
        return list;
    }
}
