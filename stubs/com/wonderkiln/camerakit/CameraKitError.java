// Stand-in for CameraKit-Android (wonderkiln, not served by any registry): a camera error.
package com.wonderkiln.camerakit;

public class CameraKitError extends CameraKitEvent {
}
