/*
 * Shows training status types as a grid of tappable text rows and keeps one chosen type. The host
 * seeds the chosen names with setAcreage, supplies rows with setData and registers the Type and
 * DismissDialog callbacks. TypeAdapter reads the shared list and selectedItems fields while
 * binding. A tap on a row not yet marked replaces the selection, reports the position, the joined
 * selection and the row's bm_id to Type, and every tap then asks DismissDialog to close.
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
import com.telvifen.oucedu.education.model.train.TrainStatusTypeInfo;
import com.telvifen.oucedu.education.utils.Common;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.views.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

//培训状态类型对话框自定义View
public class TypeView extends LinearLayout {
    private RecyclerView rv;
    private Context context;
    private TypeAdapter adapter;
    private List<TrainStatusTypeInfo> list=new ArrayList<>();
    /**
     * Holds -1 until a row is tapped or setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    /**
     * Null until setAcreage runs. onBindViewHolder calls size and contains on it directly, so
     * setAcreage must be called before rows are bound.
     */
    private List<String> selectedItems;
    String value;
    String key;
    String str;
    private Type type;

    private DismissDialog dismissDialog;

    public TypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview, this, false);
        rv = (RecyclerView) view.findViewById(R.id.recyclerView);

        addView(view);
        init();
    }

    private void init() {
        // Passing 4 lays the rows out four to a line.
        rv.setLayoutManager(new FullyGridLayoutManager(context, 4));
        rv.setHasFixedSize(true);
        adapter = new TypeAdapter();
        rv.setAdapter(adapter);
    }

    public void setData(List<TrainStatusTypeInfo> list) {
        // This drops the reference held now without emptying it, so the caller's list is left
        // as it is. A null or empty argument leaves an empty list.
        this.list = new ArrayList<>();
        if (list != null && list.size() > 0) {
            this.list = list;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setSelectedPosition(int position, String key) {
        // Only the position is kept; key is ignored.
        this.selectedPosition = position;
    }

    public void setAcreage(String acreage) {
        // Falls back to an empty list when the conversion gives null.
        selectedItems = Common.string2List(acreage);
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
    }

    public void setType(Type type) {
        this.type = type;
    }
    public void setDismissDialog(DismissDialog dismissDialog) {
        this.dismissDialog = dismissDialog;
    }



    public interface Type {
        //获取选中项
        void typeSelected(String acrage);

        void typeSelectedPosition(int position, String acrage,String id);
    }

    public interface DismissDialog {
        void typeDismiss();
    }

    /**
     * Joins selectedItems with Common.list2String; this is the value passed to
     * typeSelectedPosition.
     */
    public String getSelectedString() {
        return Common.list2String(selectedItems);
    }


    class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_more, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Rows are kept out of the recycle pool, so each one's click listener stays tied to
            // the position it captured.
            holder.setIsRecyclable(false);
         String name=list.get(position).name;


            // The "全部" row becomes the default choice when nothing is selected yet. For rows "全部",
            // "X", with an empty selection, binding index 0 adds "全部" and marks it, and index 1
            // then finds it unselected.
            if (selectedItems.size() < 1&&name.equals("全部")) {
                selectedItems.add("全部");
                holder.tv.setSelected(true);
                holder.tv.setPressed(true);
            } else {
                holder.tv.setSelected(selectedItems.contains(name));
                holder.tv.setPressed(selectedItems.contains(name));
            }
            holder.tv.setText(StringUtils.conversionString(name));

            holder.tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row already marked isselected keeps the current selection.
                    if (!list.get(position).isselected) {
                        selectedItems.clear();
                        // This resets every flag so that only the tapped row is marked afterwards.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isselected = false;
                        }
                        Log.e("aaa","onClick:选中 ");
                        holder.tv.setSelected(true);
                        holder.tv.setPressed(true);
                        list.get(position).isselected = true;
                        selectedPosition = position;
                        // This stores the displayed text produced by StringUtils.conversionString,
                        // while binding compares selectedItems against the raw name.
                        selectedItems.add(holder.tv.getText() + "");
                        if (type != null) {
                            // The callback's id argument is the tapped row's bm_id.
                            type.typeSelectedPosition(selectedPosition, getSelectedString(), list.get(selectedPosition).bm_id);
                        }
                    }
                    // Rebinding all rows refreshes every row's selected look after each tap.
                    notifyDataSetChanged();
                    // Runs on every tap, including one on a row already marked.
                    if (dismissDialog!= null) {
                        dismissDialog.typeDismiss();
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
                tv = (TextView) itemView.findViewById(R.id.tv);
            }
        }
    }
}
