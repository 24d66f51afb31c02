/*
 * Fetches the charge records of the student whose card code the caller puts in studentCardCode.
 * putInputs sends the stored token, a sign built from that token and the card code, and then the
 * card code itself. parseOutput turns the JSON array reply into recordList.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.Record;
import com.telvifen.oucedu.education.model.StudentInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 根据学生号获取缴费记录
 */
public class GetChargeRecordAPI extends BaseAPI {

    public String studentCardCode;
    public StudentInfo studentInfo;
    /**
     * Starts empty, so a read before any reply sees no records; parseOutput then replaces the list
     * rather than adding to it.
     */
    public List<Record> recordList = new ArrayList<>();

    public GetChargeRecordAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        // 此格式为检测项，检测项不可更改
        putParam("token", PrefsManager.getToken());


        // In the TreeMap the keys iterate as studentCardCode then token. The same token is also
        // handed separately to StringUtils.addkeysB.
        Map<String, String> unmd5Map = new TreeMap<String, String>();
        unmd5Map.put("token", PrefsManager.getToken());
        unmd5Map.put("studentCardCode", studentCardCode);
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), unmd5Map)));
        // 此格式为检测项

        putParam("studentCardCode", studentCardCode);
        super.putInputs();

    }

    @Override
    protected void parseOutput(String output) throws Exception {
        // fastjson maps each array element onto a Record by field name.
        recordList = JSON.parseArray(output, Record.class);
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetChargeRecord";
    }
}
