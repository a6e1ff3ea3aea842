/*
 * Holds a named list of items with a title, plus a static set shared by all instances. Each getter
 * returns null instead of its value when CrashShield.isCrashing reports the class or instance, or
 * when the body throws, after passing the error to CrashShield.handleThrowable.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class NameGroup {

    /**
     * A CopyOnWriteArraySet drops duplicates and can be iterated while other threads add to it.
     */
    public static final CopyOnWriteArraySet registry = new CopyOnWriteArraySet();

    public NameGroup(String name, List items, String title) {
        this.name = name;
        this.title = title;
        this.items = items;
    }

    public static final CopyOnWriteArraySet getRegistry() {
        if (CrashShield.isCrashing(NameGroup.class)) {
            return null;
        }
        try {
            return registry;
        } catch (Throwable th) {
            CrashShield.handleThrowable(NameGroup.class, th);
            return null;
        }
    }

    /**
     * Returns a new ArrayList on each call, so changes to the result do not touch the stored
     * items.
     */
    public final ArrayList getItems() {
        if (CrashShield.isCrashing(this)) {
            return null;
        }
        try {
            return new ArrayList((Collection) this.items);
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
            return null;
        }
    }

    public final String getName() {
        if (CrashShield.isCrashing(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
            return null;
        }
    }

    public final List items;
    public final String name;
    public final String title;
}
