/*
 * Calls the GetTimes path with only the inherited inputs. parseOutput leaves the response unread,
 * and the class exposes no result field.
 */
package com.telvifen.oucedu.education.api.elite;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;

public class getTimeAPI extends BaseAPI {
    public getTimeAPI(Context context) {
        super(context);
    }



    @Override
    public String getUrl() {
        return "/Course.asmx/GetTimes";
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }
}
