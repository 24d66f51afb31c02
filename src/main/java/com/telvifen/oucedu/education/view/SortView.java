/*
 * Shows sort options as a four-column grid in which one option can be chosen. setData supplies the
 * options. setAcreage must run before the first tap, because the tap handler clears selectedItems
 * without a null check. A tap resets every isselected flag, marks the tapped option, and reports
 * index, label and key through Sort. It then rebinds the grid and calls DismissDialog.
 */
package com.telvifen.oucedu.education.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.Elite;
import com.telvifen.oucedu.education.utils.Common;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.views.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SortView extends LinearLayout {

    private Context context;
    private RecyclerView rv;
    private MoreAdapter adapter;
    private Sort sort;
    private DismissDialog dismissDialog;
    private List<Elite.CourseSortTypeBean> list = new ArrayList<>();
    /**
     * Stays null until setAcreage runs, then holds the tapped option's label.
     */
    private List<String> selectedItems;
    private int selectedPosition = -1;

    public SortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_more, SortView.this, false);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        addView(view);

        init();
    }

    private void init() {

        // Four columns. setHasFixedSize tells the RecyclerView that item changes do not alter its
        // own size.
        rv.setLayoutManager(new FullyGridLayoutManager(context, 4));
        rv.setHasFixedSize(true);
        adapter = new MoreAdapter();
        rv.setAdapter(adapter);

        findViewById(R.id.btn_more_empty).setOnClickListener(getOnClickListener());

        findViewById(R.id.btn_more_confirm).setOnClickListener(getOnClickListener());
    }

    private OnClickListener getOnClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View view) {
                // the buttons currently take no action
                view.getId();
            }
        };
    }

    /**
     * A null or empty argument leaves a new empty list. Otherwise the caller's list is kept as is,
     * and its items' isselected flags are written on tap.
     */
    public void setData(List<Elite.CourseSortTypeBean> list) {
        this.list = new ArrayList<>();
        if (list != null && list.size() > 0) {
            this.list = list;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Stores only the index. Row highlighting still comes from each item's isselected flag.
     */
    public void setSelectedPosition(int selectedPosition, String selectedItem) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * When Common.list2String's counterpart returns null, an empty list takes its place, so later
     * clear and add calls always have a list to work on.
     */
    public void setAcreage(String acreage) {
        selectedItems = Common.string2List(acreage);
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
    }

    public void setMore(Sort sort) {
        this.sort = sort;
    }

    public void setDismissDialog(DismissDialog dismissDialog) {
        this.dismissDialog = dismissDialog;
    }

    public String getSelectedString() {
        return Common.list2String(selectedItems);
    }

    String str;

    class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_more, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Holders are never recycled, so each bind gets a fresh row view.
            holder.setIsRecyclable(false);
            // Selected and pressed both follow the item's flag.
            if (!list.get(position).isselected) {
                holder.tv.setSelected(false);
                holder.tv.setPressed(false);
            } else {
                holder.tv.setSelected(true);
                holder.tv.setPressed(true);
            }
            String temp = list.get(position).value;
            // The shown label is the value after StringUtils.conversionString. The label sent to
            // the listener is this displayed text, not the raw value.
            holder.tv.setText(StringUtils.conversionString(temp));
            holder.tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the already selected option empties selectedItems, sends no
                    // callback, and still dismisses.
                    selectedItems.clear();
                    if (!list.get(position).isselected) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isselected = false;
                        }
                        Log.e("aaa", "onClick:选中 ");
                        holder.tv.setSelected(true);
                        holder.tv.setPressed(true);
                        list.get(position).isselected = true;
                        selectedPosition = position;
                        String value = holder.tv.getText() + "";
                        selectedItems.add(value);
                        if (sort != null) {
                            // selectedPosition equals position here, so the key is the tapped
                            // item's key.
                            sort.sortSelectedPosition(selectedPosition, getSelectedString(), list.get(selectedPosition).key);
                        }
                    }
                    notifyDataSetChanged();
                    if (dismissDialog != null) {
                        dismissDialog.sortDismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv;

            public ViewHolder(View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
            }
        }
    }

    public interface Sort {

        /**
         * Receives the tapped index, the joined label and the option's key.
         */
        void sortSelectedPosition(int selectPosition, String acreage, String keys);

        void sortSelected(String acreage);

    }

    public interface DismissDialog {
        void sortDismiss();
    }
}
