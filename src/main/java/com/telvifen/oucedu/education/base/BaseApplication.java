package com.telvifen.oucedu.education.base;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.hjq.toast.ToastUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

import top.onehundred.ppapi.PPAPI;

/**
 * Sets up what every screen relies on: xUtils (PrefsManager's preferences, downloads), toasts,
 * push, and Glide fetching every picture from the host PPAPI.rewriteHost chooses.
 */
public class BaseApplication extends Application {
    /**
     * The liveness actions the face check asks for; SettingActivity and testyan.HomeActivity fill
     * it before handing it to the face SDK.
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static boolean isLivenessRandom = true;

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        ToastUtils.init(this);
        JPushInterface.init(this);
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new HttpGlideUrlLoader.Factory() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                return new HttpGlideUrlLoader() {
                    @Override
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                        return super.buildLoadData(new GlideUrl(PPAPI.rewriteHost(url.toStringUrl())), width, height, options);
                    }
                };
            }
        });
    }
}
