/*
 * Fetches the class timetable for the card code the caller sets in studentCardCode. putInputs
 * sends the token, a sign over the token and the card code, and the card code, and then calls
 * BaseAPI. The JSON array reply becomes scheduleList, one Schedule per element.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.Schedule;
import com.telvifen.oucedu.education.model.StudentInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 根据学生号获取课程表
 */
public class GetClassScheduleAPI extends BaseAPI {

    public String studentCardCode;
    public StudentInfo studentInfo;
    /**
     * Empty until a reply is parsed; parseOutput swaps in a new list instead of filling this one.
     */
    public List<Schedule> scheduleList = new ArrayList<>();

    public GetClassScheduleAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        // 此格式为检测项，检测项不可更改
        putParam("token", PrefsManager.getToken());


        // The keys sort as studentCardCode before token, so the signed input has the same order on
        // every call.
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
        // Reads the whole reply as a JSON array of Schedule objects.
        scheduleList = JSON.parseArray(output, Schedule.class);
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetClassSchedule";
    }
}
