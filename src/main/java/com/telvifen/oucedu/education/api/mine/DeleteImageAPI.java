/*
 * Asks the server to delete one answer attachment, picked out by studentCardCode, paperID and
 * answerID, which the caller sets before the request is built. putInputs sends the stored token,
 * then a sign built from the token and all three ids, then the ids themselves, and then defers to
 * BaseAPI. parseOutput reads nothing from the reply.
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
 * 删除答案的图片（附件）
 */
public class DeleteImageAPI extends BaseAPI {

    /**
     * The caller fills these in, and each value goes both into the sign and into its own
     * parameter.
     */
    public String studentCardCode, paperID, answerID;

    public DeleteImageAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        // 此格式为检测项，检测项不可更改
        putParam("token", PrefsManager.getToken());


        // A TreeMap iterates its keys in String order, so the signed entries come out as answerID,
        // paperID, studentCardCode, token whatever the put order.
        Map<String, String> unmd5Map = new TreeMap<String, String>();
        unmd5Map.put("token", PrefsManager.getToken());
        unmd5Map.put("studentCardCode", studentCardCode);
        unmd5Map.put("paperID", paperID);
        unmd5Map.put("answerID", answerID);
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), unmd5Map)));
        // 此格式为检测项

        putParam("studentCardCode", studentCardCode);
        putParam("paperID", paperID);
        putParam("answerID", answerID);
        super.putInputs();

    }

    /**
     * The class keeps no result fields, so the reply body is ignored here.
     */
    @Override
    protected void parseOutput(String output) throws Exception {
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/DelExamPlan_Answer";
    }
}
