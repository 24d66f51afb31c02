/*
 * Updates one student attribute as a key/value pair. The caller sets studentCardCode, key and
 * value, putInputs signs them with the stored token and sends them, and the response is not
 * parsed.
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
 * 修改员工信息
 *
 */
public class ModifyStudentInfoAPI extends BaseAPI {
    public ModifyStudentInfoAPI(Context context) {
        super(context);
    }
    public String studentCardCode;
    public String key;
    public String value;


    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        // Signed keys sort as key, studentCardCode, token, value. The attribute name chosen by the
        // caller travels as the value of the "key" parameter and is covered by the sign like any
        // other value.
        Map<String, String> map = new TreeMap<>();
        map.put("token",PrefsManager.getToken());
        map.put("studentCardCode",studentCardCode);
        map.put("key",key);
        map.put("value",value);
        map.put("token",PrefsManager.getToken());
        String temp= MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map));
        putParam("sign",temp);
        putParam("studentCardCode",studentCardCode);
        putParam("key",key);
        putParam("value",value);

        super.putInputs();
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/UpdateStudentInfo";
    }

    @Override
    protected void parseOutput(String json) throws Exception {
    }
}
