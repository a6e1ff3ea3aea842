// Stand-in for the base class that the first commit names com.facebook.shimmer.c, which the
// Shimmer 0.5.0 AAR does not hold: here the base of ShimmerPlaceholder, a builder of URL
// parameters, made with the number of names it expects.
package com.facebook.shimmer;

public class c {
    /** The number of names the builder expects to hold. */
    public final int capacity;

    public c(int capacity) {
        this.capacity = capacity;
    }
}
