package com.ixvonix.lib;

/** A callback type shared by several handlers; each adds the members it is called through. */
public interface Vj {
}
