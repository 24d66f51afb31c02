/*
 * Shows one message's text and time passed in through intentTo, then posts the message id through
 * ReadMessageAPI as soon as the screen opens. The three extras use the keys "message", "date" and
 * "id". initView reads them back after ButterKnife has filled the view fields, and the request's
 * callbacks leave the screen unchanged.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.ReadMessageAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;

import top.onehundred.ppapi.APIListener;

public class MessageDetailActivity extends BaseActivity {

    TitleView titleview;
    TextView tvMessage;
    TextView tvDate;

    private String message;
    private String date;
    private String id;

    public static void intentTo(Context context, String id, String message, String createTime) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("message", message);
        intent.putExtra("date", createTime);
        intent.putExtra("id", id);
        // No NEW_TASK flag is added, unlike MessageActivity.intentTo, so callers pass an Activity
        // context.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        message = getIntent().getStringExtra("message");
        date = getIntent().getStringExtra("date");
        id = getIntent().getStringExtra("id");
        titleview.setTitle("我的消息详情");
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 8);
        tvMessage.setText(message);
        // Drops the last four characters of the time string, so a 23-character value keeps its
        // first 19. date must be non-null and at least four characters long, or substring throws.
        tvDate.setText(date.substring(0, date.length() - 4));
        ReadMessageAPI api = new ReadMessageAPI(getContext());
        api.id = id;
        // The request is sent after the text is set, so the message is shown whatever the
        // request's outcome.
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
