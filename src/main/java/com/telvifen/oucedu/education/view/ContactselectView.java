/*
 * Shows a scrollable single-choice list of Elite.MagorBean rows inside a LinearLayout, with a side
 * LetterIndexView and a select-all text. The constructor inflates the layout, connects the index
 * bar to onLetterClicked and attaches the adapter; setData or setfirstcodeData then supply the
 * rows and the index letters. Each row's isselected flag is the selection state shared by the
 * adapter's click handler and the select-all handler. A click reports through the Contact callback
 * and then, if one is set, asks DismissDialog to close the host. Rows are expected to be grouped
 * by fristCase, since headers and index jumps use only the first row of each letter.
 */
package com.telvifen.oucedu.education.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.Elite;
import com.telvifen.oucedu.education.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class ContactselectView extends LinearLayout implements LetterIndexView.LetterClickedListener {
    private Context context;
    private RecyclerView rvList;
    private TextView tv_checkall;
    private LetterIndexView letterIndexView;

    /**
     * Backing data for the adapter; setData replaces the reference, while setfirstcodeData clears
     * whatever list is held in place.
     */
    private List<Elite.MagorBean> list = new ArrayList<>();
    /**
     * Holds at most one text at a time, because every row click clears it before adding.
     */
    private List<String> selectedItems = new ArrayList<>();
    private ContactAdapter adapter;
    public Contact contact;
    private List<String> firstcode = new ArrayList<>();

    String text;
    /**
     * Stays -1 until a row is clicked; the select-all handler reports the current value and leaves
     * it unchanged.
     */
    private int selectedPosition = -1;


    public ContactselectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflated with attachToRoot false and added by hand below, so the inflated root becomes
        // the single child of this LinearLayout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_contact_radio, (ViewGroup) this, false);
        rvList = (RecyclerView) inflate.findViewById(R.id.rv_list);
        tv_checkall = (TextView) inflate.findViewById(R.id.tv_checkall);
        letterIndexView = (LetterIndexView) inflate.findViewById(R.id.letterIndexView);
        letterIndexView.setLetterClickedListener(this);
        this.addView(inflate);
        tv_checkall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the fixed all-majors label with an empty key, then clears every row's
                // flag so no row is drawn selected after the refresh.
                if (contact != null) {
                    contact.contactSelectedPosition(selectedPosition, "全部专业", "");
                }

                for(int selecsize=0;selecsize<list.size();selecsize++){
                    list.get(selecsize).isselected=false;
                }
                adapter.notifyDataSetChanged();
                if (dismissDialog!=null)
                dismissDialog.contactDismiss();
            }
        });


        // Must run after rvList has been found, since it attaches the layout manager and adapter
        // to it; from here on adapter is non-null.
        init();
    }


    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(linearLayoutManager);
        adapter = new ContactAdapter();
        rvList.setAdapter(adapter);

    }


    /**
     * Null or empty data leaves the list empty and keeps the old letters. firstcode must be
     * non-null when data is non-empty. After this call list is the caller's own object.
     */
    public void setData(List<Elite.MagorBean> data, List<String> firstcode) {
        list = new ArrayList<>();
        if (data != null && data.size() > 0) {
            list = data;
            this.firstcode = firstcode;
            // The bar divides its height by the number of letters, so a non-empty data list should
            // come with a non-empty firstcode.
            letterIndexView.setLetters(firstcode.toArray(new String[0]));
        }


        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setfirstcodeData(List<String> firstcode) {
        // Clears in place, so after setData this also empties the list the caller passed in.
        // Letters are replaced only for non-empty input; otherwise the bar keeps its old letters.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (firstcode != null && firstcode.size() > 0) {
            this.firstcode = firstcode;
            letterIndexView.setLetters(firstcode.toArray(new String[0]));
        }
    }


    /**
     * Adapter over the outer list; as a SectionIndexer, a section is the char code of the first
     * character of a row's fristCase, e.g. 'B' is 66.
     */
    class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> implements SectionIndexer {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_b, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final Elite.MagorBean bean = list.get(position);

            // Sets the highlight from the flag on every bind, because a recycled holder still
            // shows the state of the row it displayed before.
            if (list.get(position).isselected) {
                holder.tvcontactname.setSelected(true);
                holder.tvcontactname.setPressed(true);
            } else {
                holder.tvcontactname.setSelected(false);
                holder.tvcontactname.setPressed(false);
            }
            // A row with an empty value is drawn selected whatever its flag says.
            if (list.get(position).value.equals("")) {
                holder.tvcontactname.setSelected(true);
            }

            holder.tvcontactname.setText(bean.value);
            holder.tvFirstLetter.setText(bean.fristCase);
            //得到该首字母的第一次出现的位置
            int lastFirstPos = position;
            int firstLetter = getSectionForPosition(lastFirstPos);
            int firstPos = getPositionForSection(firstLetter);
            // Only the first row of each letter shows its header: for fristCase values A, A, B,
            // rows 0 and 2 show the letter and row 1 hides it.
            if (position == firstPos) {
                holder.tvFirstLetter.setVisibility(View.VISIBLE);
            } else {
                holder.tvFirstLetter.setVisibility(View.GONE);
            }

            holder.tvcontactname.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItems.clear();
                    // Clicking the row that is already selected changes no flags and sends no
                    // callback, but still closes the dialog and refreshes.
                    if (list.get(position).isselected) {


                    } else {
                        // Clears every flag first so at most one row is selected after this click.
                        for(int selecsize=0;selecsize<list.size();selecsize++){
                            list.get(selecsize).isselected=false;
                        }

                        Log.e("aaa", "onClick:选中 ");

                        holder.tvcontactname.setSelected(true);
                        holder.tvcontactname.setPressed(true);
                        list.get(position).isselected = true;
                        selectedPosition = position;
                        // Stores the shown text so that getSelectedString, used in the callback
                        // below, returns this row's value.
                        selectedItems.add(holder.tvcontactname.getText() + "");
                        if (contact != null) {
                            contact.contactSelectedPosition(selectedPosition, getSelectedString(), list.get(position).key);
                        }
                    }

                    if (dismissDialog!=null)
                   dismissDialog.contactDismiss();

                    // A full refresh is needed so the previously selected row is redrawn without
                    // its highlight.
                    adapter.notifyDataSetChanged();
                }
            });


        }


        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object[] getSections() {
            return new Object[0];
        }

        //根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
        @Override
        public int getPositionForSection(int section) {
            // Linear scan returning the first row whose fristCase starts with the given char, or
            // -1 if none does; every fristCase must be non-empty, or charAt(0) throws.
            for (int i = 0; i < list.size(); i++) {
                //得到该条目的首字母
                String l = list.get(i).fristCase;
                char firstChar = l.charAt(0);
                //将首字母变为ascii值来比较
                if (firstChar == section) {
                    return i;
                }
            }
            return -1;
        }

        //根据当前位置获取分类的首字母的Char ascii值
        @Override
        public int getSectionForPosition(int position) {
            return list.get(position).fristCase.charAt(0);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvFirstLetter;
            TextView tvcontactname;

            public ViewHolder(View itemView) {
                super(itemView);
                tvFirstLetter = itemView.findViewById(R.id.tv_first_letter);
                tvcontactname = itemView.findViewById(R.id.tv_contact_name);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


    }

    /**
     * Called on each touch-down and move over the index bar, so it can scroll repeatedly toward
     * the same place.
     */
    @Override
    public void onLetterClicked(String letter) {
        //得到该首字母的第一次出现的位置
        int section = adapter.getPositionForSection(letter.charAt(0));
        if (section == -1) {
            return;
        }
        // The scroll target is one row past the first match: if 'C' first appears at row 3, the
        // list scrolls to row 4.
        ++section;
        if (section > -1 && section < adapter.getItemCount() + 1) {
            //平缓移动到指定的位置
            rvList.smoothScrollToPosition(section);
        }
    }

    /**
     * contactSelectedPosition receives the clicked row's index, its display text and its key;
     * select-all sends the stored index with the fixed label and an empty key.
     */
    public interface Contact {
        void contactSelected(String s);

        void contactSelectedPosition(int position, String value, String key);
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }


    /**
     * Empty until the first row click; afterwards it holds only the most recently clicked row's
     * text.
     */
    public String getSelectedString() {
        return Common.list2String(selectedItems);
    }

    private DismissDialog dismissDialog;

    /**
     * Invoked after any row click or select-all, following the Contact callback when one is set.
     */
    public interface DismissDialog {
        void contactDismiss();

    }

    public void setDismissDialog(DismissDialog d) {
        dismissDialog = d;
    }
}
