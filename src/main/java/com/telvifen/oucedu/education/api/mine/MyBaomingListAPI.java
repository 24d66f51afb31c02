/*
 * Fetches the names of all majors the logged-in account has enrolled in, keyed by the account name
 * of the user stored in PrefsManager. The parsed MyBaoMing array replaces baomingList.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.MyBaoMing;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 获取用户所有已报名专业名称
 *
 */
public class MyBaomingListAPI extends BaseAPI {

    /**
     * Starts as an empty list, so readers see no entries before a response arrives. parseOutput
     * swaps in a new list instead of filling this one.
     */
    public List<MyBaoMing> baomingList=new ArrayList<>();

    public MyBaomingListAPI(Context context) {
        super(context);
    }

    public String accName;


    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        Map<String, String> map = new TreeMap<>();
        map.put("token",PrefsManager.getToken());
        // The account name is read from PrefsManager.getUser() for both the sign and the
        // parameter. Signed keys sort as accName, then token.
        map.put("accName", PrefsManager.getUser().Ac_AccName);
        String temp= MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(),map));
        putParam("sign",temp);
        putParam("accName", PrefsManager.getUser().Ac_AccName);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String json) throws Exception {
        baomingList= JSON.parseArray(json, MyBaoMing.class);
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetForecastNameList";
    }
}
