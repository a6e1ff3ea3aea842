package com.ixvonix.lib;

/** Takes a yes/no result. */
public interface BooleanCallback {
    void invoke(Boolean result);
}
