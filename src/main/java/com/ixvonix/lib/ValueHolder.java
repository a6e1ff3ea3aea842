/*
 * A ValueSource that also exposes its current value through getValue.
 */
package com.ixvonix.lib;

public interface ValueHolder extends ValueSource {
    Object getValue();
}
