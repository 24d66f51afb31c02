/*
 * Queries the GetMajorList path with keyWords and size, sent after the inherited inputs, and
 * stores the parsed SearchAllZhuanye objects in getsearchallzhuanyelist.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.SearchAllZhuanye;

import java.util.ArrayList;
import java.util.List;

public class SearchAllZhuanyeAPI extends BaseAPI {
    public SearchAllZhuanyeAPI(Context context) {
        super(context);
    }
    public List<SearchAllZhuanye> getsearchallzhuanyelist = new ArrayList<>();
    public String keyWords;
    /**
     * This is an int, so if size is never set it is passed to putParam as 0.
     */
    public int size;

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("keyWords",keyWords);
        putParam("size",size);


    }

    @Override
    protected void parseOutput(String output) throws Exception {
        getsearchallzhuanyelist = JSON.parseArray(output, SearchAllZhuanye.class);
    }

    @Override
    public String getUrl() {
        return "/Major.asmx/GetMajorList";
    }
}
