/*
 * Records one viewing session of a live broadcast at /LiveBroadcast.asmx/SaveStudyLog. The caller
 * sets the account, broadcast and session fields, and putInputs sends all ten of them ahead of the
 * PagingAPI inputs. The reply is ignored.
 */
package com.telvifen.oucedu.education.api.live;

import android.content.Context;

import com.telvifen.oucedu.education.api.PagingAPI;

public class LiveHistoryAPI extends PagingAPI {

    /**
     * Each field defaults to an empty string, so an unset value reaches the server as "" rather
     * than null.
     */
    public String Ac_ID="";
    public String Ac_AccName="";
    public String Ac_Name="";
    public String Live_ID="";
    public String Lss_PlayTime="";
    public String studyInterval="";
    public String Lss_Duration="";
    public String Lss_IP="";
    public String Lss_Browser="";
    public String Lss_OS="";
    public LiveHistoryAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("Ac_ID",Ac_ID);
        putParam("Ac_AccName",Ac_AccName);
        putParam("Ac_Name",Ac_Name);
        putParam("Live_ID",Live_ID);
        putParam("Lss_PlayTime",Lss_PlayTime);
        putParam("studyInterval",studyInterval);
        putParam("Lss_Duration",Lss_Duration);
        putParam("Lss_IP",Lss_IP);
        putParam("Lss_Browser",Lss_Browser);
        putParam("Lss_OS",Lss_OS);
        // The parent's inputs are added after the log fields here, whereas the home APIs call
        // super.putInputs first.
        super.putInputs();
    }

    @Override
    public String getUrl() {
        return "/LiveBroadcast.asmx/SaveStudyLog";
    }

    @Override
    protected void parseOutput(String strResult) throws Exception {

    }
}
