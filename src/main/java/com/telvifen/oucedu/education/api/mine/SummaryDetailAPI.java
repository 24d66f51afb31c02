/*
 * Posts a reply to a summary item. id, s_id and content are signed with the stored token and sent
 * as parameters, and parseOutput leaves the reply unread.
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
 * 提交回复
 *
 */
public class SummaryDetailAPI extends BaseAPI {
    public SummaryDetailAPI(Context context) {
        super(context);
    }
    public String user_id;
    public String id;
    public String s_id;
    public String content;

    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        // The signed key order is content, id, s_id, token; s_id sorts before token because 's'
        // comes before 't'.
        Map<String, String> map = new TreeMap<>();
        map.put("token",PrefsManager.getToken());
        map.put("id", id);
        map.put("s_id", s_id);
        map.put("content", content);
        String temp= MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map));
        putParam("sign",temp);
        // The sent names and values match the signed map entries, so the sign covers every reply
        // field.
        putParam("id", id);
        putParam("s_id", s_id);
        putParam("content", content);

        super.putInputs();
    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/my_summarize_items_sub";
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }
}
