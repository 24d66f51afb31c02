/*
 * Uploads a face image for a student card code to the face recognition endpoint. The request
 * carries an MD5 sign built from the token and every field it sends. Callers set the three public
 * fields before the request runs, and the reply body is left unread.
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
 * 人脸录入
 */
public class AddRenLianAPI extends BaseAPI {
    public AddRenLianAPI(Context ctx) {
        super(ctx);
    }

    public String StudentCardCode = "";
    public String pic = "";
    public String imgType = "";

    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        // The TreeMap keeps keys in String natural order, where uppercase sorts before lowercase.
        // Any walk over it therefore yields StudentCardCode, imgType, pic, token, whatever order
        // they are put in.
        Map<String, String> maps = new TreeMap<>();
        maps.put("token", PrefsManager.getToken());
        maps.put("StudentCardCode", StudentCardCode);
         maps.put("pic", pic);
        maps.put("imgType", imgType);
        String sign = MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), maps));
        // Each value in the map is also sent as a param. A param added here without a matching map
        // entry stays outside the signed input.
        putParam("sign", sign);
        putParam("StudentCardCode", StudentCardCode);
         putParam("pic", pic);
        putParam("imgType", imgType);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
    }

    @Override
    public String getUrl() {
        return "/FaceRecognition.asmx/AddFaceRecognition_Image";
    }
}
