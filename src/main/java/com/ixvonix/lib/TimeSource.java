package com.ixvonix.lib;

/**
 * The current time in milliseconds.
 */
public interface TimeSource {
    long getTime();
}
