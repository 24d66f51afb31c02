/*
 * Loads the current user's training summaries into the paging list with one request. loadData
 * builds a MySummaryAPI keyed by the stored user's ID card number and issues a GET with the
 * "train" argument. On success it passes the API's parsed list to onLoaded for MySummaryAdapter to
 * show. Page index and size are not sent.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.support.v7.widget.RecyclerView;

import com.telvifen.oucedu.education.api.mine.MySummaryAPI;
import com.telvifen.oucedu.education.mine.adapter.MySummaryAdapter;
import com.telvifen.oucedu.education.model.train.MySummaryInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.paging.ListPagingFragment;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class MySummaryFragment extends ListPagingFragment {
    private List<MySummaryInfo> mySummaryInfoList=new ArrayList<>();
    @Override
    protected void loadData(int pageIndex, int pageSize) {
        final MySummaryAPI mySummaryAPI=new MySummaryAPI(getContext());
        // Keyed by the ID card number, unlike the exam, fee and schedule screens, which use the
        // account name.
        mySummaryAPI.user_id= PrefsManager.getUser().Ac_IDCardNumber;
        mySummaryAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {
                // The field now points at the API's own list, replacing the empty list created at
                // construction.
                mySummaryInfoList=mySummaryAPI.mySummaryInfoList;
                onLoaded(mySummaryInfoList);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // On failure only a centered toast is shown, and onLoaded is not called.
                ToastUtil.Toastcenter(getContext(),"总结列表获取失败");
            }
        },"train");
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new MySummaryAdapter(list);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Returning null leaves the summary rows without dividers.
        return null;
    }
}
