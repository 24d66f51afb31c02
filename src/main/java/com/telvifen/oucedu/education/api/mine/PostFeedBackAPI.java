/*
 * Sends general app feedback: type, text, picture and contact fields plus the device id and the
 * account name. It adds no token or sign, and the reply is not parsed.
 */
package com.telvifen.oucedu.education.api.mine;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPI;
import com.telvifen.oucedu.education.utils.PrefsManager;

/**
 * 反馈
 *
 */
public class PostFeedBackAPI extends BaseAPI {
    public PostFeedBackAPI(Context context) {
        super(context);
    }

    /**
     * Defaults to an empty string, so the did parameter has a value even when the caller never
     * sets it.
     */
    public String did="";
    public String feedbackType;
    public String feedbackText;
    public String feedbackPic;
    public String feedcontact;



    @Override
    protected void putInputs() throws Exception {
        putParam("did",did);
        putParam("feedbackType", feedbackType);
        putParam("feedbackText", feedbackText);
        putParam("feedbackPic", feedbackPic);
        putParam("feedcontact", feedcontact);
        // When no user is stored, Acc_Name is still sent, as an empty string.
        if(PrefsManager.getUser()!=null){
            putParam("Acc_Name", PrefsManager.getUser().Ac_AccName);
        }else{
            putParam("Acc_Name","");
        }

        super.putInputs();
    }

    @Override
    public String getUrl() {
        return "/Feedback.asmx/AddFeedback";
    }

    @Override
    protected void parseOutput(String json) throws Exception {

    }
}
