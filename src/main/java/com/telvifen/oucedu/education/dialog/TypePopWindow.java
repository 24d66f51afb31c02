/*
 * Shows a drop-down popup holding a TypeView of training status options and reports its closing to
 * a single listener. The shared object from getInstance is first built with makePopupWindow and
 * then shown with showLocationWithAnimation, which relies on the window stored by the build step.
 * Closes from the PopupWindow's own dismiss listener and from the TypeView calling typeDismiss
 * both end in OnTypeDismissListener.typeDismiss.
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

import com.telvifen.oucedu.education.model.train.TrainStatusTypeInfo;
import com.telvifen.oucedu.education.view.TypeView;

import java.util.List;

public class TypePopWindow implements View.OnClickListener, TypeView.DismissDialog {
    /**
     * Created lazily by getInstance; every caller gets this one object, with its window and
     * listener.
     */
    private static TypePopWindow instance;
    private PopupWindow mPopupWindow;

    private OnTypeDismissListener mListener;
    public interface OnTypeDismissListener{
        void typeDismiss();
    }

    private TypePopWindow() {
    }

    public static TypePopWindow getInstance() {
        if (instance == null) {
            synchronized (TypePopWindow.class) {
                if (instance == null) {
                    instance = new TypePopWindow();
                }
            }
        }
        return instance;
    }
    /**
     * False before any window exists and once the current window has closed.
     */
    public boolean getPopWindowStatus(){
        return mPopupWindow!=null&&mPopupWindow.isShowing();
    }

    @SuppressWarnings("deprecation")
    public TypePopWindow makePopupWindow(Context mContext, View parentView, int contentId, int rgb, List<TrainStatusTypeInfo> data, TypeView.Type mType, String acreage, int position) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int mScreenHeight = dm.heightPixels;
        // A new PopupWindow replaces the previous one on each call, leaving only the latest
        // reachable.
        this.mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(rgb));
        // The contentId layout must have a TypeView root, otherwise this cast fails with
        // ClassCastException.
        TypeView view = (TypeView) LayoutInflater.from(mContext).inflate(contentId, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setData(data);
        view.setAcreage(acreage);
        view.setDismissDialog(this);
        view.setType(mType);
        // Copies parentView's current width, which is 0 if it has not been laid out yet.
        mPopupWindow.setWidth(parentView.getWidth());
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        return instance;
    }

    public PopupWindow showLocationWithAnimation(Context context, View view, int dx, int dy) {
        // Must follow makePopupWindow, as mPopupWindow is null before it; shows the window under
        // view, shifted by dx and dy pixels.
        mPopupWindow.showAsDropDown(view, dx, dy);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener!=null){
                    mListener.typeDismiss();
                }
            }
        });
        return mPopupWindow;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void typeDismiss() {
        // Repeated calls after the window has closed do nothing. The listener set in
        // showLocationWithAnimation is cleared first so dismiss() does not report this close again.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            if (mListener!=null){
                mListener.typeDismiss();
            }
            mPopupWindow.setOnDismissListener(null);
            mPopupWindow.dismiss();
        }
    }

    /**
     * The listener is kept on the shared instance, so it stays in effect for later windows until
     * it is replaced; passing null stops the reports.
     */
    public void setOnDismissListener(OnTypeDismissListener listener) {
        this.mListener=listener;
    }
}
