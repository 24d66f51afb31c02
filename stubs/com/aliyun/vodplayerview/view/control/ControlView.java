// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view.control;

/** The app only sets this listener on the player view, whose control bar calls it. */
public class ControlView {
    public interface OnShowMoreClickListener {
        void showMore();
    }
}
