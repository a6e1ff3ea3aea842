// Stand-in for the zMaticoo SDK's bundled (renamed) player helper "a0": hands a "z1" to an "i1".
package com.zmaticoo.sdk.video.exo;

public final class a0 {
    private a0() {
    }

    public static void a(i1 target, z1 value) {
        target.last = value;
    }
}
