/*
 * Shows a screen whose title comes from the "title" extra set by intentTo. It inflates
 * activity_message, binds only the title bar, gives that bar a white background and applies an
 * immersive status bar with a status-bar offset.
 */
package com.telvifen.oucedu.education.mine;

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

public class EditUserActivity extends BaseActivity {
    @BindView(R.id.titleview)
    TitleView titleview;

    private String title;

    /**
     * The only shown way to pass the title this screen displays.
     */
    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, EditUserActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Null when the activity is started without the extra from intentTo.
        title = getIntent().getStringExtra("title");
        titleview.setTitle(title);
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 8);
    }
}
