/*
 * Shows a drop-down popup holding a SortView filled with course sort entries and tells one
 * listener when it closes. The shared object from getInstance must be built with makePopupWindow
 * before showLocationWithAnimation runs, since showing reads the window that building stored.
 * Closes come from two routes: the PopupWindow's own dismiss listener, and the SortView calling
 * sortDismiss. Both routes end in OnSortDismissListener.sortDismiss.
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

import com.telvifen.oucedu.education.model.Elite;
import com.telvifen.oucedu.education.view.SortView;

import java.util.List;

public class SortPopWindow implements View.OnClickListener, SortView.DismissDialog {
    /**
     * Made on the first getInstance call; every caller shares this object and so shares its window
     * and listener.
     */
    private static SortPopWindow instance;
    private PopupWindow mPopupWindow;

    private OnSortDismissListener mListener;
    public interface OnSortDismissListener{
        void sortDismiss();
    }

    private SortPopWindow() {
    }

    public static SortPopWindow getInstance() {
        if (instance == null) {
            synchronized (SortPopWindow.class) {
                if (instance == null) {
                    instance = new SortPopWindow();
                }
            }
        }
        return instance;
    }
    public boolean getPopWindowStatus(){
        // Gives false while no window has been built yet and after the current one has closed.
        return mPopupWindow!=null&&mPopupWindow.isShowing();
    }

    @SuppressWarnings("deprecation")
    public SortPopWindow makePopupWindow(Context mContext, View parentView, int contentId, int rgb, List<Elite.CourseSortTypeBean> data, SortView.Sort mSort, String acreage, int position) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int mScreenHeight = dm.heightPixels;
        // A fresh PopupWindow replaces any earlier one, so later calls on this object affect only
        // the newest window.
        this.mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(rgb));
        // The root of the contentId layout must be a SortView, or the cast throws
        // ClassCastException.
        SortView view = (SortView) LayoutInflater.from(mContext).inflate(contentId, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setData(data);
        view.setAcreage(acreage);
        view.setDismissDialog(this);
        view.setMore(mSort);
        // Matches the popup to parentView's current width, which is 0 if that view has not been
        // laid out.
        mPopupWindow.setWidth(parentView.getWidth());
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // Returns the singleton so the show call can follow directly.
        return instance;
    }

    public PopupWindow showLocationWithAnimation(Context context, View view, int dx, int dy) {
        // Needs a prior makePopupWindow call, since mPopupWindow is null until then; places the
        // window under view, offset by dx and dy pixels.
        mPopupWindow.showAsDropDown(view, dx, dy);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener!=null){
                    mListener.sortDismiss();
                }
            }
        });
        return mPopupWindow;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void sortDismiss() {
        // Repeated calls after the window has closed do nothing. The listener set in
        // showLocationWithAnimation is cleared first, so mListener is told of one close once.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            if (mListener!=null){
                mListener.sortDismiss();
            }
            mPopupWindow.setOnDismissListener(null);
            mPopupWindow.dismiss();
        }
    }

    public void setOnDismissListener(OnSortDismissListener listener) {
        this.mListener=listener;
    }
}
