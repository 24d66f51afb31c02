/*
 * Queries the SelectZD path with six filters added after the inherited inputs, and parses the JSON
 * array into zhuanyeinfo objects in zhuanyeinfoList.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.train.zhuanyeinfo;

import java.util.ArrayList;
import java.util.List;

public class GetZhuanyeAPI extends BaseAPI {
    public GetZhuanyeAPI(Context context) {
        super(context);
    }
    public List<zhuanyeinfo> zhuanyeinfoList = new ArrayList<>();

    public String cc;
    public String xs;
    public String year;
    public String zy;
    public String procode;
    public String citycode;
    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        // Field names differ from the parameter names here: year is sent as pc and xs as xx. The
        // fields cc, zy, procode and citycode keep their own names.
        putParam("pc",year);
        putParam("cc",cc);
        putParam("xx",xs);
        putParam("zy",zy);
        putParam("procode",procode);
        putParam("citycode",citycode);

}

    @Override
    protected void parseOutput(String output) throws Exception {
        zhuanyeinfoList = JSON.parseArray(output, zhuanyeinfo.class);
    }

    @Override
    public String getUrl() {
        return "/Home.asmx/SelectZD";
    }
}
