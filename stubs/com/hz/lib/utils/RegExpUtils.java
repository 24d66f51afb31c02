// Stand-in for the com.hz.lib helper library (not served by any registry): only the members this app calls.
package com.hz.lib.utils;

public class RegExpUtils {
    public static boolean isEmail(String s) {
        return s != null && s.matches("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+");
    }

    /** Letters and digits only, with at least one of each. */
    public static boolean isLetterDigit(String s) {
        return s != null && s.matches("(?=.*[0-9])(?=.*[A-Za-z])[A-Za-z0-9]+");
    }

    public static boolean isNumeric(String s) {
        return s != null && s.matches("[0-9]+");
    }

    /** A mainland mobile number: 11 digits starting 13-19. */
    public static boolean isPhoneNumber(String s) {
        return s != null && s.matches("1[3-9][0-9]{9}");
    }
}
