/*
 * Marker subtype of ContextElement that adds no members of its own.
 */
package com.ixvonix.lib;

public interface SuspendMarker extends ContextElement {
}
