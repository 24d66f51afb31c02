/*
 * Shows the user's online exams as a refreshable list built on ListPagingFragment_Horizental_move,
 * with ExamListAdapter rendering the rows. Each load fetches the logged-in user's list through
 * GetOnlineExamListAPI and hands it to onLoaded. onResume triggers a refresh, so the list reloads
 * whenever the fragment returns. A touch listener on the RecyclerView intercepts the release of
 * any drag that moved more than 60 px sideways.
 */
package com.telvifen.oucedu.education.ExamOnline.online;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ExamOnline.api.GetOnlineExamListAPI;
import com.telvifen.oucedu.education.ExamOnline.bean.ExamBean;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.paging.ListPagingFragment_Horizental_move;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class ExamListFragment extends ListPagingFragment_Horizental_move {

    public static ExamListFragment newInstance() {
        ExamListFragment frag = new ExamListFragment();
        Bundle data = new Bundle();
        frag.setArguments(data);
        return frag;
    }
    RecyclerView fplRvList;
    private List<ExamBean> examBeanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRefreshEnable(true, false);
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view that super.onCreateView inflated from getLayoutId, so fplRvList
        // is null before this line.
        ButterKnife.bind(this, v);
        fplRvList.setNestedScrollingEnabled(false);
        fplRvList.setFocusableInTouchMode(false);
        fplRvList.requestFocus();
        fplRvList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            public float x1;
            public float y1;
            public float x2;
            public float y2;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                boolean result = false;
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    x1 = e.getX();
                    y1 = e.getY();
                }
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    x2 = e.getX();
                    y2 = e.getY();
                }
                // On release, sideways travel under 6 px is left alone as a tap, and travel over
                // 60 px is intercepted so the children do not receive the release. Travel of 6–60
                // px is not intercepted either. For example, down at x=100 and up at x=180 gives
                // 80, so the event is taken.
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    x2 = e.getX();
                    y2 = e.getY();
                    if (Math.abs(x1 - x2) < 6) {
                        return result;
                    } else if (Math.abs(x1 - x2) > 60) {
                        return true;
                    }
                }
                return result;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_examlist;
    }

    @Override
    protected void loadData(final int page, int pageSize) {
        // getData sends only the user ID, so the page values never reach the server and each load
        // returns the full list.
        getData(page, page);
    }

    private void getData(final int page, int pageSize) {
        final GetOnlineExamListAPI getOnlineExamListAPI = new GetOnlineExamListAPI(getActivity());
        getOnlineExamListAPI.UserID = PrefsManager.getUser().Ac_AccName;
        getOnlineExamListAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String s) {
                // The API object fills its examBeanList while parsing; this replaces the field
                // rather than appending to it, then passes the list to the base class.
                examBeanList = getOnlineExamListAPI.examBeanList;
                onLoaded(examBeanList);
            }

            @Override
            public void onFail(int i, String s) {
                // On failure onLoaded is not called; only a toast shows the message.
                ToastUtils.show(s);
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new ExamListAdapter(list);
    }

    @Override
    public void onResume() {
        // Refreshing on every resume, including the first, reloads the list after the user comes
        // back from another screen.
        refreshData();
        super.onResume();
    }
}
