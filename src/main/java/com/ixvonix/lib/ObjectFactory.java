package com.ixvonix.lib;

/**
 * Builds an object; what it builds is left to each implementation.
 */
public interface ObjectFactory {
   Object construct();
}
