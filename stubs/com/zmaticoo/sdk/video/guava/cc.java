// Stand-in for the zMaticoo SDK's bundled (renamed) class "cc": maps a "tp" to its result.
package com.zmaticoo.sdk.video.guava;

public class cc {
    public Object a(tp value) {
        return value;
    }
}
