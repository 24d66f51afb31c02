/*
 * Finds the activity's WebView and TitleView by resource id when bound, failing at once if either
 * is absent or of another type, and clears both fields on unbind. The one-argument constructor
 * looks them up under the window's decor view.
 */
package com.telvifen.oucedu.education.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.view.TitleView;

public class TrainIntroduceActivity_ViewBinding implements Unbinder {
    private TrainIntroduceActivity target;

    @UiThread
    public TrainIntroduceActivity_ViewBinding(TrainIntroduceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainIntroduceActivity_ViewBinding(TrainIntroduceActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleview'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainIntroduceActivity target = this.target;
        // A null target means unbind already ran; throwing makes a repeated call visible instead
        // of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.titleview = null;
    }
}
