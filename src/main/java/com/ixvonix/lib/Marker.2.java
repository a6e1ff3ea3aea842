package com.ixvonix.lib;

/**
 * Has no members; it only tags the types that implement it.
 */
public interface Marker {}
