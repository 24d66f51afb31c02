/*
 * Requests the user's sign-in records page by page. putInputs sends the stored token and a
 * signature derived from it, then the paging inputs. parseOutput maps the JSON array into
 * signInInfoList.
 */
package com.telvifen.oucedu.education.api.clock;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.telvifen.oucedu.education.api.PagingAPI;
import com.telvifen.oucedu.education.model.train.SignInInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;

import java.util.List;

public class ClockListAPI extends PagingAPI {


    public ClockListAPI(Context context) {
        super(context);
    }
    public String user_id;
    /**
     * Null until the first parse, and replaced by each later one.
     */
    public List<SignInInfo> signInInfoList;
    @Override
    protected void putInputs() throws Exception {
        putParam("token", PrefsManager.getToken());
        // The sign is the MD5Utils.md5 digest of what StringUtils.addkeys builds from the token,
        // with the token as its only key, so it changes whenever the stored token changes.
        putParam("sign", MD5Utils.md5(StringUtils.addkeys(PrefsManager.getToken(), new String[]{PrefsManager.getToken()})));
        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        signInInfoList = JSON.parseArray(output ,SignInInfo.class);

    }

    @Override
    public String getUrl() {
        return "/index.php/api/items/my_sign";
    }
}
