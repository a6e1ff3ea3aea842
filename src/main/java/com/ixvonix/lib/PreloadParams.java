package com.ixvonix.lib;

/** A preloaded app-transfer component; the dialog clears its listener when it closes. */
public final class PreloadParams {
    public final Component component = new Component();

    /** The preloaded component: listener hears it until cleared. */
    public static final class Component {
        public Object listener;
    }
}
