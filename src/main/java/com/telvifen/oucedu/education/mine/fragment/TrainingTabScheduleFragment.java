/*
 * Loads a training's class schedule for the logged-in user and turns each day of it into its own
 * vertical list, hiding the placeholder text. onCreateView inflates the layout, reads the id
 * argument and finds the views before initData starts the request, because the callbacks use id,
 * tvContent and llContainer. Subclasses override only initData and reuse addList, so a different
 * request fills the same screen.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.GetTrainCourseAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.mine.adapter.TrainingTabClassBAdapter;
import com.telvifen.oucedu.education.model.TrainCourse;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;

import top.onehundred.ppapi.APIListener;

/**
 * Class schedule of a training: one timeline list per day, each session with its sign-in button.
 * TrainingTabNetworkTraininglistFragment shows its list on the same screen.
 */
public class TrainingTabScheduleFragment extends BaseFragment {

    /**
     * Package-private, like tvContent, so subclasses' requests can use them.
     */
    String id;
    TextView tvContent;
    private LinearLayout llContainer;

    public static TrainingTabScheduleFragment newInstance(String id) {
        return withId(new TrainingTabScheduleFragment(), id);
    }

    /**
     * Generic so each subclass's newInstance gets its own type back. The "id" key must match the
     * one onCreateView reads.
     */
    static <T extends Fragment> T withId(T fragment, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_tab, container, false);
        id = getArguments().getString("id");
        llContainer = view.findViewById(R.id.ll_container);
        tvContent = view.findViewById(R.id.tv_content);
        initData();
        return view;
    }

    /** Adds a list in place of the empty text. */
    void addList(RecyclerView.Adapter adapter) {
        // A response can arrive after the fragment has left its activity. Then there is no context
        // to build a list with, so nothing is added.
        if (getContext() == null) {
            return;
        }
        // The first list hides the text, and later calls hide it again with no change.
        tvContent.setVisibility(View.GONE);
        RecyclerView rv = new RecyclerView(getContext());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Several lists are stacked in one container, so each list's own nested scrolling is
        // turned off.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        llContainer.addView(rv);
    }

    void initData() {
        final GetTrainCourseAPI api = new GetTrainCourseAPI(getContext());
        api.id = id;
        api.user_id = PrefsManager.getUser().Ac_IDCardNumber;
        api.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                if (api.listA == null || api.listA.isEmpty()) {
                    tvContent.setText("暂无课程安排");
                    return;
                }
                // One adapter per day, in the response's order. For example, three days in listA
                // give three lists, each with the training id and its date.
                for (TrainCourse.ListBean day : api.listA) {
                    addList(new TrainingTabClassBAdapter(day.data, id, day.date));
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.Toastcenter(getContext(), "请求失败");
            }
        }, "train");
    }
}
