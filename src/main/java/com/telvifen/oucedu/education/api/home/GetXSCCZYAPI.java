/*
 * Sends xx and cc after the inherited inputs to the XSCCZY path, and parses the returned JSON
 * array into Zhuanye objects in zhuanyeList.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.Zhuanye;

import java.util.ArrayList;
import java.util.List;

public class GetXSCCZYAPI extends BaseAPI {
    public GetXSCCZYAPI(Context context) {
        super(context);
    }
    public List<Zhuanye> zhuanyeList = new ArrayList<>();

    /**
     * Both fields are passed to putParam as they are, so if either is left unset it is handed over
     * as null.
     */
    public String cc;
    public String xx;
    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("xx",xx);
        putParam("cc",cc);


}

    @Override
    protected void parseOutput(String output) throws Exception {
        zhuanyeList = JSON.parseArray(output, Zhuanye.class);
    }

    @Override
    public String getUrl() {

        return "/Home.asmx/XSCCZY";
    }
}
