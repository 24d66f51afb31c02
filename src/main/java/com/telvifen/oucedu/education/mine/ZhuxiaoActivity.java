/*
 * Lets a signed-in user cancel their account. Two input fields and a button send the account type,
 * the login name, an id and, for "Account" users, a password to ZhuxiaoAPI. onCreate sets the hint
 * of the second field from User.getInstance().Ac_Type, and the click handler reads that singleton
 * again, so both follow the account type current at that moment. On success the local session is
 * dropped, push is stopped and its notifications and alias cleared, MainActivity is opened with 4,
 * a toast confirms and an EVENT_REFRESHMINE event is posted. On failure only the server's message
 * is shown.
 */
package com.telvifen.oucedu.education.mine;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.telvifen.oucedu.education.MainActivity;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.mine.bean.ZhuxiaoAPI;
import com.telvifen.oucedu.education.model.User;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;

public class ZhuxiaoActivity extends AppCompatActivity {


    @BindView(R.id.edit_1)
    EditText mEdit1;
    @BindView(R.id.edit_2)
    EditText mEdit2;
    @BindView(R.id.btn)
    Button mBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuxiao);
        ButterKnife.bind(this);
        // Ac_Type is the receiver of equals, so it must be non-null before this screen opens. Any
        // type other than the two literals keeps the hint from the layout.
        if (User.getInstance().Ac_Type.equals("Account")) {
            mEdit2.setHint("请输入密码");
        } else if (User.getInstance().Ac_Type.equals("peixun8")) {
            mEdit2.setHint("请输入手机号");
        }
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhuxiaoAPI api = new ZhuxiaoAPI(ZhuxiaoActivity.this);
                api.ac_type = User.getInstance().Ac_Type;//账号类型
                api.uid = User.getInstance().Ac_AccName;//登录账号
                Log.e("yan", User.getInstance().Ac_Type);
                // The id is trimmed, but the password below is sent untrimmed, so spaces typed
                // into it are kept.
                api.id = mEdit1.getText().toString().trim();
                if (User.getInstance().Ac_Type.equals("Account")) {//密码
                    api.pw = mEdit2.getText().toString();
                } else if (User.getInstance().Ac_Type.equals("peixun8")) {
                    // For "peixun8" accounts the second field is only a phone prompt, and its text
                    // is not sent. For any other type, pw keeps whatever value the new ZhuxiaoAPI
                    // already holds.
                    api.pw = "";
                }
                api.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String jsonObjectData) {
                        // The session is cleared first, and the push calls that follow reset the
                        // alias to an empty string and remove shown notifications.
                        User.getInstance().logout();//注销登录
                        JPushInterface.stopPush(ZhuxiaoActivity.this);
                        MainActivity.intentTo(ZhuxiaoActivity.this, 4);
                        JPushInterface.clearAllNotifications(getApplicationContext());
                        JPushInterface.setAlias(ZhuxiaoActivity.this, 0, "");
                        ToastUtil.Toastcenter(ZhuxiaoActivity.this, "注销成功！");
                        // This is posted after logout, so any subscriber that refreshes reads the
                        // already cleared user state.
                        EventBus.getDefault().post(new Event(Event.EVENT_REFRESHMINE));
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        ToastUtil.Toastcenter(ZhuxiaoActivity.this, errorMessage);
                    }
                });
            }
        });
    }
}
