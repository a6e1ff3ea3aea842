// Stand-in for the Zendesk SDK's string helper (renamed Gs0): a, whether a string has any
// characters.
package com.ixvonix.lib;

public final class Gs0 {
    public static boolean a(String s) {
        return s != null && s.length() > 0;
    }
}
