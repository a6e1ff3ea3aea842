package com.ixvonix.lib;

public final class ShimmerPlaceholder extends com.facebook.shimmer.c implements Placeholder {

    public ShimmerPlaceholder(int i) {
        super(i);
    }
}
