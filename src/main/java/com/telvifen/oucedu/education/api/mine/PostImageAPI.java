/*
 * Uploads an answer image for an exam paper. The caller sets studentCardCode, pic, paperID and
 * imgType, putInputs signs those with the stored token and sends them, and the response is
 * discarded.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 图片上传接口
 *
 */
public class PostImageAPI extends BaseAPI {
    public PostImageAPI(Context context) {
        super(context);
    }
    public String studentCardCode;
    /**
     * pic is a String, so the image goes into both the signed map and the parameters as text.
     */
    public String pic;
    public String paperID;
    public String imgType;


    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        // Keys sort as imgType, paperID, pic, studentCardCode, token. paperID comes before pic
        // because 'a' sorts before 'i'.
        Map<String, String> map = new TreeMap<>();
        map.put("token",PrefsManager.getToken());
        map.put("studentCardCode",studentCardCode);
        map.put("pic",pic);
        map.put("paperID",paperID);
        map.put("imgType",imgType);
        String temp= MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map));
        putParam("sign",temp);
        putParam("studentCardCode",studentCardCode);
        putParam("pic",pic);
        putParam("paperID",paperID);
        putParam("imgType",imgType);

        super.putInputs();
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/AddExamPlan_Answer";
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }
}
