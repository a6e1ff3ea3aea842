/*
 * Three constants for forcing a shape: none, square or rectangle.
 */
package com.ixvonix.lib;

public enum ShapeHint {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
