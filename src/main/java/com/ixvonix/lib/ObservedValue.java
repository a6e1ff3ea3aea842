package com.ixvonix.lib;

/**
 * A value handed to a ValueHandler; the handlers in this app read nothing from it.
 */
public final class ObservedValue {
}
