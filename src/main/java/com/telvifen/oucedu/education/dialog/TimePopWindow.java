/*
 * Shows a drop-down popup containing a TimeView listing training sort options and passes its
 * closing on to one listener. Code gets the single shared object from getInstance, calls
 * makePopupWindow to build the window, then calls showLocationWithAnimation to show it. The calls
 * must come in that order. A close raised by the PopupWindow or by the TimeView calling
 * timeDismiss ends in OnTimeDismissListener.timeDismiss.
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

import com.telvifen.oucedu.education.model.train.TrainSortTypeInfo;
import com.telvifen.oucedu.education.view.TimeView;

import java.util.List;

public class TimePopWindow implements View.OnClickListener, TimeView.DismissDialog {
    /**
     * Built on first request in getInstance; all callers share it, along with the window and
     * listener it holds.
     */
    private static TimePopWindow instance;
    private PopupWindow mPopupWindow;

    private OnTimeDismissListener mListener;
    public interface OnTimeDismissListener{
        void timeDismiss();
    }

    private TimePopWindow() {
    }

    public static TimePopWindow getInstance() {
        if (instance == null) {
            synchronized (TimePopWindow.class) {
                if (instance == null) {
                    instance = new TimePopWindow();
                }
            }
        }
        return instance;
    }
    /**
     * Returns false until makePopupWindow has run and again after the window is closed.
     */
    public boolean getPopWindowStatus(){
        return mPopupWindow!=null&&mPopupWindow.isShowing();
    }

    @SuppressWarnings("deprecation")
    public TimePopWindow makePopupWindow(Context mContext, View parentView, int contentId, int rgb, List<TrainSortTypeInfo> data, TimeView.Time mTime, String acreage, int position) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int mScreenHeight = dm.heightPixels;
        // Each build swaps in a new PopupWindow, so only the most recent one is reachable from
        // here.
        this.mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(rgb));
        // contentId must inflate to a TimeView root, otherwise ClassCastException is thrown.
        TimeView view = (TimeView) LayoutInflater.from(mContext).inflate(contentId, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setData(data);
        view.setAcreage(acreage);
        // The TimeView closes the popup through timeDismiss on this object.
        view.setDismissDialog(this);
        view.setTime(mTime);
        // Uses parentView's present width; before layout this is 0.
        mPopupWindow.setWidth(parentView.getWidth());
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        return instance;
    }

    public PopupWindow showLocationWithAnimation(Context context, View view, int dx, int dy) {
        // mPopupWindow is null until makePopupWindow runs, so this needs that call first; the
        // window appears below view, moved by dx and dy pixels.
        mPopupWindow.showAsDropDown(view, dx, dy);
        // Forwards closes the PopupWindow performs on its own, outside the timeDismiss route, to
        // mListener.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener!=null){
                    mListener.timeDismiss();
                }
            }
        });
        return mPopupWindow;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void timeDismiss() {
        // Repeated calls after the window has closed do nothing. The dismiss listener set in
        // showLocationWithAnimation is cleared first, so mListener is told of this close once.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            if (mListener!=null){
                mListener.timeDismiss();
            }
            mPopupWindow.setOnDismissListener(null);
            mPopupWindow.dismiss();
        }
    }

    public void setOnDismissListener(OnTimeDismissListener listener) {
        this.mListener=listener;
    }
}
