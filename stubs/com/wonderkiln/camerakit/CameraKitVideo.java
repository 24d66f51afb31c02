// Stand-in for CameraKit-Android (wonderkiln, not served by any registry): a recorded video (this stand-in records none).
package com.wonderkiln.camerakit;

import java.io.File;

public class CameraKitVideo extends CameraKitEvent {
    private final File videoFile;

    public CameraKitVideo(File videoFile) {
        super("CameraKitVideo");
        this.videoFile = videoFile;
    }

    public File getVideoFile() {
        return videoFile;
    }
}
