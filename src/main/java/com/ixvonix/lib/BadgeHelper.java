package com.ixvonix.lib;

import java.util.HashSet;

/** Remembers which badges the user has seen. */
public final class BadgeHelper {
    /** The preference holding the ids of the badges seen. */
    public static final String PREF_SEEN_BADGES = "pref_seen_badges";

    private BadgeHelper() {
    }

    /** Adds the badge's id to the seen ones; a missing badge or id is skipped. */
    public static void markSeen(BadgeInfo badge) {
        if (badge == null || badge.id == null) {
            return;
        }
        HashSet<String> seen = PrefsHelper.getStringSet(PREF_SEEN_BADGES);
        if (seen.add(badge.id)) {
            PrefsHelper.putStringSet(PREF_SEEN_BADGES, seen);
        }
    }
}
