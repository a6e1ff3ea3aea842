package com.ixvonix.lib;

/** The paint bucket state of the open painting. */
public final class PaintBuckInfo {
    /** Whether the bucket has been used on this painting. */
    public boolean alreadyUseBucket;

    /** Whether the bucket fills the regions by itself. */
    public boolean autoPainting;

    public boolean getAutoPainting() {
        return autoPainting;
    }
}
