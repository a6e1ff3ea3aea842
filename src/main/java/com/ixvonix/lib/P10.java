package com.ixvonix.lib;

/** Provides a value. */
public interface P10 {
    Object get();
}
