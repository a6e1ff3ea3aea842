// Stand-in for the InMobi SDK's internal class P: only the two deferred steps ActionRunnable runs.
package com.inmobi.media;

public class P {
    /** Marks the object handled; there is no SDK work behind it here. */
    public static void a(c target) {
        target.handled = true;
    }

    /** Marks the object handled; there is no SDK work behind it here. */
    public static void b(d target) {
        target.handled = true;
    }
}
