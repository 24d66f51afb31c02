/*
 * Shows a training's online courses by reusing the schedule fragment's layout, argument handling
 * and addList, and replacing only the request made in initData. A success with courses adds one
 * list of them. An empty or null list leaves the placeholder text, and a failed request only shows
 * a toast.
 */
package com.telvifen.oucedu.education.mine.fragment;

import com.telvifen.oucedu.education.api.mine.GetTrainNetAPI;
import com.telvifen.oucedu.education.mine.adapter.TrainingTabNetworkTrainingAdapter;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;

import top.onehundred.ppapi.APIListener;

/**
 * Online courses of a training, as course cards, on the schedule tab's screen.
 */
public class TrainingTabNetworkTraininglistFragment extends TrainingTabScheduleFragment {

    public static TrainingTabNetworkTraininglistFragment newInstance(String id) {
        // withId stores id as the "id" argument, which the inherited onCreateView reads before it
        // calls initData.
        return withId(new TrainingTabNetworkTraininglistFragment(), id);
    }

    @Override
    void initData() {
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
                addList(new TrainingTabNetworkTrainingAdapter(api.TrainNetlList));
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.Toastcenter(getContext(), "请求失败");
            }
        }, "train");
    }
}
