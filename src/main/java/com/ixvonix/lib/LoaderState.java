package com.ixvonix.lib;

/** Where a PaintingLoader stands in preparing its drawing resource. */
public enum LoaderState {
    IDLE, PREPARING, READY, ERROR
}
