package com.ixvonix.lib;

/** A builder of URL parameters, kept percent-encoded (ShimmerPlaceholder). */
public interface Placeholder {
}
