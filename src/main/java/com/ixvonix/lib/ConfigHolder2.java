package com.ixvonix.lib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's registry of listeners that screens add while they show and remove afterwards. */
public final class ConfigHolder2 {
    public static final ConfigHolder2 INSTANCE = new ConfigHolder2();
    /** The same holder, under the name other callers use. */
    public static final ConfigHolder2 instance = INSTANCE;

    /** The listeners added and not yet removed. */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    private ConfigHolder2() {
    }

    public void addListener(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
