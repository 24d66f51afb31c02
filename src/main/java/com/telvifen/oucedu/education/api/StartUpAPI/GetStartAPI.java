/*
 * Fetches the startup configuration. Only the inherited inputs are sent to the Startup
 * GetConfiguration path, and parseOutput turns the returned JSON array into Startup objects held
 * in PeizhiList.
 */
package com.telvifen.oucedu.education.api.StartUpAPI;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.Startup;

import java.util.ArrayList;
import java.util.List;

public class GetStartAPI extends BaseAPI {
    public GetStartAPI(Context context) {
        super(context);
    }
    /**
     * Each parseOutput call assigns a new list instead of filling this one, so a reference saved
     * before a request keeps the old contents.
     */
    public List<Startup> PeizhiList = new ArrayList<>();

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();


}

    @Override
    protected void parseOutput(String output) throws Exception {
        PeizhiList = JSON.parseArray(output, Startup.class);
    }

    @Override
    public String getUrl() {
        return "/Startup.asmx/GetConfiguration";
    }
}
