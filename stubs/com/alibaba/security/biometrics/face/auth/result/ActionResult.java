// Stand-in for the Alibaba biometrics / liveness SDK (licensed, not served by any registry): the images of one liveness action.
package com.alibaba.security.biometrics.face.auth.result;

import java.io.Serializable;
import java.util.List;

public class ActionResult implements Serializable {
    private List<ImageResult> is;

    public List<ImageResult> getIs() {
        return is;
    }
}
