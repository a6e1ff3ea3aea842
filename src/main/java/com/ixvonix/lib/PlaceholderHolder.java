/*
 * Declares an empty final class with no members and no behaviour.
 */
package com.ixvonix.lib;

public final class PlaceholderHolder {}
