/*
 * Shows one training course's details and a sign-up button. onCreate binds the views, and initView
 * sets the title from the intent, makes the status bar immersive and registers the click listener.
 * initDate then sends a GET through TrainDetailAPI with the user's account name and the course id.
 * The success callback fills every view from the first TrainDetailsInfo and records pictureUrl,
 * nameStr and id, which onClick later passes to TrainSignUpActivity. A click before the response
 * arrives therefore sends the fields' initial values.
 */
package com.telvifen.oucedu.education.train;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.train.TrainDetailAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.model.train.TrainDetailsInfo;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class TrainDetailActivity extends BaseActivity implements View.OnClickListener {

    private String title;
    TitleView titleview;
    ImageView ivDetail;
    TextView tvClassname;
    TextView tvType;
    TextView tvMoney;
    ImageView ivStatus;
    TextView tvEntername;
    TextView tvDuration;
    TextView tvNumber;
    TextView tvAbstract;
    TextView tvTrainTime;
    TextView tvTrainAddress;
    Button btnCommit;
    Unbinder unbinder;

    private List<TrainDetailsInfo> detailsInfoList = new ArrayList<>();
    /**
     * Written only by the success callback and read by onClick, so the two share this state with
     * nameStr and id.
     */
    String pictureUrl = "";
    String nameStr = "";
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_detail);
        unbinder = ButterKnife.bind(this);
        initView();
        initDate();
    }

    private void initDate() {
        final TrainDetailAPI trainDetailAPI = new TrainDetailAPI(this);
        // The account name of the user held by PrefsManager, or "" when no user is stored.
        trainDetailAPI.user_id = PrefsManager.getUser() == null ? "" : PrefsManager.getUser().Ac_AccName;
        // Kept in the field as well as on the request, so the sign-up screen receives the same id
        // that was queried.
        id = getIntent().getStringExtra("id");
        trainDetailAPI.id = id;
        trainDetailAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // After onDestroy the views are unbound and Glide refuses the activity.
                if (isDestroyed()) {
                    return;
                }
                // Only index 0 is read, so the response list must hold at least one entry; an
                // empty list throws IndexOutOfBoundsException.
                detailsInfoList = trainDetailAPI.trainDetailsList;
                // The raw picture value is both loaded into ivDetail as is and handed on to
                // sign-up, with no base prefix added.
                pictureUrl = detailsInfoList.get(0).picture;
                RequestOptions options = new RequestOptions();
                options.fallback(R.mipmap.default_train_pic_detail)
                        .centerCrop()
                        .placeholder(R.mipmap.default_train_pic_detail);
                Glide.with(getActivity())
                        .load(detailsInfoList.get(0).picture)
                        .apply(options)
                        .into(ivDetail);
                nameStr = detailsInfoList.get(0).name;
                tvClassname.setText(nameStr);
                tvType.setText(detailsInfoList.get(0).cat_name);
                tvMoney.setText(detailsInfoList.get(0).price);
                // The enrolment line joins begin_date and end_date with a dash after the label.
                // The training time line below joins class_begin_date and class_end_date the same
                // way.
                tvEntername.setText("报名时间：" + detailsInfoList.get(0).begin_date + "—" + detailsInfoList.get(0).end_date);
                tvDuration.setText("培训时长：" + detailsInfoList.get(0).class_hour);
                tvNumber.setText("报名人数：" + detailsInfoList.get(0).bmNum + "人");
                tvAbstract.setText(HtmlUtils.delHTMLTag(detailsInfoList.get(0).date_content));
                tvTrainTime.setText(detailsInfoList.get(0).class_begin_date + "—" + detailsInfoList.get(0).class_end_date);
                tvTrainAddress.setText(detailsInfoList.get(0).address);
                String status = detailsInfoList.get(0).status;//培训状态
                // Each status code from "1" to "6" picks its own badge as the view background. Any
                // other value leaves ivStatus unchanged, and a null status throws, because a
                // switch on a String calls hashCode on it.
                switch (status) {
                    case "1":
                        ivStatus.setBackgroundResource(R.mipmap.weikaishi);
                        break;
                    case "2":
                        ivStatus.setBackgroundResource(R.mipmap.baomingzhong);
                        break;
                    case "3":
                        ivStatus.setBackgroundResource(R.mipmap.yibaoming);
                        break;
                    case "4":
                        ivStatus.setBackgroundResource(R.mipmap.yijieshu);
                        break;
                    case "5":
                        ivStatus.setBackgroundResource(R.mipmap.jinxingzhong);
                        break;
                    case "6":
                        ivStatus.setBackgroundResource(R.mipmap.yijiezhi);
                        break;
                }
                // "1".equals is null-safe: a null ifEntry falls into the else branch like any
                // other value, showing the second label and background color.
                if ("1".equals(detailsInfoList.get(0).ifEntry)) {
                    btnCommit.setText("报名");
                    btnCommit.setBackgroundColor(Color.parseColor("#3AA4F5"));
                } else {
                    btnCommit.setText("已报名");
                    btnCommit.setBackgroundColor(Color.parseColor("#ABABAB"));
                }
            }

            @Override
            public void onFail(int error_code, String result) {
                // On failure only a toast appears. The views keep their layout defaults, and the
                // button still opens sign-up with the fields' initial values.
                ToastUtil.Toastcenter(getContext(), "详情获取失败");
            }
        }, "train");
    }

    public static void intentTo(Context context, String title, String id) {
        Intent intent = new Intent(context, TrainDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        titleview.setTitle(title);
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 8);
        btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Passes whatever the last successful response stored, independent of what the button
        // currently shows.
        TrainSignUpActivity.intentTo(this,pictureUrl, nameStr, id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
