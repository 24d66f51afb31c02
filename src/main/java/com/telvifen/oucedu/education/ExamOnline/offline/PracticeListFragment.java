/*
 * List fragment that fetches the offline practice sets for the signed-in user and hands them to
 * PracticeListAdapter. ListPagingFragment calls loadData, and the request runs through
 * GetOffLineExamListAPI. On success, onLoaded passes the API's examBeanList back to the base
 * class.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ExamOnline.api.GetOffLineExamListAPI;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.paging.ListPagingFragment;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class PracticeListFragment extends ListPagingFragment {

    private List<String> signInInfoList = new ArrayList<>();

    public static PracticeListFragment newInstance() {
        PracticeListFragment fragment = new PracticeListFragment();
        // The list comes whole, with no page inputs, so there is no next page to load.
        fragment.setRefreshEnable(true, false);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List dataList) {
        // The adapter is built on the base class's data list, which is the list that onLoaded
        // results feed.
        return new PracticeListAdapter(dataList);
    }

    @Override
    protected void loadData(final int page, int pageSize) {
        getData(page, page);
    }

    private void getData(int page, int pageSize) {
        final GetOffLineExamListAPI getOffLineExamListAPI = new GetOffLineExamListAPI(getContext());
        // The list is fetched for the account name of the user that PrefsManager holds. Neither
        // page argument is sent, so every load asks for the whole list.
        getOffLineExamListAPI.UserID = PrefsManager.getUser().Ac_AccName;
        getOffLineExamListAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String jsonString) {
                onLoaded(getOffLineExamListAPI.examBeanList);
            }

            @Override
            public void onFail(int errorCode, String message) {
                // On failure onLoaded is not called; a toast with the message is the only result.
                ToastUtils.show(message);
            }
        });
    }
}
