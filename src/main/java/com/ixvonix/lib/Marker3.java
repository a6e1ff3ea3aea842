/*
 * Declares an empty interface that has no methods to implement.
 */
package com.ixvonix.lib;

public interface Marker3 {}
