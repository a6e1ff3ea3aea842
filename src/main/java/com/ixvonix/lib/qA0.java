package com.ixvonix.lib;

/** Decides whether an image of a size may be decoded to a hardware bitmap. */
public interface qA0 {
    /** Whether a hardware bitmap may be used for an image of this size. */
    boolean b(nq0 size);
}
