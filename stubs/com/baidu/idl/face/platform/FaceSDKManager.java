// Stand-in for the Baidu face SDK (face-platform, licensed, not served by any registry): only the members this app calls.
// The SDK only works with a licence issued for the app. No licence ships and no key exists here, so initialize()
// always refuses with a licence error and the liveness screen shows the refusal.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        callback.initFailure(-1, "licence check failed: no valid licence '" + licenseId + "' (" + licenseFileName + ") for "
                + context.getPackageName());
    }
}
