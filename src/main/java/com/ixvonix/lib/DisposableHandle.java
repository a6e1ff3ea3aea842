/*
 * Defines a resource that can be disposed and asked whether it is disposed.
 */
package com.ixvonix.lib;

public interface DisposableHandle {
    void dispose();

    boolean isDisposed();
}
