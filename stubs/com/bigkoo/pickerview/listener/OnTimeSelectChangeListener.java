// Stand-in for the Android-PickerView library (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
