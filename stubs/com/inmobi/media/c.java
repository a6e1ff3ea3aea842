// Stand-in for the InMobi SDK's internal class c: an object P's deferred step acts on.
package com.inmobi.media;

public class c {
    /** Whether P's deferred step has reached this object. */
    public boolean handled;
}
