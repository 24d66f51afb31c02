// Stand-in for the Alibaba biometrics / liveness SDK (licensed, not served by any registry): a liveness result.
package com.alibaba.security.biometrics.face.auth.result;

import java.io.Serializable;
import java.util.List;

public class LivenessResult implements Serializable {
    private String k;
    private List<ActionResult> as;
    private ImageResult qi;

    public String getK() {
        return k;
    }

    public List<ActionResult> getAs() {
        return as;
    }

    public ImageResult getQi() {
        return qi;
    }
}
