// Stand-in for the Alibaba Cloud Green face-verify helpers (aligreenv2.model, not served by any registry): a liveness result.
package com.alibaba.security.aligreenv2.model;

import java.util.List;

public class FaceResult {
    public FaceResult(List<String> imagePaths, int code) {
    }
}
