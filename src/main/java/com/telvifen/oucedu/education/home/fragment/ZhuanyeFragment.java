/*
 * Lists items from a single EliteTabBAPI POST using ListPagingSmartFragment. Each load turns off
 * the smart refresh flags and sends a fixed cou_OucCode. The resulting list goes to onLoaded,
 * shown through EliteListItemAdapter, or the message goes to onError.
 */
package com.telvifen.oucedu.education.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.api.elite.EliteTabBAPI;
import com.telvifen.oucedu.education.elite.adapter.EliteListItemAdapter;
import com.hz.lib.paging.ListPagingSmartFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

public class ZhuanyeFragment extends ListPagingSmartFragment {
    private Unbinder unbinder;
    private String code;

    public ZhuanyeFragment() {
        // Required empty public constructor
    }

    public static ZhuanyeFragment newInstance() {
        ZhuanyeFragment fragment = new ZhuanyeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads "code" from the arguments. newInstance puts nothing there, so code is null unless
        // the caller adds it, and a null Bundle would throw.
        code = getArguments().getString("code");
        unbinder = ButterKnife.bind(this, container);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData(int page, int pageSize) {
        // Both flags are set to false before every request, the same as in the search majors list.
        setSmartRefresh(false, false);
        final EliteTabBAPI eliteTabBAPI = new EliteTabBAPI(getContext());
        // The course code sent is a fixed value, and the page and pageSize passed in are not sent.
        eliteTabBAPI.cou_OucCode = "0812";
        eliteTabBAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                // The whole list goes to onLoaded at once. A failure goes to onError.
                onLoaded(eliteTabBAPI.elitetabList);
            }

            @Override
            public void onFail(int errorCode, String message) {
                onError(message);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        // Wraps whatever list the base class passes, which here is the list given to onLoaded.
        return new EliteListItemAdapter(list);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
