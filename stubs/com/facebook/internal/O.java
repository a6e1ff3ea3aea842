// Stand-in for the Facebook SDK's internal utility class O: the data-processing check that the
// app's crash-report upload asks, a digest and the app's name.
package com.facebook.internal;

import android.content.Context;

public final class O {
    private O() {
    }

    /** Whether the app has limited data processing; the app sets no such option, so never. */
    public static boolean z() {
        return false;
    }

    /** The digest of the bytes under the algorithm, in lower-case hex; null if it is unknown. */
    public static String v(String algorithm, byte[] bytes) {
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance(algorithm);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest(bytes)) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The app's name as its launcher shows it. */
    public static String m(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
