package com.ixvonix.lib

/** Reports each [TokenEvent] as an analytics event, once per install. */
object TokenTracker {
    private const val PREF_SENT = "prefTokenEventsSent"

    /** How many token events this process reported. */
    @JvmField
    var state = 0

    /** Reports the event under its name unless it was already reported. */
    @JvmStatic
    fun track(event: TokenEvent) {
        val sent = PrefsHelper.getStringSet(PREF_SENT)
        if (!sent.add(event.name)) {
            return
        }
        PrefsHelper.putStringSet(PREF_SENT, sent)
        state++
        EventTracker.logSimpleEvent(event.name)
    }
}
