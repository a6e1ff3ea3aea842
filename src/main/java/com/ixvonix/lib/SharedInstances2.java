/*
 * Holds a single SharedObject, created at class load and shared statically.
 */
package com.ixvonix.lib;

public abstract class SharedInstances2 {
    public static final SharedObject shared = new SharedObject();
}
