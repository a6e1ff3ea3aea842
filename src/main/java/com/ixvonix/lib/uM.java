package com.ixvonix.lib;

/** Answers the same for every size: hardware bitmaps always allowed, or never. */
public final class uM implements qA0 {
    public final boolean a;

    public uM(boolean allowHardware) {
        this.a = allowHardware;
    }

    @Override
    public boolean b(nq0 size) {
        return this.a;
    }
}
