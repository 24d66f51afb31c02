// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.playlist;

import android.support.v7.widget.RecyclerView;

/** The app only declares a field of this type (and notifies it); nothing here builds one. */
public abstract class AlivcPlayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
