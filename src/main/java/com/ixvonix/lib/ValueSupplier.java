/*
 * Single-method interface that returns an untyped value on demand.
 */
package com.ixvonix.lib;

public interface ValueSupplier {
    Object get();
}
