/*
 * Reports one study record to the SaveStudyLog path. The caller fills the eleven public string
 * fields, and putInputs sends each under its own field name before the paging inputs. parseOutput
 * ignores the response.
 */
package com.telvifen.oucedu.education.api.elite;

import android.content.Context;

import com.telvifen.oucedu.education.api.PagingAPI;

public class EliteHistoryAPI extends PagingAPI {

    /**
     * Every field defaults to an empty string, so each putParam call receives a non-null value
     * even when a field is left unset.
     */
    public String Ac_ID = "";
    public String Ac_AccName = "";
    public String Ac_Name = "";
    public String Cou_ID = "";
	public String Ol_ID = "";
	public String Lss_PlayTime = "";
	public String studyInterval = "";
	public String Lss_Duration = "";
	public String Lss_IP = "";
	public String Lss_Browser = "";
	public String Lss_OS = "";

	public EliteHistoryAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("Ac_ID", Ac_ID);
        putParam("Ac_AccName", Ac_AccName);
        putParam("Ac_Name", Ac_Name);
        putParam("Cou_ID", Cou_ID);
		putParam("Ol_ID", Ol_ID);
		putParam("Lss_PlayTime", Lss_PlayTime);
		putParam("studyInterval", studyInterval);
		putParam("Lss_Duration", Lss_Duration);
		putParam("Lss_IP", Lss_IP);
		putParam("Lss_Browser", Lss_Browser);
		putParam("Lss_OS", Lss_OS);
		super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

    @Override
    public String getUrl() {
        return "/Course.asmx/SaveStudyLog";
    }

}
