package com.ixvonix.lib;

/**
 * Hands out a value on request.
 */
public interface SourceBase {
    Object get();
}
