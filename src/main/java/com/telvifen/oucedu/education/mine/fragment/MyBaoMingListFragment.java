/*
 * Paging list fragment for MyBaoMing items. Each load sends a GET through a new MyBaomingListAPI
 * and hands the parsed list to onLoaded, and MyBaoMingItemAdapter displays it. A failure with code
 * 0 re-delivers the list held from the last success, or an empty list if there has been none. Any
 * other failure code shows a centered toast.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvifen.oucedu.education.api.mine.MyBaomingListAPI;
import com.telvifen.oucedu.education.mine.adapter.MyBaoMingItemAdapter;
import com.telvifen.oucedu.education.model.MyBaoMing;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.paging.ListPagingFragment;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * 报名列表
 */
public class MyBaoMingListFragment extends ListPagingFragment{

    /**
     * Starts empty rather than null, so the code-0 failure path can pass it to onLoaded before any
     * success.
     */
    private List<MyBaoMing> baomingList = new ArrayList<>();

    @Override
    protected void loadData(int startPosition, int pageSize) {

        MyBaomingListAPI myBaomingListAPI = new MyBaomingListAPI(getContext());

        myBaomingListAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String response) {
                baomingList = myBaomingListAPI.baomingList;
                onLoaded(baomingList);
            }

            @Override
            public void onFail(int code, String info) {
                if(code==0)
                onLoaded(baomingList);

                else
                    ToastUtil.Toastcenter(getContext(),"请求错误");
            }
        });

    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new MyBaoMingItemAdapter(list);
    }


    @Override
    protected View getEmptyView() {

        return super.getEmptyView();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
