package com.ixvonix.lib;

/** Hardware-bitmap support of this device: a is set on devices where hardware bitmaps are broken. */
public final class d {
    public static boolean a = false;
}
