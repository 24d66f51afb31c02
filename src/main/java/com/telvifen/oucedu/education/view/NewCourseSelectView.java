/*
 * Shows a single-choice list of error-course entries with a letter side bar, following the same
 * flow as the major list. setData hands over the entries and the side-bar letters. The adapter
 * shows a letter header only on the first entry of each first-character group. Tapping an entry
 * resets every isselected flag, marks the tapped one, and reports position, course name and
 * courseID through Course before calling DismissDialog. No listener is attached to the check-all
 * label here, so item taps are the only source of callbacks.
 */
package com.telvifen.oucedu.education.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.telvifen.oucedu.education.ExamOnline.bean.ErrorCourse;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class NewCourseSelectView extends LinearLayout {

    private Context context;
    private RecyclerView rvList;
    private TextView tv_checkall;
    private ContactAdapter adapter;
    /**
     * Receives the picked course. It is public, so it can also be assigned without setContact.
     */
    public Course contact;
    private DismissDialog dismissDialog;
    /**
     * Entries being shown. After setData this is the caller's list, and taps write isselected on
     * its objects.
     */
    private List<ErrorCourse.ErrorSubjectCourseListBean> list = new ArrayList<>();
    private List<String> selectedItems = new ArrayList<>();
    private List<String> firstcode=new ArrayList<>();
    /**
     * Index of the last tapped course, or -1 before any tap.
     */
    private int selectedPosition = -1;
    private WaveSideBar letterIndexView;

    public NewCourseSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_radio, NewCourseSelectView.this, false);
        rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        tv_checkall = (TextView) view.findViewById(R.id.tv_checkall);
        letterIndexView = (WaveSideBar) view.findViewById(R.id.letterIndexView);
        addView(view);

        // Relies on a non-empty fristCase on every entry. Only the first entry of each group can
        // pass the j == position check. It scrolls only when that entry's full fristCase equals
        // the tapped letter. Example: fristCase M, M, S with "M" tapped scrolls to 0, and rows 1
        // and 2 do not match.
        letterIndexView.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                for (int j = 0; j < list.size(); j++) {
                    int section = getSectionForPosition(j);
                    int position = getPositionForSection(section);

                    if(j == position){
                        if(list.get(j).fristCase.equals(index)) {
                            Log.e("滚动", "" + j);
                            LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvList.getLayoutManager();
                            mLayoutManager.scrollToPositionWithOffset(j, 0);
                        }
                    }
                }


            }
        });

        init();
    }

    /**
     * Linear search for the first entry whose fristCase starts with the character code section. It
     * returns -1 when no entry has that letter.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < list.size(); i++) {
           char firstChar = list.get(i).fristCase.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The group key is the first character of fristCase as an int.
     */
    public int getSectionForPosition(int position) {
        return list.get(position).fristCase.charAt(0);
    }

    private void init() {

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContactAdapter();
        rvList.setAdapter(adapter);
    }

    /**
     * A fresh empty list is assigned before the check, so a null or empty argument leaves the view
     * empty without touching the previously held list. The side-bar letters change only on
     * non-empty input, and then firstcode must be non-null.
     */
    public void setData(List<ErrorCourse.ErrorSubjectCourseListBean> list,List<String> firstcode) {
        this.list = new ArrayList<>();
        if (list != null && list.size() > 0) {
            this.list = list;
            this.firstcode=firstcode;
            String[] strings = firstcode.toArray(new String[0]);
            letterIndexView.setIndexItems(strings);
            letterIndexView.setTextColor(ContextCompat.getColor(context, R.color.blue));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    public void setContact(Course contact) {
        this.contact = contact;
    }

    public void setDismissDialog(DismissDialog dismissDialog) {
        this.dismissDialog = dismissDialog;
    }

    public String getSelectedString() {
        return Common.list2String(selectedItems);
    }

    String str;

    /**
     * Row adapter, using the same first-character rules as the outer grouping methods for
     * SectionIndexer.
     */
    class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> implements SectionIndexer {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_b, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final ErrorCourse.ErrorSubjectCourseListBean temp = list.get(position);
            // Both selected and pressed states are set in both branches, so recycled rows take the
            // state of their current entry.
            if (!list.get(position).isselected) {
                holder.tvcontactname.setSelected(false);
                holder.tvcontactname.setPressed(false);
            } else {
                holder.tvcontactname.setSelected(true);
                holder.tvcontactname.setPressed(true);
            }
            // A course with an empty name is always drawn as selected.
            if (list.get(position).courseName.equals("")) {
                holder.tvcontactname.setSelected(true);
            }
            holder.tvcontactname.setText(temp.courseName);
            holder.tvFirstLetter.setText(temp.fristCase);

            // Shows the letter header only on the first row of each first-character group.
            int section = getSectionForPosition(position);
            int current = getPositionForSection(section);
            if (position == current) {
                holder.tvFirstLetter.setVisibility(VISIBLE);
            } else {
                holder.tvFirstLetter.setVisibility(GONE);
            }
            // Uses the bind-time position. A second tap on the selected course only empties
            // selectedItems and dismisses, with no callback.
            holder.tvcontactname.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedItems.clear();
                    if (!list.get(position).isselected) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isselected = false;
                        }
                        Log.e("aaa", "onClick:选中 ");
                        holder.tvcontactname.setSelected(true);
                        holder.tvcontactname.setPressed(true);
                        list.get(position).isselected = true;
                        selectedPosition = position;
                        String value = holder.tvcontactname.getText() + "";
                        selectedItems.add(value);
                        if (contact != null) {
                            // courseID is turned into a string by concatenating an empty string,
                            // so the key reaches the listener in text form.
                            contact.courseSelectedPosition(selectedPosition, getSelectedString(), list.get(position).courseID + "");
                        }
                    }
                    if (dismissDialog != null) {
                        dismissDialog.contactDismiss();
                    }
                    // Full rebind so the previously selected row is redrawn unselected.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object[] getSections() {
            return new Object[0];
        }

        @Override
        public int getPositionForSection(int section) {
            for (int i = 0; i < list.size(); i++) {
                char firstChar = list.get(i).fristCase.charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            return list.get(position).fristCase.charAt(0);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvcontactname;
            TextView tvFirstLetter;

            public ViewHolder(View itemView) {
                super(itemView);
                tvFirstLetter = itemView.findViewById(R.id.tv_first_letter);
                tvcontactname = itemView.findViewById(R.id.tv_contact_name);
            }
        }
    }

    /**
     * courseSelectedPosition receives the tapped index, the joined label and the course id as
     * text.
     */
    public interface Course {

        void courseSelectedPosition(int selectPosition, String check, String key);

        void contactSelected(String check);

    }

    public interface DismissDialog {
        void contactDismiss();
    }


}
