/*
 * Loads the elite-course home data. parseOutput reads the JSON array and takes the Img,
 * CourseType, CourseSortType and Magor lists from its first element. The type and sort lists each
 * get a leading entry that is marked selected and has an empty key. That entry is labelled as all
 * courses or default order and sits ahead of the server's entries, so on a fresh instance index 0
 * is the preselected filter.
 */
package com.telvifen.oucedu.education.api.elite;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.Elite;

import java.util.ArrayList;
import java.util.List;

public class EliteAPI extends BaseAPI {
    public List<Elite> eliteList = new ArrayList<>();
    public List<Elite.ImgBean> imgBeans = new ArrayList<>();
    public String id;
    public String uid;
    public List<Elite.CourseSortTypeBean> courseSortTypeBeans=new ArrayList<>();
    public List<Elite.CourseTypeBean> courseTypeBeans=new ArrayList<>();
    public List<Elite.MagorBean> magorBeans = new ArrayList<>();



    public EliteAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        eliteList = JSON.parseArray(output, Elite.class);
        Elite.CourseTypeBean courseTypeBean = new Elite.CourseTypeBean();
        courseTypeBean.key= "";
        courseTypeBean.value = "全部课程";
        courseTypeBean.isselected = true;
        // This adds rather than assigns, so any earlier entries stay in place; on a fresh instance
        // the default entry lands at index 0.
        courseTypeBeans.add(courseTypeBean);
        // With an empty array this get(0) throws, after the default course-type entry has already
        // been appended.
        imgBeans=eliteList.get(0).Img;
        courseTypeBeans.addAll(eliteList.get(0).CourseType);

        Elite.CourseSortTypeBean courseSortTypeBean = new Elite.CourseSortTypeBean();
        courseSortTypeBean.key= "";
        courseSortTypeBean.value = "默认排序";
        courseSortTypeBean.isselected = true;
        courseSortTypeBeans.add(courseSortTypeBean);
        courseSortTypeBeans.addAll(eliteList.get(0).CourseSortType);
        magorBeans = eliteList.get(0).Magor;
    }

    @Override
    public String getUrl() {
        return "/Course.asmx/GetHome";
    }
}
