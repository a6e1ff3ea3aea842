// Stand-in for the zMaticoo SDK's bundled (renamed) function "b2" (its method renamed a_6 where it meets "we").
package com.zmaticoo.sdk.video.guava;

public interface b2 {
    Object a_6(Object input);
}
