// Stand-in for the PictureSelector library by LuckSiege (not served by any registry): only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    public static int ofImage() {
        return 1;
    }
}
