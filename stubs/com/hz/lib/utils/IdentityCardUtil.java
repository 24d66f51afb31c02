// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Checks a mainland resident ID number (GB 11643): region, birth date and, for 18 digits, the check character. */
public class IdentityCardUtil {
    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53",
            "54", "61", "62", "63", "64", "65", "71", "81", "82", "91");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK = "10X98765432";

    public static boolean IDCardValidate(String id) {
        if (id == null) return false;
        id = id.trim().toUpperCase();
        String birth;
        if (id.matches("[0-9]{17}[0-9X]")) {
            birth = id.substring(6, 14);
        } else if (id.matches("[0-9]{15}")) {
            birth = "19" + id.substring(6, 12);
        } else {
            return false;
        }
        if (!PROVINCES.contains(id.substring(0, 2))) return false;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            f.setLenient(false);
            Date d = f.parse(birth);
            if (d.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) return false;
        } catch (Exception e) {
            return false;
        }
        if (id.length() == 15) return true;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHTS[i];
        return CHECK.charAt(sum % 11) == id.charAt(17);
    }
}
