// Stand-in for the Baidu face SDK (face-platform, licensed, not served by any registry): only the members this app calls.
// The SDK only works with a licence issued for the app. No licence ships and no key exists here, so initialize()
// always refuses with a licence error and the SDK stays uninitialised; the liveness screen checks isInitialized().
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    public static final int ERROR_LICENSE = -1;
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
        callback.initFailure(ERROR_LICENSE, "licence check failed: no valid licence '" + licenseId + "' (" + licenseFileName + ") for "
                + context.getPackageName());
    }

    /** Whether a licence was accepted: never, as initialize() refuses every licence. */
    public boolean isInitialized() {
        return false;
    }
}
