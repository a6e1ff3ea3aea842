package com.ixvonix.lib;

/**
 * Builds a component from the components already registered.
 */
public interface ComponentCreator {
    Object create(ComponentRegistry container);
}
