package com.ixvonix.lib;

/** A yes/no flag read when needed. */
public interface FlagSource {
    boolean isEnabled();
}
