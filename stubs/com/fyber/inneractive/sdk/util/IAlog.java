// Stand-in for the Fyber (DT Exchange) SDK's IAlog: f logs a formatted error line.
package com.fyber.inneractive.sdk.util;

import android.util.Log;

public final class IAlog {
    private IAlog() {
    }

    public static void f(String format, Object... args) {
        Log.e("Inneractive", String.format(format, args));
    }
}
