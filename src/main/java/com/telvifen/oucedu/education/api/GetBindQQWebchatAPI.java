/*
 * Signed request for the account bindings of pname, parsed into BindQQWechat objects that replace
 * bindQQWechats. The token is sent as its own parameter and also inside the signed map.
 */
package com.telvifen.oucedu.education.api;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.model.BindQQWechat;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GetBindQQWebchatAPI extends BaseLoginAPI {

    public String pname;
    public List<BindQQWechat> bindQQWechats = new ArrayList<>();

    public GetBindQQWebchatAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        // TreeMap keeps its keys sorted, so addkeysB always receives pname then token, whatever
        // the put order. sign is the MD5 of that result.
        Map<String, String> map = new TreeMap<String, String>();
        map.put("token", PrefsManager.getToken());
        map.put("pname", this.pname);
        // pname must be set before the request, since it is logged here and signed.
        Log.e("sdsdsd", this.pname);
        putParam("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), map)));
        putParam("pname", this.pname);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        bindQQWechats = JSON.parseArray(output, BindQQWechat.class);
    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetAccountsBinding";
    }
}
