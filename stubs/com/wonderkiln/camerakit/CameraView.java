// Stand-in for CameraKit-Android (wonderkiln, not served by any registry): a camera view with no camera.
// start()/stop() open and close it; captureImage() on an open camera delivers a plain grey 320x240 JPEG to onImage
// on the main looper.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private final List<CameraKitEventListener> listeners = new ArrayList<>();
    private boolean started;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCameraKitListener(CameraKitEventListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void captureImage() {
        if (!started) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        final CameraKitImage image = new CameraKitImage(out.toByteArray());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (CameraKitEventListener l : listeners) {
                    l.onImage(image);
                }
            }
        });
    }
}
