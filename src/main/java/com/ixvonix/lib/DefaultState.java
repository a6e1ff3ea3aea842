package com.ixvonix.lib;

/**
 * A state holder the app makes once through ServiceFactory; no member of it is used yet.
 */
public final class DefaultState {
    /** The one state holder, which CallbackHolder's kind 12 starts from. */
    public static final DefaultState instance = new DefaultState();
}
