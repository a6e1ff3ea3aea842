package com.ixvonix.lib;

/**
 * Hands out the value it was made with when asked.
 */
public interface AsyncCallback {
    Object getValue();
}
