/*
 * Requests the stored face image for a student card code from the face recognition endpoint. The
 * request is signed with an MD5 over the token and the card code, and the reply body is not
 * parsed.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 获取人脸照片
 */
public class SettingRenLianAPI extends BaseAPI {
    public SettingRenLianAPI(Context ctx) {
        super(ctx);
    }

    public String StudentCardCode = "";

    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        // The TreeMap puts StudentCardCode before token, because uppercase sorts first in String
        // order, whatever order the keys are put in.
        Map<String, String> maps = new TreeMap<>();
        maps.put("token", PrefsManager.getToken());
        maps.put("StudentCardCode", StudentCardCode);
        String sign = MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), maps));
        // Only the map's keys are signed, so any new param also needs a map entry to be covered by
        // the sign.
        putParam("sign", sign);
        putParam("StudentCardCode", StudentCardCode);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
    }

    @Override
    public String getUrl() {
        return "/FaceRecognition.asmx/GetFaceRecognition_Image";
    }
}
