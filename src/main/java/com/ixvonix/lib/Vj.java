package com.ixvonix.lib;

/** A callback type shared by several handlers: each provides a value built on request. */
public interface Vj {
    Object get();
}
