package com.ixvonix.lib;

/** Turns one value into another. */
public interface ValueTransformer {
    Object apply(Object value);
}
