// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.utils;

import android.content.Context;
import android.widget.EditText;

public class KeyboardUtils {
    public static void openKeybord(EditText editText, Context context) {
        StringUtils.showSoftInputFromWindow(editText);
    }
}
