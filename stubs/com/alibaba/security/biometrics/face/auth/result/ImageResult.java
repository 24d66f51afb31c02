// Stand-in for the Alibaba biometrics / liveness SDK (licensed, not served by any registry): a captured image file.
package com.alibaba.security.biometrics.face.auth.result;

import java.io.Serializable;

public class ImageResult implements Serializable {
    private final String p;

    public ImageResult(String path) {
        this.p = path;
    }

    /** The (encrypted) image file's path. */
    public String getP() {
        return p;
    }
}
