// Stand-in for Ktor's StringValuesBuilderImpl (ktor-utils), under the name the first commit gives
// it, com.facebook.shimmer.c, which the Shimmer 0.5.0 AAR does not hold: the base of
// ShimmerPlaceholder, Ktor's ParametersBuilderImpl (NetworkState makes it with Ktor's default size
// 8), a builder of URL parameters, made with the number of names it expects.
package com.facebook.shimmer;

public class c {
    /** The number of names the builder expects to hold. */
    public final int capacity;

    public c(int capacity) {
        this.capacity = capacity;
    }
}
