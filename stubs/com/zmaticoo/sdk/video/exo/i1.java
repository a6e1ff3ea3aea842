// Stand-in for the zMaticoo SDK's bundled (renamed) player part "i1": keeps the last "z1" handed to it.
package com.zmaticoo.sdk.video.exo;

public class i1 {
    public z1 last;
}
