/*
 * Uploads up to five images as an answer for a user's exam. Each image is sent as a Base64 string
 * under its own numbered param, and the reply is left unread.
 */
package com.telvifen.oucedu.education.ExamOnline.api;

import android.content.Context;

import com.telvifen.oucedu.education.api.BaseAPIOnLineExam;

/**
 * 上传图片作为回答
 */
public class PostAnswerPicAPI extends BaseAPIOnLineExam {
    public String UserID = "";
    public String ExaminationID = "";
    /**
     * The five image fields have no default, so any slot the caller leaves unset stays null.
     */
    public String ImgBase641; //图片转化后的base64码
    public String ImgBase642; //图片转化后的base64码
    public String ImgBase643; //图片转化后的base64码
    public String ImgBase644; //图片转化后的base64码
    public String ImgBase645; //图片转化后的base64码

    public PostAnswerPicAPI(Context ctx) {
        super(ctx);
    }

    @Override
    protected void putInputs() throws Exception {
        putParam("UserID", UserID);
        putParam("ExaminationID", ExaminationID);
        // All five slots are sent on every request, filled or not, in fixed order 1 to 5.
        putParam("ImgBase641", ImgBase641);
        putParam("ImgBase642", ImgBase642);
        putParam("ImgBase643", ImgBase643);
        putParam("ImgBase644", ImgBase644);
        putParam("ImgBase645", ImgBase645);
        super.putInputs();
    }

    @Override
    protected void parseOutput(String jsonresult) throws Exception {
    }

    @Override
    public String getUrl() {
        return "/api/V0/Mobile/QuestionAnswerUpload";
    }
}
