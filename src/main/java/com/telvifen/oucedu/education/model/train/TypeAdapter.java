/*
 * RecyclerView adapter that shows each string of typeList as one row. onCreateViewHolder inflates
 * R.layout.textview, the ViewHolder constructor has ButterKnife fill its textView, and
 * onBindViewHolder writes the string at the row's position into it.
 */
package com.telvifen.oucedu.education.model.train;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;

import java.util.ArrayList;
import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolder> {
    public List<String> typeList;

    public TypeAdapter(ArrayList<String> typeList) {
        // Keeps the caller's list itself, not a copy, so later changes to it show once the adapter
        // is notified.
        this.typeList = typeList;
    }

    @Override
    public TypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.textview, parent, false));
    }

    @Override
    public void onBindViewHolder(TypeAdapter.ViewHolder holder, int position) {
        holder.textView.setText(typeList.get(position));
    }

    @Override
    public int getItemCount() {
        return typeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            super(view);
            // Resolves to TypeAdapter$ViewHolder_ViewBinding, which sets textView from the
            // inflated row.
            ButterKnife.bind(this, view);
        }
    }
}
