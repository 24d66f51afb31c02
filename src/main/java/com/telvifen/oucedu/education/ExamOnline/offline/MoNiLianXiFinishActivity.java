/*
 * Shows the screen reached after a practice is submitted. It carries the practice id it was
 * started with and forwards that id to MoNiLianXiResultActivity when tv_step is tapped.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

public class MoNiLianXiFinishActivity extends BaseActivity {
    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.tv_step)
    TextView tvStep;

    public static void intentTo(Context mContext,String id) {
        Intent intent = new Intent(mContext, MoNiLianXiFinishActivity.class);
        // Kept only as an extra and read back on the tv_step click.
        intent.putExtra("id",id);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monilianxi_finish);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Pads the title view for the immersive status bar set on the line before.
        Common.fitStatusBar(titleview, 6);
    }

    @OnClick(R.id.tv_step)
    public void onViewClicked() {
        // Forwards the id extra unchanged; it is null if the activity was started without one.
        MoNiLianXiResultActivity.intentTo(getContext(),getIntent().getStringExtra("id"));

    }
}
