// Stand-in for the SmartRefreshLayout library (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hz.lib.utils.DensityUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A container around the list: pulling down when the content is at its top fires onRefresh, pulling
 * up when it is at its end fires onLoadMore; the content stays pulled aside until finishRefresh /
 * finishLoadMore. After finishLoadMoreWithNoMoreData a pull-up loads no more.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private boolean dragging;
    private boolean pullDown;
    private float downY;
    private float offset;
    private final int touchSlop;
    private final int trigger;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = DensityUtils.dp2px(context, 60);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener l) {
        listener = l;
    }

    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    public void finishRefresh() {
        refreshing = false;
        moveContent(0);
    }

    public void finishLoadMore() {
        loading = false;
        moveContent(0);
    }

    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        finishLoadMore();
    }

    public void resetNoMoreData() {
        noMoreData = false;
    }

    // Options of the real layout's own animations and auto-loading; here load-more fires only on an
    // explicit pull-up, which is what every caller asks for.
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    public void setEnableFooterFollowWhenLoadFinished(boolean enabled) {
    }

    public void setEnableFooterTranslationContent(boolean enabled) {
    }

    public void setEnableNestedScroll(boolean enabled) {
    }

    public void setEnableOverScrollBounce(boolean enabled) {
    }

    public void setEnableOverScrollDrag(boolean enabled) {
    }

    private void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        // The content jumps straight to the trigger offset and the gap above it stays empty,
        // whereas the real layout animates the move and shows a header view in that gap; this stub
        // draws no header or footer at all.
        moveContent(trigger);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        moveContent(-trigger);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    private void moveContent(float y) {
        offset = y;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(y);
        }
    }

    private static boolean canScroll(View v, int direction) {
        if (v.getVisibility() != VISIBLE) {
            return false;
        }
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (canScroll(g.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts a pull when the move goes past the slop and the content cannot scroll that way. */
    private boolean startPull(float dy) {
        if (!refreshing && !loading) {
            if (dy > touchSlop && !canScroll(this, -1)) {
                dragging = true;
                pullDown = true;
            } else if (dy < -touchSlop && !canScroll(this, 1)) {
                dragging = true;
                pullDown = false;
            }
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            startPull(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragging || startPull(dy)) {
                    moveContent(pullDown ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= trigger) {
                        startRefresh();
                    } else if (offset <= -trigger && !noMoreData) {
                        startLoadMore();
                    } else {
                        moveContent(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
