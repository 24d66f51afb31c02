/*
 * Shows a live camera preview with one button that takes a photo and displays it in an image view.
 * The preview's lifetime follows the activity: it starts in onResume and stops in onPause. A tap
 * asks the camera for a capture, and the image arrives later through the listener registered in
 * initView. Glide then loads that image into the picture view.
 */
package com.telvifen.oucedu.education.ExamOnline;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.wonderkiln.camerakit.CameraKitError;
import com.wonderkiln.camerakit.CameraKitEvent;
import com.wonderkiln.camerakit.CameraKitEventListener;
import com.wonderkiln.camerakit.CameraKitImage;
import com.wonderkiln.camerakit.CameraKitVideo;
import com.wonderkiln.camerakit.CameraView;

public class SlidingActivity extends BaseActivity {


    @BindView(R.id.camera)
    CameraView cameraView;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.btnbtn)
    Button btnbtn;

    private Camera camera;
    private boolean isfirst = false;

    /**
     * Packs the title under the "title" key before starting the screen.
     */
    public static void intentTo(Context context, String title) {
        Intent mI = new Intent(context, SlidingActivity.class);
        mI.putExtra("title", title);
        context.startActivity(mI);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The preview restarts each time the screen returns to the foreground, so it is not kept
        // running while the activity is paused.
        cameraView.start();
    }

    @Override
    protected void onPause() {
        // The camera is stopped before super.onPause, so it is released before the activity is
        // fully paused.
        cameraView.stop();
        super.onPause();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sliding);
        ButterKnife.bind(this);
        // The camera listener is registered before the button gets its handler, so a capture
        // result always has somewhere to go.
        initView();

        btnbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture is asynchronous: the photo arrives later in onImage, not here.
                cameraView.captureImage();
            }
        });
    }


    private void initView() {
        cameraView.addCameraKitListener(new CameraKitEventListener() {
            @Override
            public void onEvent(CameraKitEvent cameraKitEvent) {

            }

            @Override
            public void onError(CameraKitError cameraKitError) {

            }

            @Override
            public void onImage(CameraKitImage cameraKitImage) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.default_elite_pic).centerCrop();
                Glide.with(getContext()).load(cameraKitImage.getBitmap()).apply(options).into(pic);
            }

            @Override
            public void onVideo(CameraKitVideo cameraKitVideo) {

            }
        });
    }
}
