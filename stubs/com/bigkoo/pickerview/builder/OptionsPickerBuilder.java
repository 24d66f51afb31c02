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
    private int textSizeSp;
    private int textColorCenter;
    private boolean dialog;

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

    public OptionsPickerBuilder setContentTextSize(int sp) {
        textSizeSp = sp;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    // The framework NumberPicker used for the wheels draws its own divider.
    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        dialog = isDialog;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<T>(context, listener, title, selectOption, textSizeSp, textColorCenter, dialog);
    }
}
