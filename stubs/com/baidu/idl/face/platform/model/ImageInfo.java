// Stand-in for the Baidu face SDK (face-platform, licensed, not served by any registry): a captured face image (Base64).
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private String base64;

    public String getBase64() {
        return base64;
    }
}
