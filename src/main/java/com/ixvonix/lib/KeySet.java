package com.ixvonix.lib;

import java.util.Set;

/** A set of parameter names. */
public interface KeySet {
    Set keys();
}
