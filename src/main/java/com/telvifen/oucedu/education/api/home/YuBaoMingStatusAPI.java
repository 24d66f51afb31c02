/*
 * Looks up the pre-enrollment status of one person at /Home.asmx/YBM_Status. It sends xm and sfzh
 * after the parent's inputs and parses the JSON object reply into yuBaomingStatus.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.YuBaoMingType;
import com.telvifen.oucedu.education.model.YuBaomingStatus;

import java.util.ArrayList;
import java.util.List;

public class YuBaoMingStatusAPI extends BaseAPI {

    /**
     * Null until a reply has been parsed.
     */
    public  YuBaomingStatus yuBaomingStatus;
    public List<YuBaoMingType> typelist=new ArrayList<>();
    /**
     * xm and sfzh have no default value, unlike the fields of YuBaoMingPostAPI, so unset ones are
     * handed to putParam as null.
     */
    public String xm;
    public String sfzh;
    public YuBaoMingStatusAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("xm",xm);
        putParam("sfzh",sfzh);
    }

    @Override
    protected void parseOutput(String strResult) throws Exception {
        yuBaomingStatus=JSON.parseObject(strResult,YuBaomingStatus.class);
    }

    @Override
    public String getUrl() {
        return "/Home.asmx/YBM_Status";
    }
}
