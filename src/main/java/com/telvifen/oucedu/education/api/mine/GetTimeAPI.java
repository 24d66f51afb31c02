/*
 * Sends one id through BaseAPITime and reads three fields, Status, Data and Date, from the JSON
 * object reply into status, data and date.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPITime;

import org.json.JSONObject;

public class GetTimeAPI extends BaseAPITime {

    /**
     * id is the only request parameter; data and date are filled from the reply.
     */
    public String id, data, date;
    public int status;


    public GetTimeAPI(Context context) {
        super(context);

    }
    @Override
    protected void putInputs() throws Exception {
        putParam("id", id);

        super.putInputs();
    }

    @Override
    protected void parseOutput(String output) throws Exception {
        JSONObject jsonData = new JSONObject(output);
        // org.json getInt and getString throw when a key is missing, so all three keys must be
        // present.
        status = jsonData.getInt("Status");
        data = jsonData.getString("Data");
        date = jsonData.getString("Date");

    }

    @Override
    public String getUrl() {
        return "/Student.asmx/GetExamPlan_TipsByExamId";


    }
}
