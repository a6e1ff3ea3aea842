// Stand-in for the InMobi SDK's internal class N: only the deferred step that ActionRunnable runs.
package com.inmobi.media;

public class N {
    /** How many times the deferred step ran. */
    public int runCount;

    /** The SDK's deferred step on this object: counted here, as there is no SDK work to do. */
    public static void a(N target) {
        target.runCount++;
    }
}
