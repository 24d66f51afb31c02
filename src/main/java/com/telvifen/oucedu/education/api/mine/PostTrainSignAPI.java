/*
 * Signs the user in to a training course session. The caller sets id, course_id, course_time_id
 * and the lat/lng location strings, putInputs signs them with the stored token and sends them, and
 * the response body is not parsed.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.TrainCourse;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 培训课程签到
 *
 */
public class PostTrainSignAPI extends BaseAPI {
    public PostTrainSignAPI(Context context) {
        super(context);
    }
    public String user_id;
    public String id;
    public String course_id;
    public String course_time_id;
    public List<TrainCourse> TrainCourselList = new ArrayList<>();
    public TrainCourse bean;
    public List<TrainCourse.ListBean> listA = new ArrayList<>();
    /**
     * lat and lng are Strings, so whatever text format the caller uses is exactly what gets signed
     * and sent.
     */
    public String lat;
    public String lng;


    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        // TreeMap gives the sign order course_id, course_time_id, id, lat, lng, token. course_id
        // comes before course_time_id because, after the shared "course_" prefix, 'i' sorts before
        // 't'.
        Map<String, String> map = new TreeMap<>();
        map.put("token",PrefsManager.getToken());
        map.put("id", id);
        map.put("course_id", course_id);
        map.put("course_time_id", course_time_id);
        map.put("lng",lng);
        map.put("lat",lat);
        String temp= MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map));
        putParam("sign",temp);
        putParam("id", id);
        putParam("course_id", course_id);
        putParam("course_time_id", course_time_id);
        putParam("lng",lng);
        putParam("lat",lat);

        super.putInputs();
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/course_sign";
    }
}
