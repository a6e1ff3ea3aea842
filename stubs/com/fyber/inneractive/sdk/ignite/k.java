// Stand-in for the Fyber (DT Exchange) SDK's Ignite logger (obfuscated k): d and w log a formatted
// debug or warning line.
package com.fyber.inneractive.sdk.ignite;

import android.util.Log;

public class k {
    public void d(String format, Object... args) {
        Log.d("Ignite", String.format(format, args));
    }

    public void w(String format, Object... args) {
        Log.w("Ignite", String.format(format, args));
    }
}
