// Stand-in for the Android-PickerView library (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One or two wheels (framework NumberPickers) in a dialog; the second follows the first. "确定"
 * reports the wheels' positions to the listener, "取消" closes without a report.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int selectOption;
    private List<T> options1;
    private List<List<T>> options2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int selectOption) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.selectOption = selectOption;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        options1 = options1Items;
        options2 = options2Items;
    }

    public void show() {
        final LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        final NumberPicker wheel1 = wheel(wheels);
        fill(wheel1, options1);
        wheel1.setValue(Math.max(0, Math.min(selectOption, wheel1.getMaxValue())));
        final NumberPicker wheel2 = options2 == null ? null : wheel(wheels);
        if (wheel2 != null) {
            fill(wheel2, second(wheel1.getValue()));
            wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(wheel2, second(newVal));
                }
            });
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        // The third position passed to the listener is always 0, since this stub
                        // shows at most two wheels, while the library's setPicker can also take a
                        // third list and report its wheel's position.
                        listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0, wheels);
                    }
                })
                .show();
    }

    private List<T> second(int option1) {
        return option1 < options2.size() ? options2.get(option1) : null;
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        p.setWrapSelectorWheel(false);
        parent.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    private static void fill(NumberPicker p, List<?> items) {
        String[] labels = new String[items == null || items.isEmpty() ? 1 : items.size()];
        labels[0] = "";
        for (int i = 0; items != null && i < items.size(); i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(labels.length - 1);
        p.setDisplayedValues(labels);
        p.setValue(0);
    }
}
