/*
 * Treats null, empty and whitespace-only strings as blank. The first non-whitespace character
 * makes isBlank return false.
 */
package com.jalnevo.Sechs.se_utils;

/** String checks. */
public class Se_StringUtil {

    public static boolean isBlank(String s) {
        if (s != null) {
            for (int i = 0; i < s.length(); i++) {
                if (!Character.isWhitespace(s.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }
}
