// Stand-in for the recyclerview-animators library (not served by any registry): only the members this app calls.
package jp.wasabeef.recyclerview.animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Added rows slide in from the left, removed rows slide out to the left, moved rows glide. */
public class SlideInLeftAnimator extends SimpleItemAnimator {
    private static final int ADD = 0;
    private static final int REMOVE = 1;
    private static final int MOVE = 2;
    private final Map<RecyclerView.ViewHolder, Integer> running = new HashMap<>();

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        View v = holder.itemView;
        endAnimation(holder);
        v.setTranslationX(-v.getRootView().getWidth());
        dispatchAddStarting(holder);
        start(holder, ADD, v.animate().translationX(0).setDuration(getAddDuration()));
        return false;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        View v = holder.itemView;
        endAnimation(holder);
        dispatchRemoveStarting(holder);
        start(holder, REMOVE, v.animate().translationX(-v.getRootView().getWidth()).setDuration(getRemoveDuration()));
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View v = holder.itemView;
        fromX += (int) v.getTranslationX();
        fromY += (int) v.getTranslationY();
        endAnimation(holder);
        if (fromX == toX && fromY == toY) {
            dispatchMoveFinished(holder);
            return false;
        }
        v.setTranslationX(fromX - toX);
        v.setTranslationY(fromY - toY);
        dispatchMoveStarting(holder);
        start(holder, MOVE, v.animate().translationX(0).translationY(0).setDuration(getMoveDuration()));
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    private void start(final RecyclerView.ViewHolder holder, int kind, ViewPropertyAnimator animation) {
        running.put(holder, kind);
        animation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                finish(holder);
            }
        }).start();
    }

    private void finish(RecyclerView.ViewHolder holder) {
        Integer kind = running.remove(holder);
        if (kind == null) {
            return;
        }
        View v = holder.itemView;
        v.animate().setListener(null);
        v.setTranslationX(0);
        v.setTranslationY(0);
        if (kind == ADD) {
            dispatchAddFinished(holder);
        } else if (kind == REMOVE) {
            dispatchRemoveFinished(holder);
        } else {
            dispatchMoveFinished(holder);
        }
        if (running.isEmpty()) {
            dispatchAnimationsFinished();
        }
    }

    // Animations start as soon as they are asked for, so nothing is left pending.
    @Override
    public void runPendingAnimations() {
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        finish(holder);
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running.keySet())) {
            endAnimation(holder);
        }
    }

    @Override
    public boolean isRunning() {
        return !running.isEmpty();
    }
}
