/*
 * Shows the approval state of a pre-registration record passed in through the launching Intent,
 * and offers a way to edit it. intentTo packs the record as a Serializable extra. onCreate reads
 * it back, sets the step indicator from its status text and shows its message. The edit button
 * checks the record's update flag before it opens NewBaomingEditActivity with the record's ID.
 */
package com.telvifen.oucedu.education.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.model.YuBaomingStatus;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;

public class NewBaomingStepActivity extends BaseActivity {


    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.line_yishenhe)
    View lineYishenhe;
    @BindView(R.id.tv_yishenhe)
    TextView tvYishenhe;
    @BindView(R.id.img_yishenhe)
    ImageView imgYishenhe;
    @BindView(R.id.img_weishenhe)
    ImageView imgWeishenhe;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.pg)
    ProgressBar pg;
    private YuBaomingStatus yuBaomingStatus;

    /**
     * Starts this screen. The record must travel under the key "bean", because onCreate reads
     * exactly that key with getSerializable.
     */
    public static void intentTo(Context ctx, String title, YuBaomingStatus yuBaomingStatus) {
        Intent intent = new Intent(ctx, NewBaomingStepActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("bean", yuBaomingStatus);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoming_setp);
        // Binding must come after setContentView so the annotated views exist; every view field
        // used below is filled here.
        ButterKnife.bind(this);

        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        Common.fitStatusBar(titleview, 4);
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        titleview.setTitle("报名状态");
        // The cast expects the extra stored by intentTo. The record is kept in a field so the
        // click handler can read IsUpdate and ID later.
        yuBaomingStatus = (YuBaomingStatus) getIntent().getExtras().getSerializable("bean");
        // Only two status strings change the indicator. "审批中" (under approval) greys the reviewed
        // step and shows the pending icon. "审批通过" (approved) colours the step with the primary
        // colour and hides the edit button. Any other status leaves these views as the layout
        // defines them.
        switch (yuBaomingStatus.StatusStr) {
            case "审批中":
                imgYishenhe.setVisibility(View.GONE);
                imgWeishenhe.setVisibility(View.VISIBLE);
                lineYishenhe.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGray));
                tvYishenhe.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));

                break;
            case "审批通过":
                imgYishenhe.setVisibility(View.VISIBLE);
                imgWeishenhe.setVisibility(View.GONE);
                lineYishenhe.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                tvYishenhe.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                btnEdit.setVisibility(View.GONE);
                break;
        }
        tvMsg.setText(yuBaomingStatus.MessageXG);
    }

    @OnClick({R.id.btn_edit})
    public void onViewClicked() {
        // An IsUpdate of "1" means the one allowed change was already made, so only a toast
        // appears; any other value opens the edit screen.
        if (yuBaomingStatus.IsUpdate.equals("1")) {
            ToastUtil.Toastcenter(getContext(), "预报名修改只能一次");
        } else {
            NewBaomingEditActivity.intentTo(getContext(), "报名修改", yuBaomingStatus.ID);
        }

    }
}
