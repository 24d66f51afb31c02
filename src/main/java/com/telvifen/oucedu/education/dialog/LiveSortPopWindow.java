/*
 * Keeps one shared PopupWindow that drops a LiveSortView down under an anchor to pick a sort
 * order. makePopupWindow has to run before showLocationWithAnimation, which shows the window it
 * built. Whether the view closes it through moreDismiss or it is dismissed another way, the single
 * OnSortDismissListener hears about it once.
 */
package com.telvifen.oucedu.education.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.telvifen.oucedu.education.model.LiveInfilter;
import com.telvifen.oucedu.education.view.LiveSortView;

import java.util.List;

/**
 * 直播排序
 */

public class LiveSortPopWindow implements View.OnClickListener, LiveSortView.DismissDialog {

    private static LiveSortPopWindow instance = null;
    private PopupWindow mPopupWindow;
    private LiveSortPopWindow.OnSortDismissListener mListener;

    private LiveSortPopWindow() {
    }

    /**
     * The object is built on the first call and handed to every caller after, so the window and
     * the listener are shared, and a new setOnDismissListener replaces the old one.
     */
    public static LiveSortPopWindow getInstance() {
        if (instance == null) {
            synchronized (LiveSortPopWindow.class) {
                if (instance == null) {
                    instance = new LiveSortPopWindow();
                }
            }
        }
        return instance;
    }

    public boolean getPopWindowStatus() {
        if (mPopupWindow != null) {
            return mPopupWindow.isShowing();
        }
        return false;
    }

    public LiveSortPopWindow makePopupWindow(Context context, View sameWidthView, int resId, int color
            , List<LiveInfilter.LiveSortTypeBean> liveSortTypeBeanList, LiveSortView.Livesort livesort, String text, int position) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int screenHeight = outMetrics.heightPixels;
        // Every build makes a new window and overwrites the field, so status checks and
        // moreDismiss apply only to the newest window.
        mPopupWindow = new PopupWindow(context);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(color));

        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        // Layout resId must have a LiveSortView root, or the cast throws. With a null parent the
        // root's layout params are lost, so they are set explicitly after inflating.
        LiveSortView moreView = (LiveSortView) mLayoutInflater.inflate(resId, null);
        moreView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        moreView.setData(liveSortTypeBeanList);
        moreView.setSelectedPosition(position, text);
        moreView.setDismissDialog(this);
        moreView.setMore(livesort);

        // The width copies the anchor's current width; an anchor not yet laid out gives 0.
        mPopupWindow.setWidth(sameWidthView.getWidth());
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setContentView(moreView);
        // Focusable, so back or an outside touch dismisses the window via the OnDismissListener.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        return instance;
    }

    public PopupWindow showLocationWithAnimation(Context context, View parent, int gravity, int margin) {
        // gravity is used as the x offset and margin as the y offset, both in pixels.
        mPopupWindow.showAsDropDown(parent, gravity, margin);
        // This fires on every dismissal except the one made in moreDismiss, which reports it itself.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null)
                    mListener.sortDismiss();
            }
        });
        return mPopupWindow;
    }

    @Override
    public void moreDismiss() {
        // The listener runs before dismiss(). The OnDismissListener set in
        // showLocationWithAnimation is cleared first, so the close is reported once.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            // This runs only while the window is showing, so a second call does nothing. The
            // OnDismissListener removed here is set again on the next show.
            if (mListener != null)
                mListener.sortDismiss();
            mPopupWindow.setOnDismissListener(null);
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

    }


    public interface OnSortDismissListener {
        void sortDismiss();
    }


    public void setOnDismissListener(LiveSortPopWindow.OnSortDismissListener mListener) {
        this.mListener = mListener;
    }


}
