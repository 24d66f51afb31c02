/*
 * Reuses TrainingListAdapter's rows and binding and changes only where a tap goes, through the
 * protected onItemClick hook.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.content.Context;

import com.telvifen.oucedu.education.model.train.MyGraduationInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.WebURL;
import com.telvifen.oucedu.education.web.WebViewActivity;

import java.util.List;

/**
 * My completed trainings. Same rows as TrainingListAdapter; a tap opens the completion page.
 */
public class GraduationListAdapter extends TrainingListAdapter {

    public GraduationListAdapter(List<MyGraduationInfo> list) {
        super(list);
    }

    @Override
    protected void onItemClick(Context context, MyGraduationInfo info) {
        // The page URL carries the record id, the stored user's ID-card number and the session
        // token as query parameters. These are read at tap time, so they reflect the current
        // login.
        String url = WebURL.trainGraduation() + "?id=" + info.id + "&user_id=" + PrefsManager.getUser().Ac_IDCardNumber + "&token=" + PrefsManager.getToken();
        WebViewActivity.intentTo(context, "我的结业", url);
    }
}
