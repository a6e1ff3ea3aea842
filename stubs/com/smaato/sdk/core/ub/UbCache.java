// Stand-in for the Smaato SDK's UbCache and its renamed filter (b): whether cached markup is
// still usable.
package com.smaato.sdk.core.ub;

public final class UbCache {
    private UbCache() {
    }

    /** True while the markup has not expired. */
    public static boolean b(UbId id, AdMarkup markup) {
        return markup != null && markup.expiresAt > System.currentTimeMillis();
    }
}
