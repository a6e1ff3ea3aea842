package com.ixvonix.lib

/** Logs the named event of a tab page. Kind 28 is the main page's. */
class SimpleTabListener(val kind: Int) : (String) -> Unit {
    override fun invoke(eventName: String) {
        EventLogger.logEventName(eventName)
    }
}
