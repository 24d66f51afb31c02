package com.telvifen.oucedu.education.ExamOnline.offline;

import com.telvifen.oucedu.education.mine.adapter.ClockDetailsAdapter;

import java.util.List;

/**
 * One line per knowledge point of a practice.
 */
public class TextStringAdapter extends ClockDetailsAdapter {

    public TextStringAdapter(List<String> list) {
        super(list);
    }
}
