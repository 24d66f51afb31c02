// Stand-in for the Alibaba biometrics / liveness SDK (licensed, not served by any registry): only the members this app calls.
// The SDK needs a licence signed for the app. None can be verified here: every licence counts as expired, and the
// liveness process refuses (onError -1001 without licence data, -1003 with it).
package com.alibaba.security.biometrics;

import android.content.Context;
import android.os.Bundle;

import java.security.SecureRandom;

public class AuthContext {
    public abstract static class AuthCallback {
        public abstract void onFinish(Bundle bundle);

        public abstract void onSuccess(AuthContext context, Bundle data);

        public abstract void onError(AuthContext context, int code, Bundle bundle);

        public abstract void onMessage(AuthContext context, String message, Bundle bundle);

        public abstract void doRecord(Bundle bundle);

        public abstract int onBeforeRetry(AuthContext context, Bundle bundle);
    }

    public AuthContext(Context context) {
    }

    /** Writes the licence's expiry day (days since 1970) to timestamp[1]: 0, as no licence can be verified. */
    public int getExpireDate(Context context, byte[] license, int length, long[] timestamp) {
        timestamp[0] = 0;
        timestamp[1] = 0;
        return 0;
    }

    /** What a licence request sends: the package; there is no public key ("me") for this device. */
    public String collectLicenseInfo(Context context) {
        return "pkg=" + context.getPackageName() + "\n";
    }

    public byte[] getToken(Context context) {
        byte[] token = new byte[16];
        new SecureRandom().nextBytes(token);
        return token;
    }

    public void process(Bundle params, AuthCallback callback) {
        callback.onError(this, params.getByteArray("licenseData") == null ? -1001 : -1003, params);
    }
}
