// Stand-in for the Singular SDK: keeps the data-sharing limit the app sets.
package com.singular.sdk;

public final class Singular {
    private static boolean limitDataSharing;

    private Singular() {
    }

    public static void limitDataSharing(boolean limit) {
        limitDataSharing = limit;
    }

    private static String customUserId;

    public static void setCustomUserId(String id) {
        customUserId = id;
    }
}
