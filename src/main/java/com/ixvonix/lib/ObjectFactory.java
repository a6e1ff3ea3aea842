package com.ixvonix.lib;

/**
 * Builds an object from a single argument; what the argument means is left to each implementation.
 */
public interface ObjectFactory {
   Object newInstance(Object argument);
}
