/*
 * Loads the signed-in user's achievement records and lists them. onCreateView inflates and binds
 * the layout, then starts a POST through MyAchievementAPI keyed by the stored user's Ac_AccName.
 * The callback either attaches a vertical RecyclerView with MyChengjiItemBAdapter or shows the
 * empty state. Binding happens before the request starts, so the view fields are set by the time
 * the callback uses them.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.MyAchievementAPI;
import com.telvifen.oucedu.education.mine.adapter.MyChengjiItemBAdapter;
import com.telvifen.oucedu.education.model.MyAchievementInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.paging.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class MyChengjiListFragment extends Fragment {
    @BindView(R.id.iv_empty_image)
    ImageView ivEmptyImage;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rl_kebiao)
    RecyclerView rvAchievement;

    /**
     * Replaced by the API's parsed list on success; the initial empty list is never handed to an
     * adapter.
     */
    private List<MyAchievementInfo> myAchievementInfoList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_chengji_list, container, false);
        ButterKnife.bind(this, view);

        // Called on every view creation, so each return to this fragment fetches the data again.
        loadData();
        return view;
    }

    protected void loadData() {

        // Declared final so the anonymous listener can read the parsed result from this same API
        // object.
        final MyAchievementAPI myAchievementAPI = new MyAchievementAPI(getContext());
        myAchievementAPI.studentCardCode = PrefsManager.getUser().Ac_AccName;
        myAchievementAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // The API object exposes its parsed result as a field; a null or empty list takes
                // the empty-state branch.
                myAchievementInfoList = myAchievementAPI.myAchievementInfoList;
                if (myAchievementInfoList != null && myAchievementInfoList.size() > 0) {
                    // The layout manager and adapter are set only when rows exist, and each
                    // successful response builds a fresh adapter.
                    rvAchievement.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvAchievement.setHasFixedSize(true);
                    MyChengjiItemBAdapter myChengjiItemBAdapter = new MyChengjiItemBAdapter(myAchievementInfoList);
                    rvAchievement.setAdapter(myChengjiItemBAdapter);
                    llEmpty.setVisibility(View.GONE);
                }else {
                    llEmpty.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(int code, String msg) {
                // On failure only a toast appears, and the views keep their layout state.
                ToastUtil.Toastcenter(getContext(), "获取成绩失败");
            }
        });

    }

    /**
     * Returns a vertical divider decoration; nothing in this class attaches it to rvAchievement.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL);

    }
}
