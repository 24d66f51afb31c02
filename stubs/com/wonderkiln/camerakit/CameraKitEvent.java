// Stand-in for CameraKit-Android (wonderkiln, not served by any registry): a camera event.
package com.wonderkiln.camerakit;

public class CameraKitEvent {
}
