/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package com.ixvonix.lib;

public abstract class BaseMarker {}
