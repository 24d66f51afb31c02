// Stand-in for the Android-PickerView library (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/** A framework date picker dialog within the given range; its OK button reports the chosen date. */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                          Calendar date, Calendar startDate, Calendar endDate, boolean dialog) {
        this.context = context;
        this.listener = listener;
        this.changeListener = changeListener;
        this.date = date == null ? Calendar.getInstance() : date;
        this.startDate = startDate;
        this.endDate = endDate;
        this.dialog = dialog;
    }

    public void show() {
        DatePickerDialog d = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                listener.onTimeSelect(toDate(year, month, day), view);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = d.getDatePicker();
        if (startDate != null) {
            picker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            picker.setMaxDate(endDate.getTimeInMillis());
        }
        if (changeListener != null) {
            picker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int month, int day) {
                    changeListener.onTimeSelectChanged(toDate(year, month, day));
                }
            });
        }
        if (!dialog) {
            d.getWindow().setGravity(Gravity.BOTTOM);
        }
        d.show();
    }

    private Date toDate(int year, int month, int day) {
        Calendar c = (Calendar) date.clone();
        c.set(year, month, day);
        return c.getTime();
    }
}
