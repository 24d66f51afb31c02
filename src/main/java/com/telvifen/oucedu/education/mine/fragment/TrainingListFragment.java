/*
 * Lists the current user's training records. loadData issues a GET through MyGraduationAPI keyed
 * by the user's ID card number, then passes the returned list to the ListPagingFragment base,
 * which shows it with TrainingListAdapter.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.telvifen.oucedu.education.api.mine.MyGraduationAPI;
import com.telvifen.oucedu.education.mine.adapter.TrainingListAdapter;
import com.telvifen.oucedu.education.model.train.MyGraduationInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.paging.ListPagingFragment;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class TrainingListFragment extends ListPagingFragment {
    private List<MyGraduationInfo> myGraduationInfoList = new ArrayList<>();

    /**
     * Sets an empty Bundle so that getArguments() returns non-null.
     */
    public static TrainingListFragment newInstance() {
        TrainingListFragment exceptionalCourse = new TrainingListFragment();
        exceptionalCourse.setArguments(new Bundle());
        return exceptionalCourse;
    }

    @Override
    protected void loadData(int i, int i1) {
        final MyGraduationAPI myGraduationAPI = new MyGraduationAPI(getContext());
        myGraduationAPI.user_id = PrefsManager.getUser().Ac_IDCardNumber;
        myGraduationAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The field is replaced by the API's list, not appended to.
                myGraduationInfoList = myGraduationAPI.myGraduationInfoList;
                onLoaded(myGraduationInfoList);
            }

            @Override
            public void onFail(int code, String message) {
                // Failure is reported only through a centered toast.
                ToastUtil.Toastcenter(getContext(), "培训列表获取失败");
            }
        }, "train");
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new TrainingListAdapter(list);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
