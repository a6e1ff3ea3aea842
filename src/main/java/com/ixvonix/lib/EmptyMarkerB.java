/*
 * Method-free interface; implementing classes gain only this type.
 */
package com.ixvonix.lib;

public interface EmptyMarkerB {
}
