// Stand-in for the zMaticoo SDK's bundled (renamed) callback "gc": takes a "w1" value.
package com.zmaticoo.sdk.video.guava;

public interface gc {
    void a(w1 value);
}
