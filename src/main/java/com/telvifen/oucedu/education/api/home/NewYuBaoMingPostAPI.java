/*
 * Submits a YBM request. putInputs sends SFZH, ZJLB, ZD_Old and ZD_New after the inherited inputs
 * to the YBM_Submit path. parseOutput reads nothing, so the bean field is not filled here.
 */
package com.telvifen.oucedu.education.api.home;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.model.YGM;

public class NewYuBaoMingPostAPI extends BaseAPI {
    public NewYuBaoMingPostAPI(Context context) {
        super(context);
    }
    public String ZJLB;
    public String SFZH;
    public String ZD_Old;
    public String ZD_New;
    public YGM bean;
    @Override
    protected void putInputs() throws Exception {
        super.putInputs();
        putParam("SFZH",SFZH);
        putParam("ZJLB",ZJLB);
        putParam("ZD_Old",ZD_Old);
        putParam("ZD_New",ZD_New);


    }

    @Override
    public String getUrl() {
        return "/YBM_Use.asmx/YBM_Submit";
    }

    @Override
    protected void parseOutput(String output) throws Exception {

    }

}
