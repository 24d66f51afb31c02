/*
 * Loads details for one course identified by cou_OucCode and ac_ID. putInputs sends both values,
 * and parseOutput parses the JSON array and keeps its first element in courseDetail for callers.
 */
package com.telvifen.oucedu.education.api.elite;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.CourseDetail;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailAPI extends BaseAPI {
    public List<CourseDetail> coursedetailList = new ArrayList<>();
    public CourseDetail courseDetail;//外边的bean
    public String cou_OucCode;
    public String cou_id;


    public CourseDetailAPI(Context context) {
        super(context);
    }
    public String ac_ID;

    @Override
    protected void putInputs() throws Exception {

        putParam("cou_OucCode",cou_OucCode);
        putParam("ac_ID",ac_ID);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        coursedetailList = JSON.parseArray(output, CourseDetail.class);
        // With an empty array, courseDetail keeps its previous value, which is null on a fresh
        // instance. A short toast with a not-logged-in message is shown on the API's context
        // instead.
        if (coursedetailList.size()>0){
            this.courseDetail=coursedetailList.get(0);
        } else {
            Toast.makeText(getContext(), "未登录", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public String getUrl() {
        return "/Course.asmx/GetCouserInfo";
    }
}
