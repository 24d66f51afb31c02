/*
 * Shows the student's class schedule as a single list. loadData posts GetClassScheduleAPI with the
 * stored account name. On success it passes scheduleList to onLoaded, so rows render through
 * MyKeBiaoItemAdapter. On failure it hands the server message to the base fragment's onError. The
 * empty view is the base one, unchanged.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvifen.oucedu.education.api.mine.GetClassScheduleAPI;
import com.telvifen.oucedu.education.mine.adapter.MyKeBiaoItemAdapter;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

public class MyKeBiaoListFragment extends ListPagingFragment {
    @Override
    protected void loadData(int pageIndex, int pageSize) {
        final GetClassScheduleAPI getClassScheduleAPI=new GetClassScheduleAPI(getContext());
        // Must be set before doPost, since the request is built from this field.
        getClassScheduleAPI.studentCardCode= PrefsManager.getUser().Ac_AccName;
        getClassScheduleAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                 onLoaded(getClassScheduleAPI.scheduleList);
            }

            // A failed request goes to onError.
            @Override
            public void onFail(int errCode, String errMsg) {
                onError(errMsg);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new MyKeBiaoItemAdapter(list);
    }

    @Override
    protected View getEmptyView() {
        // Delegates unchanged to the base empty view.
        return super.getEmptyView();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Returning null leaves the schedule rows without dividers.
        return null;
    }
}
