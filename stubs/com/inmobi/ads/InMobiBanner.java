// Stand-in for the InMobi SDK's InMobiBanner: runs a step the banner hands over.
package com.inmobi.ads;

import kotlin.jvm.functions.Function0;

public class InMobiBanner {
    /** The renamed deferred step: the block runs now. */
    public static void a(InMobiBanner banner, Function0 block) {
        block.invoke();
    }
}
