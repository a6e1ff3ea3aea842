package com.ixvonix.lib;

/** The ad a space's load has got so far, or null. */
public final class AdResultHolder {
    public Object value;
}
