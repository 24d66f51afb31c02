package com.telvifen.oucedu.education.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.GetTrainNetAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.mine.adapter.TrainingTabNetworkTrainingAdapter;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;

import top.onehundred.ppapi.APIListener;

/**
 * Online courses of a training, as course cards.
 */
public class TrainingTabNetworkTraininglistFragment extends BaseFragment {

    private String id;
    private RecyclerView rv;
    private TextView tvContent;

    public static TrainingTabNetworkTraininglistFragment newInstance(String id) {
        TrainingTabNetworkTraininglistFragment fragment = new TrainingTabNetworkTraininglistFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_tab, container, false);
        id = getArguments().getString("id");
        rv = view.findViewById(R.id.rv);
        tvContent = view.findViewById(R.id.tv_content);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setNestedScrollingEnabled(false);
        initData();
        return view;
    }

    private void initData() {
        final GetTrainNetAPI api = new GetTrainNetAPI(getContext());
        api.id = id;
        api.user_id = PrefsManager.getUser().Ac_IDCardNumber;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                if (api.TrainNetlList == null || api.TrainNetlList.isEmpty()) {
                    tvContent.setText("暂无网络课程");
                    return;
                }
                tvContent.setVisibility(View.GONE);
                rv.setAdapter(new TrainingTabNetworkTrainingAdapter(api.TrainNetlList));
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.Toastcenter(getContext(), "请求失败");
            }
        }, "train");
    }
}
