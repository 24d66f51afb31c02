// Stand-in for the recyclerview-animators library (not served by any registry): only the members this app calls.
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * The support library's item animator (rows fade in and out, moved rows glide) in place of the slide from
 * the left. The app only ever calls notifyDataSetChanged, for which RecyclerView runs no item animation.
 */
public class SlideInLeftAnimator extends DefaultItemAnimator {
}
