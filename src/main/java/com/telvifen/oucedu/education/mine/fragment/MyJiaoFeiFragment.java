/*
 * Shows the student's fee payment records as a flat paging list. loadData posts a
 * GetChargeRecordAPI request keyed by the stored account name. On success it takes the first
 * Record returned and copies that record's site, major, level, mode and grade onto each of its
 * ChargeRecordBean entries. It then hands the flattened beans to onLoaded, so each row can show
 * those shared details. Failures show a short toast through DialogUtils.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.telvifen.oucedu.education.api.mine.GetChargeRecordAPI;
import com.telvifen.oucedu.education.mine.adapter.MyJiaoFeiItemAdapter;
import com.telvifen.oucedu.education.model.Record;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * 我的 交费 记录列表
 * */
public class MyJiaoFeiFragment extends ListPagingFragment {
    /**
     * Holds the raw response list from the API, and only its first element is read.
     */
    private List<Record> recordList;
    /**
     * Reused across loads and cleared at the start of each success callback, so a refresh replaces
     * the previous rows instead of appending to them.
     */
    private List<Record.ChargeRecordBean> onLoadList=new ArrayList<>();
    @Override
    protected void loadData(int pageIndex, int pageSize) {
        final GetChargeRecordAPI getChargeRecordAPI=new GetChargeRecordAPI(getContext());

        getChargeRecordAPI.studentCardCode= PrefsManager.getUser().Ac_AccName;
        getChargeRecordAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {

                recordList = getChargeRecordAPI.recordList;
                onLoadList.clear();
                // The isEmpty check ends the loop before recordList.get(0) when the server returns
                // no records, so an empty response still reaches onLoaded, with an empty list. For
                // example, one Record holding 3 charges yields 3 beans.
                for(int i=0;!recordList.isEmpty()&&i<recordList.get(0).ChargeRecord.size();i++){
                    Record.ChargeRecordBean chargeRecordbean=recordList.get(0).ChargeRecord.get(i);
                    // The beans are modified in place, so the parent fields are written onto the
                    // API's own objects.
                    chargeRecordbean.TeachSite=recordList.get(0).TeachSite;
                    chargeRecordbean.Magor=recordList.get(0).Magor;
                    chargeRecordbean.StudyHierarchy=recordList.get(0).StudyHierarchy;
                    chargeRecordbean.StudyMode=recordList.get(0).StudyMode;
                    chargeRecordbean.Grade=recordList.get(0).Grade;

                    onLoadList.add(chargeRecordbean);
                    Log.e("onload",chargeRecordbean.ChargeYear);
                }
                onLoaded(onLoadList);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // conversionString is applied to the server message before it is shown.
                DialogUtils.getInstance(getContext()).showShortToast(StringUtils.conversionString(errMsg));
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new MyJiaoFeiItemAdapter(list);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected View getEmptyView() {
        // Delegates unchanged to the base empty view.
        return super.getEmptyView();
    }
}
