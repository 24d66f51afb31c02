/*
 * Lists course type labels, one TextView per Elite.CourseTypeBean, each showing the bean's value.
 * Each holder finds its TextView once, when it is created, and binding only sets the text.
 */
package com.telvifen.oucedu.education.elite.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.Elite;

import java.util.ArrayList;
import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument, which may be null; in that case getItemCount reports
     * zero rows.
     */
    private List<Elite.CourseTypeBean> list=new ArrayList<>();
    private Context context;

    public MoreAdapter(Context context, List<Elite.CourseTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_more, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are kept out of the recycling pool, so each position gets its own inflated row.
        holder.setIsRecyclable(false);
        holder.tv.setText(list.get(position).value);
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        public ViewHolder(View itemView) {
            super(itemView);

            tv=(TextView) itemView.findViewById(R.id.tv);
        }
    }

}
