// Stand-in for the zMaticoo SDK's bundled (renamed) listener event "we": runs on one listener.
package com.zmaticoo.sdk.video.guava;

public interface we {
    void a(Object listener);
}
