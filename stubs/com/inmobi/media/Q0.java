// Stand-in for the InMobi SDK's Q0: only the members the app's callbacks name.
package com.inmobi.media;

public final class Q0 {
    /** Hands the task result to the receiver. */
    public static void a(P0 receiver, Object result) {
        receiver.result = result;
    }
}
