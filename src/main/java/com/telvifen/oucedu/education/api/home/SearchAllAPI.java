/*
 * Runs a combined search for keyWords with accName. The response is a JSON array whose first
 * SearchAll element carries four result groups. parseOutput copies that element's Course,
 * LiveBroadcast, Magor and Train lists into the four public list fields.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.SearchAll;

import java.util.ArrayList;
import java.util.List;

public class SearchAllAPI extends BaseAPI {
    public SearchAllAPI(Context context) {
        super(context);
    }
    public List<SearchAll> searchAlllist = new ArrayList<>();
    /**
     * Both default to empty strings, so a search sent without them still passes non-null values to
     * putParam.
     */
    public String keyWords="";
    public String accName="";

      public List<SearchAll.CourseBean> eliteList = new ArrayList<>();
    public List<SearchAll.LiveBroadcastBean> liveList = new ArrayList<>();
    public List<SearchAll.MagorBean> zhuanyeList = new ArrayList<>();
    public List<SearchAll.TrainBean> trainList = new ArrayList<>();

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("keyWords",keyWords);
        putParam("accName",accName);


    }

    @Override
    protected void parseOutput(String output) throws Exception {
        searchAlllist = JSON.parseArray(output, SearchAll.class);
        // All four lists come from element 0, so an empty array makes get(0) throw before any of
        // them is replaced.
        eliteList = searchAlllist.get(0).Course;
        liveList= searchAlllist.get(0).LiveBroadcast;
        zhuanyeList= searchAlllist.get(0).Magor;
        trainList= searchAlllist.get(0).Train;
    }

    @Override
    public String getUrl() {
        return "/Home.asmx/GetSearch";
    }
}
