// Stand-in for CameraKit-Android (wonderkiln, not served by any registry): a camera view with no camera.
// start()/stop() open and close it; captureImage() on an open camera delivers a plain grey 320x240 JPEG to onImage
// on the main looper, and on a closed one an error to onError.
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
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void addCameraKitListener(CameraKitEventListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        dispatch(new CameraKitEvent("CameraOpened"));
    }

    public void stop() {
        started = false;
        dispatch(new CameraKitEvent("CameraStopped"));
    }

    public void captureImage() {
        if (!started) {
            dispatch(new CameraKitError("camera not started"));
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        dispatch(new CameraKitImage(out.toByteArray()));
    }

    private void dispatch(final CameraKitEvent event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (CameraKitEventListener l : new ArrayList<>(listeners)) {
                    if (event instanceof CameraKitError) {
                        l.onError((CameraKitError) event);
                    } else if (event instanceof CameraKitImage) {
                        l.onImage((CameraKitImage) event);
                    } else {
                        l.onEvent(event);
                    }
                }
            }
        });
    }
}
