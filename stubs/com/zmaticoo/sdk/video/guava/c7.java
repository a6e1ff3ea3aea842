// Stand-in for the zMaticoo SDK's bundled (renamed) class "c7": keeps the last "w1" it was given.
package com.zmaticoo.sdk.video.guava;

public class c7 {
    public w1 last;

    public void a(w1 value) {
        last = value;
    }
}
