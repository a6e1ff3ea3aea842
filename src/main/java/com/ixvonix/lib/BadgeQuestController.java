package com.ixvonix.lib;

/**
 * Drives the badge quest screen; its host holds the callback that closes the quest activity.
 */
public final class BadgeQuestController {
    /** The screen the controller works for. */
    public static final class Host {
        public DispatchingCallback closeCallback;
    }

    public final Host host;

    public BadgeQuestController(Host host) {
        this.host = host;
    }
}
