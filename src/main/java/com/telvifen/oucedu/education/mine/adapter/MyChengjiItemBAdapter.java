/*
 * Renders achievement entries as rows showing year and course, hours, the SchoolTermCode value,
 * the Score, and a headline score that judge() picks as the largest present score. Tapping a row
 * flips the entry's isSelected flag and shows or hides the exam panel. judge() reads the
 * myAchievementInfo field and writes max, so binding must set the entry first and read max
 * straight after. Keeping the flag on the entry lets a recycled holder restore the right panel
 * state on rebind.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.animation.LayoutTransition;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.MyAchievementInfo;

import java.util.List;

public class MyChengjiItemBAdapter extends RecyclerView.Adapter<MyChengjiItemBAdapter.ViewHolder> {

    List<MyAchievementInfo> myAchievementInfoList;
    /**
     * Entry currently being bound. It is the input judge() reads, and it is overwritten on every
     * bind.
     */
    MyAchievementInfo myAchievementInfo;
    /**
     * Parsed scores are scratch values for judge() only.
     */
    int finalExam;
    int secondScore;
    int endScore;
    boolean type = true;
    /**
     * Result of judge(). It stays 0 when no case in judge() matches.
     */
    int max = 0;

    public MyChengjiItemBAdapter(List<MyAchievementInfo> myAchievementInfoList) {
        this.myAchievementInfoList = myAchievementInfoList;
    }

    @Override
    public MyChengjiItemBAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyChengjiItemBAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chengjilist_b, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyChengjiItemBAdapter.ViewHolder viewHolder, int position) {
        // Must be assigned before judge() runs, since judge() reads this field rather than taking
        // a parameter.
        myAchievementInfo = myAchievementInfoList.get(position);
        // The click listener captures this local because the field will point at another entry
        // after later binds.
        final MyAchievementInfo itemInfo = myAchievementInfo;
        viewHolder.tvSubject.setText(myAchievementInfo.SchoolYearName + "    " + myAchievementInfo.CourseName);
        viewHolder.tvClassHour.setText("学时  " + myAchievementInfo.ClassHour.trim());
        viewHolder.tvCredit.setText("学分  " + myAchievementInfo.SchoolTermCode.trim());
        viewHolder.tvFinalExam.setText(myAchievementInfo.Score.trim());
        judge();
        // Shows the value judge() just left in max. For example, an entry with only Score " 55"
        // gives "55".
        viewHolder.tvScore.setText(max + "");

        // Scores of 60 and up use #333333, while lower ones, including the 0 left when no case
        // matched, use #FF0000.
        if (max >= 60) {
            viewHolder.tvScore.setTextColor(Color.parseColor("#333333"));
        } else {
            viewHolder.tvScore.setTextColor(Color.parseColor("#FF0000"));
        }


        // The exam detail follows the row's flag, with this row's scores. The last row and
        // expanded rows hide their divider here.
        viewHolder.llExam.setVisibility(itemInfo.isSelected ? View.GONE : View.VISIBLE);
        viewHolder.tvSecondScore.setText(itemInfo.SecondScore.equals("") ? "——" : itemInfo.SecondScore.trim());
        viewHolder.tvEndScore.setText(itemInfo.EndScore.equals("") ? "——" : itemInfo.EndScore.trim());
        viewHolder.line.setVisibility(position == myAchievementInfoList.size() - 1 || !itemInfo.isSelected ? View.GONE : View.VISIBLE);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // llExam must carry a LayoutTransition, since getLayoutTransition returns null
                // otherwise. Enabling CHANGING lets the panel animate when its size changes.
                viewHolder.llExam.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
                // isSelected true means the panel is collapsed, so the tap expands it, clears the
                // flag, refreshes both score texts with the bind-time "——" rule, and hides the
                // divider.
                if (itemInfo.isSelected) {

                    viewHolder.llExam.setVisibility(View.VISIBLE);
                    itemInfo.isSelected = false;
                    if (itemInfo.SecondScore.equals("")) {
                        viewHolder.tvSecondScore.setText("——");
                    } else {
                        viewHolder.tvSecondScore.setText(itemInfo.SecondScore.trim());
                    }
                    if (itemInfo.EndScore.equals("")) {
                        viewHolder.tvEndScore.setText("——");
                    } else {
                        viewHolder.tvEndScore.setText(itemInfo.EndScore.trim());
                    }
                    viewHolder.line.setVisibility(View.GONE);
                } else {
                    // Collapsing sets the flag so that a rebind of this entry keeps the panel
                    // hidden and the divider shown.
                    viewHolder.llExam.setVisibility(View.GONE);
                    itemInfo.isSelected = true;
                    viewHolder.line.setVisibility(View.VISIBLE);
                }


            }
        });
    }

    /**
     * Sets max from the entry's scores by presence. If all three are present, the largest is used.
     * If Score and SecondScore are present but EndScore is empty, the larger of the two is used.
     * If only Score is present, it is used. For example, Score "70", SecondScore "58" and EndScore
     * "81" give 81, while Score "55", SecondScore "62" and an empty EndScore give 62. Other
     * combinations, such as an empty Score, leave max at 0.
     */
    private void judge() {
        // Resetting keeps the previous row's result from leaking into a row that matches no case.
        max = 0;
        // Values are trimmed before parsing, so other text that is not a plain integer throws
        // NumberFormatException.
        if (!myAchievementInfo.EndScore.equals("") && !myAchievementInfo.SecondScore.equals("") && !myAchievementInfo.Score.equals("")) {
            finalExam = Integer.parseInt(myAchievementInfo.Score.trim());
            secondScore = Integer.parseInt(myAchievementInfo.SecondScore.trim());
            endScore = Integer.parseInt(myAchievementInfo.EndScore.trim());
            // Two ternaries take the maximum of the three values. With 70, 58 and 81, max is 70
            // after the first step and 81 after the second.
            max = finalExam > secondScore ? finalExam : secondScore;
            max = max > endScore ? max : endScore;

            return;
        }
        // Only reached when not all three are present. This branch requires EndScore to be empty.
        if (!myAchievementInfo.SecondScore.equals("") && myAchievementInfo.EndScore.equals("") && !myAchievementInfo.Score.equals("")) {
            finalExam = Integer.parseInt(myAchievementInfo.Score.trim());
            secondScore = Integer.parseInt(myAchievementInfo.SecondScore.trim());
            max = finalExam > secondScore ? finalExam : secondScore;
            return;
        }
        // If SecondScore is empty but EndScore is not, no branch matches and max stays 0.
        if (myAchievementInfo.SecondScore.equals("") && myAchievementInfo.EndScore.equals("") && !myAchievementInfo.Score.equals("")) {
            finalExam = Integer.parseInt(myAchievementInfo.Score.trim());
            max = finalExam;
            return;
        }
    }


    @Override
    public int getItemCount() {
        return myAchievementInfoList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ll_subject)
        LinearLayout llSubject;
        @BindView(R.id.tv_subject)
        TextView tvSubject;
        @BindView(R.id.tv_class_hour)
        TextView tvClassHour;
        @BindView(R.id.tv_credit)
        TextView tvCredit;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.ll_exam)
        LinearLayout llExam;
        @BindView(R.id.tv_final_exam)
        TextView tvFinalExam;
        @BindView(R.id.tv_second_score)
        TextView tvSecondScore;
        @BindView(R.id.tv_end_score)
        TextView tvEndScore;
        @BindView(R.id.line)
        View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
