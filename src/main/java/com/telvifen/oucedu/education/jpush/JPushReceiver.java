/*
 * Receives push broadcasts and branches on the intent action. The registration ID and the custom
 * message text are only logged, and a received notification is logged. An opened notification
 * starts the message screen through MessageActivity.intentTo. Any other action is logged as
 * unhandled.
 */
package com.telvifen.oucedu.education.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.telvifen.oucedu.education.mine.activity.MessageActivity;

public class JPushReceiver extends BroadcastReceiver {

    private static final String TAG = "JPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extras bundle is read before the action is checked, and the registration and
        // custom-message branches call getString on it, so an intent of those actions without
        // extras would throw a NullPointerException.
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "onReceive - " + intent.getAction());

        intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "收到了自定义消息。消息内容是：" + bundle.getString("cn.jpush.android.MESSAGE"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "收到了通知");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            // A failure to open the message screen is caught and printed, so the receiver still
            // returns normally.
            try {
                MessageActivity.intentTo(context, "我的消息");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }

    }
}
