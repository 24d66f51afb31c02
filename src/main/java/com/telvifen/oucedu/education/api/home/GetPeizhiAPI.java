/*
 * Fetches the home configuration. Only the inherited inputs are sent to the Home GetConfiguration
 * path, and parseOutput turns the JSON array into Peizhi objects stored in PeizhiList.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.Peizhi;

import java.util.ArrayList;
import java.util.List;

public class GetPeizhiAPI extends BaseAPI {
    public GetPeizhiAPI(Context context) {
        super(context);
    }
    /**
     * Each parse replaces this list, so read the field again after a request rather than keeping a
     * saved reference.
     */
    public List<Peizhi> PeizhiList = new ArrayList<>();

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();


}

    @Override
    protected void parseOutput(String output) throws Exception {
        PeizhiList = JSON.parseArray(output, Peizhi.class);
    }

    @Override
    public String getUrl() {
        return "/Home.asmx/GetConfiguration";
    }
}
