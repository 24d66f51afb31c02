package com.telvifen.oucedu.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.GengduoKeCheng;

import java.util.List;

/**
 * "More courses" grid of the home page. The list is kept, not copied: the home page appends later
 * pages to it. A tap opens the course for a logged-in user, otherwise the login dialog.
 */
public class HomegengduoAdapter extends RecyclerView.Adapter<EliteAdapter.ViewHolder> {

    private List<GengduoKeCheng> list;

    public HomegengduoAdapter(List<GengduoKeCheng> list, String type, List<String> imgs) {
        this.list = list;
    }

    @Override
    public EliteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EliteAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_gengduo, parent, false));
    }

    @Override
    public void onBindViewHolder(EliteAdapter.ViewHolder holder, int position) {
        GengduoKeCheng item = list.get(position);
        EliteAdapter.bind(holder, item.Cou_Logo, item.Cou_Name, item.Th_Name, item.Cou_OucCode);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
