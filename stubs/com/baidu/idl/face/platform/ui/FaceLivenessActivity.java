// Stand-in for the Baidu face SDK UI module (faceplatform-ui, licensed, not served by any registry): the liveness capture screen.
// The capture runs only behind the SDK's licence check; no licence is ever accepted here, so the screen shows the refusal.
package com.baidu.idl.face.platform.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends BaseActivity {
    protected View mViewBg;
    protected boolean mIsCompletion;
    protected String mBmpStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tips = new TextView(this);
        tips.setTextColor(Color.WHITE);
        tips.setGravity(Gravity.CENTER);
        tips.setBackgroundColor(Color.DKGRAY);
        tips.setText("人脸识别未授权：没有有效的授权文件，无法采集");
        setContentView(tips);
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageMap,
                                     HashMap<String, ImageInfo> base64ImageCropMap, int currentLivenessCount) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
        HashMap<String, ImageInfo> images = base64ImageCropMap != null && !base64ImageCropMap.isEmpty() ? base64ImageCropMap : base64ImageMap;
        if (mIsCompletion && images != null && !images.isEmpty()) {
            mBmpStr = images.values().iterator().next().getBase64();
        }
    }
}
