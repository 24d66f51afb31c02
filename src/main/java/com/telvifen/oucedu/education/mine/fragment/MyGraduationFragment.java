/*
 * Loads the current user's graduation records into the shared paging list with one request.
 * loadData builds a MyGraduationAPI keyed by the stored user's ID card number and issues a GET
 * with the "train" argument. On success it passes the API's parsed list to onLoaded, and the
 * ListPagingFragment base renders that list through the adapter from getAdapter. Page index and
 * size are not sent, so each load asks for the same whole list.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.support.v7.widget.RecyclerView;

import com.telvifen.oucedu.education.api.mine.MyGraduationAPI;
import com.telvifen.oucedu.education.mine.adapter.GraduationListAdapter;
import com.telvifen.oucedu.education.model.train.MyGraduationInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.paging.ListPagingFragment;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class MyGraduationFragment extends ListPagingFragment {
    private List<MyGraduationInfo> myGraduationInfoList=new ArrayList<>();

    @Override
    protected void loadData(int pageIndex, int pageSize) {
        final MyGraduationAPI myGraduationAPI=new MyGraduationAPI(getContext());
        // user_id must be set before doGet, because the request is built from the API object's
        // fields.
        myGraduationAPI.user_id= PrefsManager.getUser().Ac_IDCardNumber;
        myGraduationAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {

                // This assignment points the field at the API's own list and drops the empty list
                // created at construction.
                myGraduationInfoList=myGraduationAPI.myGraduationInfoList;
                onLoaded(myGraduationInfoList);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // On failure only a centered toast is shown, and onLoaded is not called.
                ToastUtil.Toastcenter(getContext(),"结业列表获取失败");
            }
        },"train");
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new GraduationListAdapter(list);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Returning null leaves the list without item dividers.
        return null;
    }

}
