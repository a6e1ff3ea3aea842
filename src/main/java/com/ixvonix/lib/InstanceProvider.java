package com.ixvonix.lib;

/**
 * Supplies an object on request; each implementation decides whether it builds a new one.
 */
public interface InstanceProvider {
    Object get();
}
