/*
 * Lists the student's exam plan with one request. loadData posts GetExamPlanAPI with the stored
 * account name and passes the API's parsed infoList straight to onLoaded. The base paging fragment
 * then shows that list through MyKaoshiItemAdapter. Page index and size are not sent.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.support.v7.widget.RecyclerView;

import com.telvifen.oucedu.education.api.mine.GetExamPlanAPI;
import com.telvifen.oucedu.education.mine.adapter.MyKaoshiItemAdapter;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

public class MyKaoshiListFragment extends ListPagingFragment {

    @Override
    protected void loadData(int pageIndex, int pageSize) {
        final GetExamPlanAPI getExamPlanAPI=new GetExamPlanAPI(getContext());
        // Set before doPost, since the request is built from this field.
        getExamPlanAPI.studentCardCode= PrefsManager.getUser().Ac_AccName;
        getExamPlanAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                onLoaded(getExamPlanAPI.infoList);
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        // The base fragment supplies the list it collected from onLoaded.
        return new MyKaoshiItemAdapter(list);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
