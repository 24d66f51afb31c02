/*
 * Uploads a new avatar picture as a File parameter, sending the stored token and a sign built from
 * the token alone.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * 上传头像
 *
 */
public class PostTrainIconAPI extends BaseAPI {
    public PostTrainIconAPI(Context context) {
        super(context);
    }
    public String user_id;
    public File picture;

    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        Map<String, String> map = new TreeMap<>();
        map.put("token",PrefsManager.getToken());
        String temp= MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map));
        putParam("sign",temp);
        // The File goes to a putParam overload that takes a File and is left out of the signed
        // map, so the sign does not depend on the image content.
        putParam("picture", picture);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/update_avatar";
    }
}
