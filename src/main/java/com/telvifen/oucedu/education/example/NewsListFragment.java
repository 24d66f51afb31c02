/*
 * Gives the paging list fragment a NewsAdapter over the list it is handed. loadData ignores the
 * page number and size and requests nothing.
 */
package com.telvifen.oucedu.education.example;

import android.support.v7.widget.RecyclerView;

import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

public class NewsListFragment extends ListPagingFragment {

    @Override
    protected void loadData(int pageNo, int pageSize) {

    }

    @Override
    protected RecyclerView.Adapter getAdapter(List mdatas) {
        return new NewsAdapter(mdatas);
    }


}
