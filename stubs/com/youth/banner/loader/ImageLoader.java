// Stand-in for the Banner library by youth5201314 (not served by any registry): only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public abstract ImageView createImageView(Context context);
}
