package com.ixvonix.lib

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

/** A request object whose kind tells the role it plays (AppUtils keeps kind 17 as its cache). */
class DataRequest(@JvmField val kind: Int) {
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
    }
}
