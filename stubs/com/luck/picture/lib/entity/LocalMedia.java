// Stand-in for the PictureSelector library by LuckSiege (not served by any registry): only the members this app calls.
package com.luck.picture.lib.entity;

/** A picked image: the path of its file on this device. */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
