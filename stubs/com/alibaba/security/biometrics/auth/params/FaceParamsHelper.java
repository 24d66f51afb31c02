// Stand-in for the Alibaba biometrics / liveness SDK (licensed, not served by any registry): the liveness parameters.
package com.alibaba.security.biometrics.auth.params;

import android.os.Bundle;

public class FaceParamsHelper {
    private final Bundle params = new Bundle();

    public Bundle getParams() {
        return params;
    }

    public Bundle buildParams() {
        return new Bundle(params);
    }
}
