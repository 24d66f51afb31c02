/*
 * Loads the study-plan course list for a student card code and a course type, signing both with
 * the stored token. parseOutput keeps the parsed Course list and also exposes the first course and
 * its MagorType list on their own.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.Course;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 学习计划课程清单
 *
 */
public class StudyPlanListAPI extends BaseAPI {
    public StudyPlanListAPI(Context context) {
        super(context);
    }

    public String StudentCardCode = "";
    public String type = "";


    public List<Course> courseList = new ArrayList<>();
    public Course coursebean;
    public List<Course.MagorTypeBean> magorType = new ArrayList<>();

    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        Map<String, String> map = new TreeMap<>();
        map.put("token",PrefsManager.getToken());
        map.put("StudentCardCode", StudentCardCode);
        // The key that is signed and sent is "Type" with a capital T, even though the field is
        // named type. In TreeMap order it lands as StudentCardCode, Type, token, because uppercase
        // sorts before lowercase.
        map.put("Type", type);
        String temp= MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map));
        putParam("sign",temp);
        putParam("StudentCardCode", StudentCardCode);
        putParam("Type", type);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String json) throws Exception {
        courseList = JSON.parseArray(json, Course.class);
        // For a response with two courses, coursebean becomes the first one and magorType its
        // MagorType list; the second course's MagorType is reachable only through courseList. On
        // an empty array, coursebean and magorType keep whatever values they held before.
        if (courseList.size() > 0) {
            coursebean = courseList.get(0);
            magorType = coursebean.MagorType;
        } else {
            courseList = new ArrayList<>();
        }

    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetCouserList";
    }

}
