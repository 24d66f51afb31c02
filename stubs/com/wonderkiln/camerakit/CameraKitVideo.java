// Stand-in for CameraKit-Android (wonderkiln, not served by any registry): a recorded video (this stand-in records none).
package com.wonderkiln.camerakit;

public class CameraKitVideo extends CameraKitEvent {
}
