// Stand-in for the Alibaba Cloud Green face-verify helpers (aligreenv2.model, not served by any registry): a licence check result.
package com.alibaba.security.aligreenv2.model;

public class LicenseExpireResult {
    private final byte[] license;
    private final int code;

    public LicenseExpireResult(byte[] license, int code) {
        this.license = license;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public byte[] getLicense() {
        return license;
    }
}
