/*
 * Offers two exam entries. Tapping pdf opens MyKaoshiActivity titled "我的考试", and tapping zaixian
 * opens ExamListActivity with an empty string. onCreate only binds views, and the title view is
 * bound but not configured here.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvifen.oucedu.education.ExamOnline.online.ExamListActivity;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.view.TitleView;

public class KaoshiALLActivity extends BaseActivity {
    @BindView(R.id.titleview)
    TitleView mTitleview;
    @BindView(R.id.pdf)
    LinearLayout mPdf;
    @BindView(R.id.zaixian)
    LinearLayout mZaixian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaoshi_allactivity);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.pdf, R.id.zaixian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pdf:
                MyKaoshiActivity.intentTo(this, "我的考试");
                break;
            case R.id.zaixian:
                ExamListActivity.intentTo(getContext(), "");
                break;
        }
    }

}
