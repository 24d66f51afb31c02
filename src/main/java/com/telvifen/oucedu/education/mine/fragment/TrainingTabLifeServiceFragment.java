package com.telvifen.oucedu.education.mine.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.GetTrainIntroAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;

import top.onehundred.ppapi.APIListener;

/**
 * Living services of a training (lodging, meals...), the HTML text service_for_life of its detail.
 */
public class TrainingTabLifeServiceFragment extends BaseFragment {

    private String id;
    private TextView tvContent;

    public static TrainingTabLifeServiceFragment newInstance(String id) {
        TrainingTabLifeServiceFragment fragment = new TrainingTabLifeServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_tab, container, false);
        id = getArguments().getString("id");
        tvContent = view.findViewById(R.id.tv_content);
        initData();
        return view;
    }

    private void initData() {
        final GetTrainIntroAPI api = new GetTrainIntroAPI(getContext());
        api.id = id;
        api.user_id = PrefsManager.getUser().Ac_IDCardNumber;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                String text = api.bean == null ? null : api.bean.service_for_life;
                tvContent.setText(text == null || text.equals("") ? "暂无内容" : Html.fromHtml(text));
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.Toastcenter(getContext(), "请求失败");
            }
        }, "train");
    }
}
