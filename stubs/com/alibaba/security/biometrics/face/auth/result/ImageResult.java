// Stand-in for the Alibaba biometrics / liveness SDK (licensed, not served by any registry): a captured image file.
package com.alibaba.security.biometrics.face.auth.result;

import java.io.Serializable;

public class ImageResult implements Serializable {
    private String p;

    public String getP() {
        return p;
    }
}
