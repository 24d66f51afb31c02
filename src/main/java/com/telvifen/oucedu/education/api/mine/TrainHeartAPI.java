/*
 * A BaseAPI subclass that adds no request parameters of its own, returns an empty relative path
 * from getUrl and ignores the response.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;

public class TrainHeartAPI extends BaseAPI {
    public TrainHeartAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }

}
