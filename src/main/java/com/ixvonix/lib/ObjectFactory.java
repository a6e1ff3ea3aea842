package com.ixvonix.lib;

/**
 * Builds an object; what is built, and how, is left to each implementation.
 */
public interface ObjectFactory {
   Object construct();
}
