/*
 * Fetches a page of the elite course list. putInputs sends six filters and then the paging inputs.
 * parseOutput stores the parsed Course list, its first entry in coursebean, and that entry's
 * MagorType list.
 */
package com.telvifen.oucedu.education.api.elite;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.PagingAPI;
import com.telvifen.oucedu.education.model.Course;

import java.util.ArrayList;
import java.util.List;

public class EliteListAPI extends PagingAPI {
    public List<Course> courseList = new ArrayList<>();
    public Course coursebean;
    public List<Course.MagorTypeBean> magorType = new ArrayList<>();

    public EliteListAPI(Context context) {
        super(context);
    }
    /**
     * These filters default to empty strings, so each putParam call gets a non-null value when the
     * caller sets only some of them.
     */
    public String StudentCardCode = "";
    public String type = "";
    public String couserName = "";
    public String course="";
    public String magor="";
    public String sort="";

    @Override
    protected void putInputs() throws Exception {
        putParam("course",course);
        putParam("magor",magor);
        putParam("sort",sort);
        putParam("couserName",couserName);
        putParam("StudentCardCode",StudentCardCode);
        // The type field goes out under the capitalised key Type, unlike the other filters, which
        // keep their field names.
        putParam("Type",type);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        courseList = JSON.parseArray(output, Course.class);
        if(courseList.size() >0){
            coursebean=courseList.get(0);
            magorType=coursebean.MagorType;
        }else{
            courseList = new ArrayList<>();
        }
    }

    @Override
    public String getUrl() {
        return "/Course.asmx/GetCouserList";
    }

}
