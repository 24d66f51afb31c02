// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

public class TextUtils {
    public static String isNull(String text) {
        return text == null || "null".equals(text) ? "" : text;
    }

    public static <T> List<T> ListisNull(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    /** The text with every occurrence of keyword coloured. */
    public static CharSequence matcherSearchText(int color, String text, String keyword) {
        if (text == null) return "";
        SpannableString s = new SpannableString(text);
        if (keyword == null || keyword.isEmpty()) return s;
        for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
            s.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
