/*
 * Shows a photo grid for a picker: one cell per picked image, loaded from its local path, plus a
 * trailing add cell while fewer than selectMax images are picked. The add cell always sits at
 * index list.size(), and getItemCount and isAddCell must agree on that. Taps on the add cell go to
 * the add listener, which is called without a null check. Taps on photos go to the optional item
 * listener with the cell's current adapter position.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.telvifen.oucedu.education.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picked photos followed by an "add" cell while fewer than selectMax are picked. The caller's list
 * is shown as it is; the caller notifies after changing it.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to nine. setSelectMax does not notify, so the caller refreshes the grid after
     * changing the cap.
     */
    private int selectMax = 9;
    private onAddPicClickListener addPicClickListener;
    private OnItemClickListener itemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.addPicClickListener = addPicClickListener;
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener, OnItemClickListener itemClickListener) {
        this.addPicClickListener = addPicClickListener;
        this.itemClickListener = itemClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Index list.size() exists only when getItemCount adds the extra cell, which happens only
     * below the cap.
     */
    private boolean isAddCell(int position) {
        return position == list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (isAddCell(position)) {
            holder.ivPic.setImageResource(android.R.drawable.ic_input_add);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        // A photo cell is loaded from the media path and cropped to fill the cell. This also
        // replaces the add icon when a holder that showed the add cell is reused.
        Glide.with(holder.ivPic.getContext()).load(list.get(position).getPath())
                .apply(new RequestOptions().centerCrop()).into(holder.ivPic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time, not captured at bind, so it stays
                    // correct after insertions or removals without a rebind. It can be NO_POSITION
                    // (-1) while a layout is pending.
                    itemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With a cap of 9: 3 photos give 4 cells, the fourth being the add cell. 9 photos give 9
        // cells and no add cell. An empty list gives a single add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;

        ViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_pic);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
