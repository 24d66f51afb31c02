/*
 * Lists the signed-in user's questionnaires through the ListPagingFragment base class. loadData
 * issues a GET through InvestigationAPI keyed by the stored user's Ac_IDCardNumber and, on
 * success, passes the parsed list to onLoaded. getAdapter wraps whatever list the base class
 * supplies in MyDiaoChaItemAdapter.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.support.v7.widget.RecyclerView;

import com.telvifen.oucedu.education.api.mine.InvestigationAPI;
import com.telvifen.oucedu.education.mine.adapter.MyDiaoChaItemAdapter;
import com.telvifen.oucedu.education.model.train.InvestigationInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.paging.ListPagingFragment;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

//我的调查问卷
public class MyDiaoChaWenJuanFragment extends ListPagingFragment {
    /**
     * Holds the list from the most recent successful response.
     */
    private List<InvestigationInfo> investigationInfoList = new ArrayList<>();

    /**
     * page and size are not sent with the request, so every call asks for the same full list.
     */
    @Override
    protected void loadData(int page, int size) {
        final InvestigationAPI investigationAPI = new InvestigationAPI(getContext());
        investigationAPI.user_id = PrefsManager.getUser().Ac_IDCardNumber;
        investigationAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // The list is read from the API object after it has parsed the response; onLoaded
                // passes it to the base class.
                investigationInfoList = investigationAPI.investigationInfoList;
                onLoaded(investigationInfoList);
            }

            // On failure onLoaded is not called, and only a toast is shown.
            @Override
            public void onFail(int code, String msg) {
                ToastUtil.Toastcenter(getContext(), "调查列表获取失败");
            }
        }, "train");
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new MyDiaoChaItemAdapter(list);
    }

    /**
     * Returns null, so no divider decoration is supplied to the base class.
     */
    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
