package com.ixvonix.lib

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.norsalix.art.PaintingApplication

/** Sends the events that ad networks read: milestone tokens and card events to Facebook. */
object TokenReporter {
    /** Reports the milestone [event], once per install. */
    @JvmStatic
    fun report(event: TokenEvent) {
        TokenTracker.track(event)
    }

    /** Logs [eventName] with [params] to Facebook's app events. */
    @JvmStatic
    fun logEvent(params: Bundle, eventName: String) {
        AppEventsLogger.newLogger(PaintingApplication.instance).logEvent(eventName, params)
    }
}
