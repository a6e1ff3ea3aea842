package com.ixvonix.lib;

/**
 * Anything that accepts a new ShapeAppearanceSpec through a single setter.
 */
public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(ShapeAppearanceSpec shapeAppearanceSpec);
}
