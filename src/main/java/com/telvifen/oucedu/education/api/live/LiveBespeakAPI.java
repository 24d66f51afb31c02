/*
 * Sets a booking status for one live broadcast at /LiveBroadcast.asmx/SetBespeak. It sends liveId,
 * the stored user's account name and status, and does not parse the reply.
 */
package com.telvifen.oucedu.education.api.live;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.utils.PrefsManager;

public class LiveBespeakAPI extends BaseAPI {
    public String liveId;
    public String acc_name;
    public String status;
    public LiveBespeakAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("liveId",liveId);
        // The account name is read from the user held by PrefsManager at the moment putInputs
        // runs, so a user must be stored by then.
        putParam("acc_name", PrefsManager.getUser().Ac_AccName);
        putParam("status",status);
    }

    @Override
    public String getUrl() {
        return "/LiveBroadcast.asmx/SetBespeak";
    }

    @Override
    protected void parseOutput(String strResult) throws Exception {

    }
}
