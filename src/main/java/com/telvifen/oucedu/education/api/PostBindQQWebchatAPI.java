/*
 * Signed request that sets an account binding for the saved user. The user's Ac_AccName is sent as
 * pname, along with sname, type and ptype.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;

import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.Map;
import java.util.TreeMap;

public class PostBindQQWebchatAPI extends BaseLoginAPI {

    public String sname;
    public String pname;
    public String type;
    public String ptype;

    public PostBindQQWebchatAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        Map<String, String> map = new TreeMap<String, String>();
        map.put("token", PrefsManager.getToken());
        // PrefsManager.getUser() must be non-null here and below, or this throws
        // NullPointerException.
        map.put("pname", PrefsManager.getUser().Ac_AccName);
        map.put("sname", sname);
        map.put("type", type);
        map.put("ptype", ptype);
        // The TreeMap orders its keys pname, ptype, sname, token, type for addkeysB. Every signed
        // value is also sent as its own parameter, so any change must be made in both places.
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), map)));
        putParam("pname", PrefsManager.getUser().Ac_AccName);
        putParam("sname", sname);
        putParam("type", type);
        putParam("ptype", ptype);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/Student.asmx/SetAccountsBinding";
    }
}
