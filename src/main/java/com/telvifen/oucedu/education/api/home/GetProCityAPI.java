/*
 * Fetches the GetProCity data using only the inherited inputs, and parses the returned JSON array
 * into GetProCity objects held in ProCityList.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.GetProCity;

import java.util.ArrayList;
import java.util.List;

public class GetProCityAPI extends BaseAPI {
    public GetProCityAPI(Context context) {
        super(context);
    }
    /**
     * Starts empty and is replaced, not refilled, by each parse, so it stays empty on a fresh
     * instance until a response has been parsed.
     */
    public List<GetProCity> ProCityList = new ArrayList<>();

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();


}

    @Override
    protected void parseOutput(String output) throws Exception {
        ProCityList = JSON.parseArray(output, GetProCity.class);
    }

    @Override
    public String getUrl() {
        return "/Home.asmx/GetProCity";
    }
}
