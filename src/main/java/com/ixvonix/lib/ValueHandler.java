package com.ixvonix.lib;

/**
 * Handles an observed value.
 */
public interface ValueHandler {
    void handle(ObservedValue value);
}
