/*
 * Reports a fixed maximum size of 2^30 − 1, that is 1073741823.
 */
package com.ixvonix.lib;

public final class SizeLimit {
    public int getMaxSize() {
      return 1073741823;
    }
}
