/*
 * Screen that holds the list of practice sets. It sets up the title bar, puts a
 * PracticeListFragment in its container, and opens MoNiLianXiSelectedActivity when the add button
 * is tapped. Callers start it through intentTo.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

public class PracticeListActivity extends BaseActivity {


    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_add)
    TextView tv_add;

    /**
     * Stores the title under the key "title"; onCreate here does not read it.
     */
    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, PracticeListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_list);
        // Binding must come after setContentView so the views it looks up exist; flTitle and
        // tv_add are used right after it.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(flTitle, 6);
        // replace swaps out any fragment already in fl_container, so only one list is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, PracticeListFragment.newInstance()).commit();
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new screen opens with a fixed title, whatever title this screen got.
                MoNiLianXiSelectedActivity.intentTo(getContext(), "新建模拟习题");
            }
        });
    }
}
