/*
 * Fetches menu entries for the type code in typeCode and parses the JSON array reply into
 * menulList. It sends no token and no sign.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.MineMenu;

import java.util.ArrayList;
import java.util.List;

public class GetMenuAPI extends BaseAPI {
    /**
     * Empty until parseOutput replaces it.
     */
    public List<MineMenu> menulList = new ArrayList<>();
    public String typeCode;

    public GetMenuAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        // typeCode is the only parameter this request adds.
        putParam("typeCode", typeCode);
        super.putInputs();

    }

    @Override
    protected void parseOutput(String output) throws Exception {
        menulList = JSON.parseArray(output, MineMenu.class);

    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetMenuList";
    }
}
