/*
 * Paged request type that adds no inputs of its own and reads nothing from the response, so it
 * carries only what PagingAPI supplies.
 */
package com.telvifen.oucedu.education.api.clock;

import android.content.Context;

import com.telvifen.oucedu.education.api.PagingAPI;

public class ClockDetailsAPI extends PagingAPI {


    public ClockDetailsAPI(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }


}
