/*
 * Fills five contact text views from the TrainMainInfo list passed in the fragment's arguments.
 * onCreateView inflates the layout, binds the views and then calls initView, so the fields are set
 * before any text is written. All text comes from the content list found at index 0 of the first
 * item's Configuration list and then its Value list.
 */
package com.telvifen.oucedu.education.train;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.train.TrainContactInforInfo;
import com.telvifen.oucedu.education.model.train.TrainMainInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Title:联系我们
 */

public class ContactUsFragment extends Fragment {
    TextView tvContact;
    TextView tvQQ;
    TextView tvWeChat;
    TextView tvPhone;
    TextView tvEmail;
    Unbinder unbinder;
    List<TrainMainInfo> trainMainInfoList = new ArrayList<>();

   @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
       unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        // Arguments must be set before the fragment builds its view, since getArguments() is used
        // without a null check. A null list skips filling and leaves the layout's own text.
        if(getArguments().getParcelableArrayList("trainMainInfo")!=null){
            trainMainInfoList = getArguments().getParcelableArrayList("trainMainInfo");
            // Content entries 0 to 4 map in turn to tvContact, tvQQ, tvWeChat, tvPhone and
            // tvEmail. Each entry is cast to TrainContactInforInfo and its Val is shown, so fewer
            // than five entries, or an entry of another type, throws.
            tvContact.setText(((TrainContactInforInfo) trainMainInfoList.get(0).Configuration.get(0).Value.get(0).content.get(0)).Val);
            tvQQ.setText(((TrainContactInforInfo) trainMainInfoList.get(0).Configuration.get(0).Value.get(0).content.get(1)).Val);
            tvWeChat.setText(((TrainContactInforInfo) trainMainInfoList.get(0).Configuration.get(0).Value.get(0).content.get(2)).Val);
            tvPhone.setText(((TrainContactInforInfo) trainMainInfoList.get(0).Configuration.get(0).Value.get(0).content.get(3)).Val);
            tvEmail.setText(((TrainContactInforInfo) trainMainInfoList.get(0).Configuration.get(0).Value.get(0).content.get(4)).Val);
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
