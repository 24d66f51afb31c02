/*
 * Submits a sign-up for one training item. Callers fill in the public applicant fields, and
 * putInputs sends each one with the session token and a signature computed over the same keys.
 * parseOutput keeps the reply as a list of untyped JSONObjects in signUpList.
 */
package com.telvifen.oucedu.education.api.train;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TrainSignUpAPI extends BaseAPI {

    /**
     * The entries are untyped, so callers read reply fields by key; the list is replaced on every
     * parse.
     */
    public List<JSONObject> signUpList;
    public String address;
    public String email;
    public String item_id;
    public String name;
    public String offer;
    public String sex;
    public String username;
    public String if_live;
    public String room_time;
    public String room_type;


    public TrainSignUpAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {

        putParam("token", PrefsManager.getToken());
        Map<String, String> treeMap = new TreeMap<>();
        treeMap.put("token", PrefsManager.getToken());
        treeMap.put("item_id", item_id);
        treeMap.put("name", name);
        treeMap.put("sex", sex);
        treeMap.put("username", username);
        treeMap.put("offer", offer);
        treeMap.put("email", email);
        treeMap.put("address", address);
        treeMap.put("if_live", if_live);
        treeMap.put("room_time", room_time);
        treeMap.put("room_type", room_type);
        // TreeMap ordering makes the signed sequence address, email, if_live, item_id, name,
        // offer, room_time, room_type, sex, token, username, regardless of the put order above. A
        // newly sent field has to be added here as well, or the signature covers a different set
        // of keys than the request carries.
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), treeMap)));

        putParam("item_id", item_id);
        putParam("name", name);
        putParam("sex", sex);
        putParam("username", username);
        putParam("offer", offer);
        putParam("email", email);
        putParam("address", address);

        putParam("if_live", if_live);
        putParam("room_time", room_time);
        putParam("room_type", room_type);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonString) throws Exception {
        signUpList = JSON.parseArray(jsonString, JSONObject.class);
    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/apply_sub";
    }
}
