/*
 * Shows course-type options as a four-column grid of text cells and lets the user pick one. The
 * host supplies beans with setData, seeds the choice with setSelectedPosition or setAcreage, and
 * registers a More listener and a DismissDialog callback. A tap rewrites the isselected flags in
 * the held list and rebuilds selectedItems from the shown text. It then reports index, text and
 * key to the listener, redraws and asks the host to close. Each bind reapplies the chosen index to
 * the flags before styling a cell.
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

public class MoreView extends LinearLayout {

    private Context context;
    private RecyclerView rv;
    private MoreAdapter adapter;
    /**
     * Replaced by the caller's list when setData gets items, so tap-driven flag changes reach the
     * caller's beans.
     */
    private List<Elite.CourseTypeBean> list=new ArrayList<>();
    /**
     * Chosen index, -1 until set; any value from 0 to size-1 is reapplied on every bind.
     */
    private int selectedPosition = -1;
    /**
     * One shown text after a tap; one of the two setters must run first, because the click handler
     * clears it.
     */
    private List<String> selectedItems;
    private DismissDialog dismissDialog;
    private More more;
    String str;

    public MoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_more, this, false);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        addView(view);
        init();
    }

    private void init() {
        FullyGridLayoutManager flm = new FullyGridLayoutManager(context, 4);
        rv.setLayoutManager(flm);
        rv.setHasFixedSize(true);
        adapter = new MoreAdapter();
        rv.setAdapter(adapter);
        findViewById(R.id.btn_more_empty).setOnClickListener(getOnClickListener());
        findViewById(R.id.btn_more_confirm).setOnClickListener(getOnClickListener());
    }

    private OnClickListener getOnClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getId();
            }
        };
    }

    public void setData(List<Elite.CourseTypeBean> data) {
        // Empties the list currently held, which after an earlier call is the caller's previous
        // list object, then keeps the argument by reference when it has items; with null or empty
        // data the held list stays and is now empty.
        list.clear();
        if (data != null && data.size() > 0) list = data;
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Stores the index and parses s with Common.string2List, using an empty list when that returns
     * null.
     */
    public void setSelectedPosition(int position, String s) {
        selectedPosition=position;
        selectedItems = Common.string2List(s);
        if (selectedItems == null) selectedItems = new ArrayList<>();
    }

    public void setAcreage(String s){
        selectedItems = Common.string2List(s);
        if (selectedItems == null) selectedItems = new ArrayList<>();
    }

    public void setMore(More more) {
        this.more = more;
    }

    public void setDismissDialog(DismissDialog dismissDialog) {
        this.dismissDialog = dismissDialog;
    }

    public interface DismissDialog {
        void moreDismiss();
    }

    /**
     * Joins the held texts with Common.list2String.
     */
    public String getSelectedString() {
        return Common.list2String(selectedItems);
    }

    public interface More {
        void moreSelected(String txt);

        /**
         * Receives the tapped index, the joined shown text and the chosen bean's key.
         */
        void moreSelectedPosition(int position, String txt, String text);
    }

    class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_more, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Holders are not recycled, so each cell keeps its own listener and look.
            holder.setIsRecyclable(false);

            // For an in-range index, each bind clears item 0 and flags the chosen item. For
            // example, index 3 marks item 3, and after a tap on 5 the redraw reapplies 5.
            if (selectedPosition >= 0 && selectedPosition < list.size()){
                list.get(0).isselected=false;
                list.get(selectedPosition).isselected=true;
            }

            // Selected and pressed follow the bean flag together.
            if (!list.get(position).isselected) {
                holder.tv.setSelected(false);
                holder.tv.setPressed(false);
            } else {
                holder.tv.setSelected(true);
                holder.tv.setPressed(true);
            }

            String text = list.get(position).value;
            // A value of "" always draws as selected, regardless of its flag.
            if(text.equals("")){
                holder.tv.setSelected(true);
            }
            //对筛选的翻译
            holder.tv.setText(StringUtils.conversionString(text));
            holder.tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Emptied first; tapping the already flagged cell skips the block and leaves
                    // it empty.
                    selectedItems.clear();

                    if (!list.get(position).isselected) {
                        // Resets every flag so only the tapped item stays true.
                        for (int j = 0; j < list.size(); j++) {
                            list.get(j).isselected = false;
                        }
                        Log.e("aaa", "onClick:选中 ");
                        holder.tv.setSelected(true);
                        holder.tv.setPressed(true);
                        list.get(position).isselected = true;
                        //单选逻辑，只会有一项选中
                        selectedPosition = position;
                        // Stores the converted shown text, not the raw value.
                        selectedItems.add(holder.tv.getText() + "");
                        if (more != null)
                            more.moreSelectedPosition(selectedPosition,getSelectedString(), list.get(selectedPosition).key);
                    }
                    // Redraws from the flags and requests dismissal on every tap, changed or not.
                    notifyDataSetChanged();
                    if(dismissDialog!=null)dismissDialog.moreDismiss();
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
