/*
 * Posts a platform type and keeps the first parsed Update record in update.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.model.Update;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取APP最新版本信息
 */
public class UpdateAPI extends BaseAPI {
    public String type;
    public Update update;
    private List<Update> updateList = new ArrayList<>();


    public UpdateAPI(Context context) {
        super(context);


    }

    @Override
    protected void putInputs() throws Exception {
        // The type parameter is always the literal "android", whatever the type field holds.
        putParam("type", "android");
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        updateList = JSON.parseArray(output, Update.class);
        // An empty reply array makes get(0) throw, leaving update unset.
        update = updateList.get(0);
    }

    @Override
    public String getUrl() {
        return "/Version.asmx/GetVersion";
    }

}
