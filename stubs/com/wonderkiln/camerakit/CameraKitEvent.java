// Stand-in for CameraKit-Android (wonderkiln, not served by any registry): a camera event.
package com.wonderkiln.camerakit;

public class CameraKitEvent {
    private final String type;

    public CameraKitEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
