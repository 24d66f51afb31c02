/*
 * Loads student configuration and pulls out one text value. parseOutput parses the JSON array into
 * Tongzhi objects. It then takes Val from the first content of the first Value of the first
 * element and stores it in tongzhi.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.Tongzhi;

import java.util.ArrayList;
import java.util.List;

public class GetTongzhiAPI extends BaseAPI {
    public GetTongzhiAPI(Context context) {
        super(context);
    }
   public List<Tongzhi> tongzhiList = new ArrayList<>();
    public String tongzhi;
    @Override
    protected void putInputs() throws Exception {
        super.putInputs();


}

    @Override
    protected void parseOutput(String output) throws Exception {
        tongzhiList = JSON.parseArray(output, Tongzhi.class);
        // Only a null Val becomes an empty string. If any list along this chain is empty, get(0)
        // throws instead.
        if (tongzhiList.get(0).Value.get(0).content.get(0).Val!=null){
            this.tongzhi=tongzhiList.get(0).Value.get(0).content.get(0).Val;
        }else {
        this.tongzhi="";}

    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetConfiguration";
    }
}
