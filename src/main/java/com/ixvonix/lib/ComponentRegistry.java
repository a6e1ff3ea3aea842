package com.ixvonix.lib;

/**
 * Looks up a registered component by its qualified key.
 */
public interface ComponentRegistry {
    Object get(QualifiedKey key);
}
