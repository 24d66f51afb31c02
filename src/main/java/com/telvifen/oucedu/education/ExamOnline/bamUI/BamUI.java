package com.telvifen.oucedu.education.ExamOnline.bamUI;

import android.view.View;

/**
 * Press animation shared by the Bam* views: the view shrinks a little on press, and tilts towards
 * the side that was touched; it springs back on release.
 */
public class BamUI {

    /**
     * Returns the pivot of this press: 0 centre, 1 left third, 2 right third.
     */
    public static int startAnimDown(View view, boolean superb, float x, float y) {
        if (!superb) {
            return 0;
        }
        int pivot = x < view.getWidth() / 3f ? 1 : x > view.getWidth() * 2 / 3f ? 2 : 0;
        view.animate().cancel();
        view.animate().scaleX(0.95f).scaleY(0.95f).rotationY(pivot == 1 ? -6f : pivot == 2 ? 6f : 0f).setDuration(100).start();
        return pivot;
    }

    public static void startAnimUp(View view, int pivot) {
        view.animate().cancel();
        view.animate().scaleX(1f).scaleY(1f).rotationY(0f).setDuration(100).start();
    }
}
