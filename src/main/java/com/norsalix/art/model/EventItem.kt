package com.norsalix.art.model

import com.ixvonix.lib.PrefsHelper

/**
 * An event of the event pages. Its companion keeps the developer's event debugging switches.
 */
class EventItem {
    /** The event's key. */
    var id: String? = null

    companion object {
        /** The key of the card event being debugged; "" when none. */
        var debuggingCardEventKey: String
            get() = PrefsHelper.getPrefs().getString("prefDebuggingCardEventKey", "") ?: ""
            set(value) {
                PrefsHelper.getPrefs().edit().putString("prefDebuggingCardEventKey", value).apply()
            }

        /** Whether every puzzle event is shown, whatever its dates. */
        var debuggingAllPuzzleEvent: Boolean
            get() = PrefsHelper.getBoolean("prefDebuggingAllPuzzleEvent", false)
            set(value) = PrefsHelper.putBoolean("prefDebuggingAllPuzzleEvent", value)
    }
}

/** Whether the developer switch that hides every event is on. */
val forceHideEvent: Boolean
    get() = PrefsHelper.getBoolean("prefForceHideEvent", false)
