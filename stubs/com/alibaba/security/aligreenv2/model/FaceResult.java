// Stand-in for the Alibaba Cloud Green face-verify helpers (aligreenv2.model, not served by any registry): a liveness result.
package com.alibaba.security.aligreenv2.model;

import java.util.List;

public class FaceResult {
    private final List<String> imagePaths;
    private final int code;

    public FaceResult(List<String> imagePaths, int code) {
        this.imagePaths = imagePaths;
        this.code = code;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    /** 0 on success, else an error such as -1001 (no licence), -1003 (licence expired), -1004 (licence invalid). */
    public int getCode() {
        return code;
    }
}
