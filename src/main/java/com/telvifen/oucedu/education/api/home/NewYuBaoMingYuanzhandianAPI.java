/*
 * Sends SFZH and ZJLB after the inherited inputs to the YBM_YZ path. It parses the JSON array into
 * YGM objects, keeping the whole list in ygmList and its first element in bean.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.YGM;

import java.util.List;

public class NewYuBaoMingYuanzhandianAPI extends BaseAPI {
    public NewYuBaoMingYuanzhandianAPI(Context context) {
        super(context);
    }
    public String ZJLB;
    public String SFZH;
    public YGM bean;
    public List<YGM> ygmList;
    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("SFZH",SFZH);
        putParam("ZJLB",ZJLB);


    }

    @Override
    protected void parseOutput(String output) throws Exception {
        ygmList = JSON.parseArray(output, YGM.class);
        // An empty array makes this get(0) throw, leaving bean unchanged while ygmList already
        // holds the empty list.
        this.bean=ygmList.get(0);
    }

    @Override
    public String getUrl() {
        return "/YBM_Use.asmx/YBM_YZ";
    }
}
