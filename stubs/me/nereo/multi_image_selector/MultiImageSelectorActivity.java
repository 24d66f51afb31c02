// Stand-in for the MultiImageSelector library (not served by any registry): only the members this app calls.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelectorActivity;

/**
 * Picks images through the system picker (with the camera offered beside it when asked), as the
 * PictureSelector stand-in does, and returns their file paths as a string list under "select_result".
 */
public class MultiImageSelectorActivity extends PictureSelectorActivity {
    public static void intentTo(Activity activity, int maxCount, boolean showCamera, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MultiImageSelectorActivity.class)
                .putExtra(EXTRA_MAX, maxCount)
                .putExtra(EXTRA_SHOW_CAMERA, showCamera)
                .putExtra(EXTRA_RESULT_KEY, "select_result"), requestCode);
    }
}
