// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.paging;

import java.util.List;

/** The paged list of ListPagingFragment with the "smart" refresh switches and list replacement. */
public abstract class ListPagingSmartFragment extends ListPagingFragment {
    public void setSmartRefresh(boolean refresh, boolean loadMore) {
        setRefreshEnable(refresh, loadMore);
    }

    /** Replaces the shown rows with the list. */
    public void onLoadedNewList(List list) {
        mList.clear();
        if (list != null) mList.addAll(list);
        update();
    }
}
