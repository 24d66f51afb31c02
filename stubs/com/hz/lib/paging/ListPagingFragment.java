// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.paging;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list: a pull-to-refresh layout around the list (built in code, or getLayoutId()'s layout,
 * whose first RecyclerView is the list) and getEmptyView(). Pages count from 1 with PAGE_SIZE rows:
 * refreshData() asks loadData(1, size); scrolling to the end asks the next page. The subclass
 * answers with onLoaded(rows) (page 1 replaces the rows, later pages append; fewer than a page means
 * no more) or onError(message). getAdapter(list) is called once a view with the list the base owns.
 */
public abstract class ListPagingFragment extends Fragment {
    private static final int PAGE_SIZE = 10;

    final List<Object> mList = new ArrayList<>();
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private View emptyView;
    private boolean refreshEnable = true;
    private boolean loadMoreEnable = true;
    private boolean loading;
    private boolean noMore;
    private int page = 1;

    protected abstract void loadData(int page, int pageSize);

    protected abstract RecyclerView.Adapter getAdapter(List list);

    /** A layout holding the list (its first RecyclerView); 0 builds a plain list in code. */
    protected int getLayoutId() {
        return 0;
    }

    protected View getEmptyView() {
        TextView tv = new TextView(getContext());
        tv.setText("暂无数据");
        tv.setTextColor(Color.GRAY);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(getContext());
        recyclerView = null;
        if (getLayoutId() != 0) {
            View layout = inflater.inflate(getLayoutId(), content, false);
            content.addView(layout);
            recyclerView = findList(layout);
        }
        if (recyclerView == null) {
            recyclerView = new RecyclerView(getContext());
            content.addView(recyclerView, new FrameLayout.LayoutParams(-1, -1));
        }
        emptyView = getEmptyView();
        emptyView.setVisibility(View.GONE);
        content.addView(emptyView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        refreshLayout = new SwipeRefreshLayout(getContext());
        refreshLayout.addView(content, new ViewGroup.LayoutParams(-1, -1));
        refreshLayout.setEnabled(refreshEnable);
        refreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, View child) {
                return recyclerView.canScrollVertically(-1);
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        recyclerView.setLayoutManager(getLayoutManager());
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) recyclerView.addItemDecoration(decoration);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy > 0 && loadMoreEnable && !loading && !noMore && !rv.canScrollVertically(1)) {
                    loading = true;
                    loadData(++page, PAGE_SIZE);
                }
            }
        });
        return refreshLayout;
    }

    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView.Adapter adapter = getAdapter(mList);
        if (recyclerView.getAdapter() == null) recyclerView.setAdapter(adapter);
        refreshData();
    }

    /** First refresh switch: pull-to-refresh; second: loading the next page at the end of the list. */
    public void setRefreshEnable(boolean refresh, boolean loadMore) {
        refreshEnable = refresh;
        loadMoreEnable = loadMore;
        if (refreshLayout != null) refreshLayout.setEnabled(refresh);
    }

    public void refreshData() {
        page = 1;
        noMore = false;
        loading = true;
        loadData(page, PAGE_SIZE);
    }

    public void onLoaded(List list) {
        loading = false;
        if (page == 1) mList.clear();
        if (list != null) mList.addAll(list);
        if (list == null || list.size() < PAGE_SIZE) {
            noMore = true;
            onLoadNoMore();
        }
        update();
    }

    public void onError(String message) {
        loading = false;
        if (page > 1) page--;
        if (getContext() != null && message != null && !message.isEmpty()) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
        update();
    }

    public void clearData() {
        mList.clear();
        page = 1;
        noMore = false;
        update();
    }

    /** Called when a page comes back short: tells the user when it was a later page. */
    protected void onLoadNoMore() {
        if (page > 1 && getContext() != null) Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
    }

    void update() {
        if (recyclerView == null) return;
        refreshLayout.setRefreshing(false);
        recyclerView.getAdapter().notifyDataSetChanged();
        emptyView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
