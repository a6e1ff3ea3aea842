package com.ixvonix.lib;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a failing feature from failing again: once handle has seen a throwable from an owner (a
 * class or an object), isDisabled is true for it and its work is skipped.
 */
public final class CrashGuard {
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isDisabled(Object owner) {
        return disabled.contains(owner);
    }

    public static void handle(Object owner, Throwable throwable) {
        disabled.add(owner);
        Log.w("CrashGuard", "Disabled after a failure: " + owner, throwable);
    }
}
