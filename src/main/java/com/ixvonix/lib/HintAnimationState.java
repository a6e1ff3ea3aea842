package com.ixvonix.lib;

/** The state of one run of the hint guide's pulse. */
public final class HintAnimationState {
    /** Set once the pulse was cancelled; a cancelled pulse is not played again. */
    public boolean cancelled;
}
