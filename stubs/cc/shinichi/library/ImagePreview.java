// Stand-in for the BigImageViewPager (ImagePreview) library (not served by any registry): only the members this app calls.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Shows the given image full screen (loaded with Glide) in a dialog; a tap closes it. */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String url) {
        image = url;
        return this;
    }

    // setImage gives a single image, so the only index there is is 0.
    public ImagePreview setIndex(int index) {
        return this;
    }

    public void start() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(context);
        view.setBackgroundColor(Color.BLACK);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Glide.with(context).load(image).into(view);
        dialog.show();
        context = null;
    }
}
