/*
 * Signed request for the news list of accname, parsed into MessageModel objects that replace
 * messageList.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.model.MessageModel;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GetMessageListAPI extends BaseAPI {

    /**
     * Starts empty; parseOutput replaces it with the parsed list.
     */
    public List<MessageModel> messageList = new ArrayList<>();
    public String accname;

    public GetMessageListAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        // Unlike most requests here, the base inputs are added first, before token, sign and
        // accname.
        super.putInputs();
        putParam("token", PrefsManager.getToken());
        // Sorted keys give addkeysB accname then token, and sign is the MD5 of its result. The
        // signed accname must be the same value sent below.
        Map<String, String> map=new TreeMap<String,String >();
        map.put("token",PrefsManager.getToken());
        map.put("accname",accname);
        putParam("sign",MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map)));
        putParam("accname", accname);

    }

    @Override
    protected void parseOutput(String output) throws Exception {
        messageList = JSON.parseArray(output, MessageModel.class);
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetMyNews";
    }

}
