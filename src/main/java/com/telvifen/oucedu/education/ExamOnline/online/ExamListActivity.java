/*
 * Screen that hosts ExamListFragment in fl_container beneath a title view set up for an immersive
 * status bar.
 */
package com.telvifen.oucedu.education.ExamOnline.online;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

public class ExamListActivity extends BaseActivity {

    @BindView(R.id.titleview)
    TitleView titleview;

    /**
     * Starts the screen with the given name stored in the "title" extra; onCreate here does not
     * read it.
     */
    public static void intentTo(Context context, String name){
        Intent intent  = new Intent(context, ExamListActivity.class);
        intent.putExtra("title",name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_list);
        ButterKnife.bind(this);
        // The status bar is made immersive before Common.fitStatusBar adjusts titleview, so the
        // title view is set up for the immersive bar.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 6);

        ExamListFragment fragment = new ExamListFragment();
        // Runs on every onCreate, including after re-creation. There, replace swaps out the
        // restored fragment for a new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }
}
