package com.telvifen.oucedu.education.base;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Sets up what every screen relies on: xUtils (PrefsManager's preferences, downloads), toasts and
 * push.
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
    }
}
