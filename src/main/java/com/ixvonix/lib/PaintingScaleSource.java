package com.ixvonix.lib;

/** A view showing a painting: the painting's size in painting pixels. */
public interface PaintingScaleSource {
    int getSWidth();

    int getSHeight();
}
