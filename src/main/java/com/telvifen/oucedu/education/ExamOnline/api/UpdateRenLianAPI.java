/*
 * Sends a signed status update to the UpdateFaceRecognition_Status path. Callers set
 * StudentCardCode and status first, then putInputs sends them with the stored token and an MD5
 * sign. The response body is ignored.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.Map;
import java.util.TreeMap;


public class UpdateRenLianAPI extends BaseAPI {

    public String StudentCardCode = "";//卡号

    public String status = "";//状态

    public UpdateRenLianAPI(Context context) {
        super(context);
    }


    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());

        // TreeMap orders keys by natural String order, so the signed keys always come out as
        // StudentCardCode, status, token, because uppercase sorts before lowercase.
        Map<String, String> map = new TreeMap<String, String>();


        map.put("token", PrefsManager.getToken());
        map.put("StudentCardCode", StudentCardCode);
        map.put("status", status);

        // The sign covers the same three values that are sent as plain params, hashed after
        // addkeysB combines them with the token.
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), map)));

        putParam("StudentCardCode", StudentCardCode);
        putParam("status", status);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String response) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/FaceRecognition.asmx/UpdateFaceRecognition_Status";
    }
}
