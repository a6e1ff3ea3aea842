/*
 * Immutable width and height pair, fixed when constructed.
 */
package com.ixvonix.lib;

public final class Dimensions {

    public final int width;
    public final int height;

    public Dimensions(int i, int i2) {
        this.width = i;
        this.height = i2;
    }
}
