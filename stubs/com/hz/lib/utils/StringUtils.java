// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Sign string: the values joined with "&" (null as ""), then "&key=" + key.
     * E.g. addkeys("t", {"t"}) = "t&key=t". The callers send md5 of it as "sign".
     */
    public static String addkeys(String key, String[] values) {
        StringBuilder sb = new StringBuilder();
        for (String v : values) sb.append(v == null ? "" : v).append('&');
        return sb.append("key=").append(key == null ? "" : key).toString();
    }

    /**
     * Sign string: "name=value" for each entry in the map's order (callers pass a TreeMap, so
     * sorted by name; null as ""), joined with "&", then "&key=" + key.
     * E.g. {studentCardCode=1, token=t} with key t: "studentCardCode=1&token=t&key=t".
     */
    public static String addkeysB(String key, Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue()).append('&');
        }
        return sb.append("key=").append(key == null ? "" : key).toString();
    }

    /** Decodes backslash-u escapes (e.g. from JSON text) into characters; null gives "". */
    public static String conversionString(String s) {
        if (s == null) return "";
        Matcher m = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // GB2312 area/position codes where each pinyin initial starts (level-1 hanzi are in pinyin order).
    private static final int[] GB_START = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /** Upper-case first letter (pinyin initial for Chinese) of the text, "#" when there is none. */
    public static String getLetter(String text) {
        if (text == null || text.trim().isEmpty()) return "#";
        char c = text.trim().charAt(0);
        if (c < 128) return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        byte[] b = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (b.length == 2) {
            int code = ((b[0] & 0xff) - 160) * 100 + ((b[1] & 0xff) - 160);
            for (int i = 0; i < GB_LETTERS.length(); i++) {
                if (code >= GB_START[i] && code < GB_START[i + 1]) return String.valueOf(GB_LETTERS.charAt(i));
            }
        }
        return "#";
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Focuses the field and opens the soft keyboard on it. */
    public static void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
