// Stand-in for the BaseRecyclerViewAdapterHelper library (not served by any registry): only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Inflates the item layout for each row, hands the row to convert and reports row clicks. */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private OnItemClickListener mOnItemClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // The holder is always a plain BaseViewHolder cast to K, whereas the library creates an
        // instance of the K subclass itself.
        final K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        // Only data rows are counted here; the library's count also includes header, footer,
        // empty-view and load-more rows.
        return mData.size();
    }
}
