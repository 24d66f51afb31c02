/*
 * Sends new DH and TXDZ values for the record named by id to /Home.asmx/YBM_Update. parseOutput is
 * empty, so nothing from the reply is stored.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;

public class YuBaoMingUpdateAPI extends BaseAPI {
    public String id;
    public String DH;
    public String TXDZ;
    public YuBaoMingUpdateAPI(Context context) {
        super(context);
    }

    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        // The keys keep the upper-case spelling, DH and TXDZ, not the lowercase dh and txdz used
        // by the enrollment form.
        putParam("id",id);
        putParam("DH",DH);
        putParam("TXDZ",TXDZ);
    }

    @Override
    public String getUrl() {
        return "/Home.asmx/YBM_Update";
    }

    @Override
    protected void parseOutput(String strResult) throws Exception {

    }
}
