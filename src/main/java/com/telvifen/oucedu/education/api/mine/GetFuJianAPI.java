/*
 * Fetches the answer attachments for a student and paper, given by studentCardCode and paperID.
 * putInputs sends the token, a sign over the token and both ids, and the ids themselves.
 * parseOutput fills fuJianModelList from the JSON array reply. It reads the same answer data that
 * DeleteImageAPI removes one entry at a time.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.FuJianModel;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GetFuJianAPI  extends BaseAPI {

    public String studentCardCode, paperID;
    /**
     * Empty until a reply arrives, then replaced with a new parsed list.
     */
    public List<FuJianModel> fuJianModelList = new ArrayList<>();

    public GetFuJianAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());


        // The sorted keys give paperID, studentCardCode, token; any id that goes into the sign is
        // also sent as its own parameter.
        Map<String, String> unmd5Map = new TreeMap<String, String>();
        unmd5Map.put("token", PrefsManager.getToken());
        unmd5Map.put("studentCardCode", studentCardCode);
        unmd5Map.put("paperID", paperID);
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), unmd5Map)));
        putParam("studentCardCode", studentCardCode);
        putParam("paperID", paperID);
        super.putInputs();

    }

    @Override
    protected void parseOutput(String output) throws Exception {
        // One FuJianModel is built for each element of the reply array.
        fuJianModelList = JSON.parseArray(output, FuJianModel.class);
    }

    @Override
    public String getUrl() { //根据学生ID和试卷ID获取答案附件
        return "/Student.asmx/GetExamPlan_Answer";
    }
}
