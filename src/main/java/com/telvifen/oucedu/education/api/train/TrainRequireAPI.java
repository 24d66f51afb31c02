/*
 * Submits a training requirement. Callers set company, telephone and content, and putInputs sends
 * them with the session token and an MD5 signature over the same values. parseOutput leaves the
 * reply unread.
 */
package com.telvifen.oucedu.education.api.train;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.Map;
import java.util.TreeMap;

public class TrainRequireAPI extends BaseAPI {

    public String company;
    public String telephone;
    public String user_id;
    public String content;


    public TrainRequireAPI(Context context) {
        super(context);
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {

    }

    @Override
    protected void putInputs() throws Exception {

        putParam("token", PrefsManager.getToken());
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("token", PrefsManager.getToken());
        treeMap.put("company", company);
        treeMap.put("telephone", telephone);
        treeMap.put("content", content);
        // The signed keys iterate alphabetically as company, content, telephone, token. Each
        // signed value is also sent below as its own parameter, so the two sets must stay in step.
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), treeMap)));

        putParam("company", company);
        putParam("telephone", telephone);
        putParam("content", content);
        super.putInputs();

    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/purpose_sub";
    }
}
