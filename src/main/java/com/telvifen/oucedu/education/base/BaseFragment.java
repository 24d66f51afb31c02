/*
 * Gives fragments the same BaseView support as BaseActivity: a progress dialog, short toasts and
 * commit dialogs, all built from the host activity.
 */
package com.telvifen.oucedu.education.base;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.telvifen.oucedu.education.dialog.LoadProgressDialog;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;

public abstract class BaseFragment extends Fragment implements BaseView {
    LoadProgressDialog loadProgressDialog;

    @Override
    public void onStart() {
        super.onStart();
        // This logs on every onStart, so a fragment that is shown again logs again.
        Log.e("newsapplication", "访问 Fragment At (" + getClass().getSimpleName() + ".java:0)");
    }

    @Override
    public void showProgress() {
        // getContext() is null while the fragment is detached, so this must run only while the
        // fragment is attached.
        loadProgressDialog = new LoadProgressDialog(getContext());
        loadProgressDialog.show();
    }

    @Override
    public void dismissProgress() {
        if (loadProgressDialog != null)
            loadProgressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        DialogUtils.getInstance(getActivity()).showShortToast(StringUtils.conversionString(message));
    }

    @Override
    public void showCommitDialog(String title, String content) {
        DialogUtils.getInstance(getActivity()).showCommitDialog(title, content);
    }

}
