/*
 * Sends the token, the id and a sign to the ReadMyNews path. The sign is an MD5 over the token and
 * the sorted parameters. The response is not read.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;

import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Marks one message of GetMyNews as read; GetMessageListAPI then reports it with isRead "1".
 */
public class ReadMessageAPI extends BaseAPI {

    /**
     * Must be set before the request builds its inputs.
     */
    public String id;

    public ReadMessageAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("token", PrefsManager.getToken());
        // TreeMap sorts the keys, so the signed string always lists id before token.
        Map<String, String> map = new TreeMap<String, String>();
        map.put("token", PrefsManager.getToken());
        map.put("id", id);
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), map)));
        putParam("id", id);
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/Student.asmx/ReadMyNews";
    }
}
