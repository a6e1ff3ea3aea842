/*
 * Single-method callback that receives one long value and two boolean flags.
 */
package com.ixvonix.lib;

public interface SourceInfoListener {
    void onSourceInfoRefreshed(long value, boolean flag, boolean otherFlag);
}
