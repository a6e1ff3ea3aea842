/*
 * Empty marker interface with no methods; implementing it adds no behaviour.
 */
package com.ixvonix.lib;

public interface Marker2 {
}
