package com.ixvonix.lib

import android.os.Bundle
import org.json.JSONObject
import com.facebook.appevents.AppEventsLogger

/** A request object whose kind tells the role it plays (AppUtils keeps kind 17 as its cache). */
class DataRequest(@JvmField val kind: Int) : Bo0 {
    /**
     * Kind 22 reads version-3 crash-report settings: they expire at "expires_at" (ms) when given,
     * else "cache_duration" seconds (default 3600) from now.
     */
    override fun b(request: DataRequest?, json: JSONObject): mo0 {
        val expiresAt = if (json.has("expires_at")) json.getLong("expires_at")
        else System.currentTimeMillis() + json.optLong("cache_duration", 3600L) * 1000L
        return mo0(expiresAt)
    }

    companion object {
        /**
         * Logs a click the event model labelled, named by the label and carrying the button's
         * text; a click labelled "other" is no event and logs nothing.
         */
        @JvmStatic
        fun report(label: String?, buttonText: String, dense: FloatArray) {
            if (label == null || label == "other") return
            val params = Bundle()
            params.putString("_is_suggested_event", "1")
            params.putString("_button_text", buttonText)
            AppEventsLogger().logEvent(label, params)
        }

        /** The page index of the My Works tabs, in their order on screen. */
        @JvmStatic
        fun inProgressTab(): Int = 0

        @JvmStatic
        fun doneTab(): Int = 1

        @JvmStatic
        fun collectionTab(): Int = 2

        @JvmStatic
        fun uploadTab(): Int = 3
    }
}
