package com.ixvonix.lib;

/** Shared state of the app's screens, kept once for all of them. */
public final class BaseActivityHelper {
}
