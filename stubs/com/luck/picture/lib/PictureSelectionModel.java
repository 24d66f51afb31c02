// Stand-in for the PictureSelector library by LuckSiege (not served by any registry): only the members this app calls.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final boolean cameraOnly;
    private boolean showCamera = true;
    private int mode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private String suffix = ".jpg";
    private final ArrayList<String> selected = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, boolean cameraOnly) {
        this.selector = selector;
        this.cameraOnly = cameraOnly;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel isCamera(boolean show) {
        showCamera = show;
        return this;
    }

    public PictureSelectionModel imageFormat(String format) {
        suffix = format;
        return this;
    }

    public void forResult(int requestCode) {
        selector.start(new Intent()
                .putExtra(PictureSelectorActivity.EXTRA_CAMERA_ONLY, cameraOnly)
                .putExtra(PictureSelectorActivity.EXTRA_SHOW_CAMERA, showCamera)
                .putExtra(PictureSelectorActivity.EXTRA_MAX, mode == PictureConfig.SINGLE ? 1 : maxSelectNum)
                .putExtra(PictureSelectorActivity.EXTRA_SUFFIX, suffix)
                .putStringArrayListExtra(PictureSelectorActivity.EXTRA_SELECTED, selected), requestCode);
    }

    // Options of the library's own gallery, preview, crop and compression screens, which the
    // system picker takes the place of: accepted and left aside.
    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String path) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    /**
     * Each call adds these paths to those of any earlier call, and a null list throws; the library
     * instead replaces its preselected list, taking null as empty.
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        for (LocalMedia media : selected) {
            this.selected.add(media.getPath());
        }
        return this;
    }

    public PictureSelectionModel previewEggs(boolean enable) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }
}
