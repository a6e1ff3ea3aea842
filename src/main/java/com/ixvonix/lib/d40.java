package com.ixvonix.lib;

/** A keyword was clicked. */
public interface d40 {
    void l(String keyword);
}
