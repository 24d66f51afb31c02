// Stand-in for the Android-PickerView library (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title;
    private int selectOption;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        title = text;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        selectOption = option1;
        return this;
    }

    // The framework NumberPickers used for the wheels keep their own text size, colours and divider.
    public OptionsPickerBuilder setContentTextSize(int sp) {
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    // Every caller asks for a dialog, which is what the picker is.
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<T>(context, listener, title, selectOption);
    }
}
