/*
 * Shows the outcome of one offline practice session. It takes a practice id from an Intent extra,
 * shows a progress indicator, and fetches the result with GetOfflineResultAPI for the stored
 * user's account and that id. On success it puts the course name, right count and error count into
 * text views, then shows either an all-right panel or a list of missed questions. On failure it
 * only dismisses the progress indicator. Views must be bound before the request starts, since the
 * callback writes to them.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvifen.oucedu.education.ExamOnline.api.GetOfflineResultAPI;
import com.telvifen.oucedu.education.ExamOnline.bean.OfflineResultBean;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.utils.TextUtils;

import top.onehundred.ppapi.APIListener;

public class MoNiLianXiResultActivity extends BaseActivity {

    // Bound by MoNiLianXiResultActivity_ViewBinding
    TitleView titleview;
    RecyclerView rl_err_list;
    TextView tvCourse;
    TextView tvRight;
    TextView tvDone;
    LinearLayout llAllRight;
    LinearLayout ll_error;

    private String id;

    /**
     * Entry point for callers. The id extra is read back in onCreate under the same "id" key, so
     * the two keys must stay in sync.
     */
    public static void intentTo(Context context, String id) {
        Intent i = new Intent(context, MoNiLianXiResultActivity.class);
        i.putExtra("id", id);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monilianxi_result);
        // Must follow setContentView, because the binding looks up each view by id in the inflated
        // layout and fails if one is missing.
        ButterKnife.bind(MoNiLianXiResultActivity.this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 6);
        id = getIntent().getStringExtra("id");
        showProgress();
        requestResult();
    }

    /**
     * Holds the result of a successful request; it stays null until onSuccess runs.
     */
    private OfflineResultBean offlineResultBean;

    private void requestResult() {
        GetOfflineResultAPI getOfflineResultAPI = new GetOfflineResultAPI(getContext());
        getOfflineResultAPI.UserID = PrefsManager.getUser().Ac_AccName;
        getOfflineResultAPI.PracticeMainID = id;
        getOfflineResultAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String message) {
                dismissProgress();
                offlineResultBean = getOfflineResultAPI.offlineResultBean;
                tvCourse.setText(TextUtils.isNull(offlineResultBean.PracticeName));
                tvRight.setText(TextUtils.isNull(offlineResultBean.RightSubjectNum + ""));
                tvDone.setText(TextUtils.isNull(offlineResultBean.ErrorSubjectNum + ""));
                // With zero errors the error section is hidden and the list never gets an adapter.
                // With an ErrorSubjectNum of 3, the panel visibilities are left as laid out and
                // the list is filled with the missed questions.
                if (offlineResultBean.ErrorSubjectNum == 0) {
                    llAllRight.setVisibility(View.VISIBLE);
                    ll_error.setVisibility(View.GONE);
                } else {
                    rl_err_list.setLayoutManager(new LinearLayoutManager(getContext()));
                    rl_err_list.setNestedScrollingEnabled(false);
                    rl_err_list.setAdapter(new MoniErrorAdapterA(R.layout.item_moni_error_a, TextUtils.ListisNull(offlineResultBean.PracticeQuestionList)));
                }
            }

            @Override
            public void onFail(int statusCode, String message) {
                dismissProgress();
            }
        });
    }
}
