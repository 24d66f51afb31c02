// Stand-in for the recyclerview-animators library (not served by any registry): only the members this app calls.
package jp.wasabeef.recyclerview.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Grows each row from half its size. */
public class ScaleInAnimationAdapter extends AnimationAdapter {
    public ScaleInAnimationAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "scaleX", .5f, 1f), ObjectAnimator.ofFloat(view, "scaleY", .5f, 1f)};
    }
}
