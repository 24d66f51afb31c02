// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat fmt(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    private static long diff(String pattern, String from, String to) throws ParseException {
        return fmt(pattern).parse(to).getTime() - fmt(pattern).parse(from).getTime();
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getTodayDate() {
        return fmt(FULL).format(new Date());
    }

    /** Seconds from start to end (both "yyyy-MM-dd HH:mm:ss"); 0 if either does not parse. */
    public static long calDateDifferent(String start, String end) {
        try {
            return diff(FULL, start, end) / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The "yyyy-MM-dd HH:mm:ss" time plus 30 minutes, in the same form; the input if it does not parse. */
    public static String getDateAddThirtyMinute(String time) {
        try {
            return fmt(FULL).format(new Date(fmt(FULL).parse(time).getTime() + 30 * 60 * 1000L));
        } catch (Exception e) {
            return time;
        }
    }

    /** Seconds as "mm:ss", or "HH:mm:ss" from one hour up. */
    public static String getTime(int seconds) {
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s) : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    private static int compare(String pattern, String t1, String t2) {
        try {
            long d = diff(pattern, t1, t2);
            return d < 0 ? 1 : d == 0 ? 2 : 3;
        } catch (Exception e) {
            return 0;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" times: 1 if t2 is before t1, 2 if equal, 3 if after, 0 if unparseable. */
    public static int getTimeCompareSize(String t1, String t2) {
        return compare(FULL, t1, t2);
    }

    /** Same as getTimeCompareSize for "yyyy-MM-dd" dates. */
    public static int getTimeCompareSizeOfSchoolrool(String start, String end) {
        return compare("yyyy-MM-dd", start, end);
    }

    /** Milliseconds from current to end, both "yyyy/MM/dd HH:mm:ss"; 0 if either does not parse. */
    public static long getTimeDifferenceB(String current, String end) {
        try {
            return diff("yyyy/MM/dd HH:mm:ss", current, end);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Server time such as "2020-05-01T09:30:00.123" shown as "2020-05-01 09:30:00" (dateOnly:
     * "2020-05-01"); null or empty gives "".
     */
    public static String parse_date(String time, boolean dateOnly) {
        if (time == null || time.isEmpty()) return "";
        String s = time.replace('T', ' ');
        if (s.indexOf('.') > 0) s = s.substring(0, s.indexOf('.'));
        return dateOnly && s.length() > 10 ? s.substring(0, 10) : s;
    }

    /** The text between the first "start" and the next "end" after it, e.g. ("2020-07-01", "-", "-") gives "07". */
    public static String splitData(String text, String start, String end) {
        int a = text.indexOf(start);
        if (a < 0) return text;
        a += start.length();
        int b = text.indexOf(end, a);
        return b < 0 ? text.substring(a) : text.substring(a, b);
    }
}
