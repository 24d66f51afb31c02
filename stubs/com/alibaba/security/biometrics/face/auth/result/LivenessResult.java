// Stand-in for the Alibaba biometrics / liveness SDK (licensed, not served by any registry): a liveness result.
package com.alibaba.security.biometrics.face.auth.result;

import java.io.Serializable;
import java.util.List;

public class LivenessResult implements Serializable {
    private final String k;
    private final List<ActionResult> as;
    private final ImageResult qi;

    public LivenessResult(String key, List<ActionResult> actions, ImageResult qualityImage) {
        this.k = key;
        this.as = actions;
        this.qi = qualityImage;
    }

    /** The key the images are encrypted with. */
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
