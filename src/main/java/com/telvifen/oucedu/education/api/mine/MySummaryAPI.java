/*
 * Retrieves the current user's summary items. putInputs signs and sends only the stored token,
 * with no per-item fields, and parseOutput maps the response JSON array onto MySummaryInfo objects
 * in mySummaryInfoList.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.train.MySummaryInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 我的总结
 *
 */
public class MySummaryAPI extends BaseAPI {
    public MySummaryAPI(Context context) {
        super(context);
    }

    public String user_id;

    /**
     * Null until a response is parsed. Each parse replaces the whole list rather than appending to
     * it.
     */
    public List<MySummaryInfo> mySummaryInfoList;


    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        Map<String, String> map = new TreeMap<>();
        map.put("token",PrefsManager.getToken());
        // addkeysB receives the token both as its first argument and as the only map entry.
        String temp= MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map));
        putParam("sign",temp);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String json) throws Exception {
        mySummaryInfoList = JSON.parseArray(json, MySummaryInfo.class);
    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/my_summarize_items";
    }
}
