// Stand-in for the InMobi SDK's renamed result dispatcher (W9): hands a result to its callback.
package com.inmobi.media;

import kotlin.jvm.functions.Function1;


public final class W9 {
    public static void a(Function1 callback, V9 result) {
        callback.invoke(result);
    }
}
