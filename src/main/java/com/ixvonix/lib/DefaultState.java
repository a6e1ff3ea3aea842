package com.ixvonix.lib;

/**
 * A state holder the app makes once through ServiceFactory; no member of it is used yet.
 */
public final class DefaultState {
}
