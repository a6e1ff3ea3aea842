package com.ixvonix.lib;

/** Takes one value. */
public interface IA {
    void i(Object value);
}
