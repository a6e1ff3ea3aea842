// Stand-in for the Facebook SDK's suggested-events pieces that the app's copied click step calls
// (renamed SuggestedEventViewListener, FeatureExtractor, PredictionHistory,
// PredictedEventProcessor): no rules are downloaded here, so no dense features are extracted; a
// predicted event is logged through AppEventsLogger, which keeps it in memory.
package com.ixvonix.lib

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import org.json.JSONObject

/** Watches a button on the screen named [activityName]. */
class SuggestedEventViewListener(@JvmField val activityName: String)

object FeatureExtractor {
    /** Without the downloaded rules there are no dense features. */
    @JvmStatic
    fun getDenseFeatures(appName: String, viewTree: JSONObject?): FloatArray? = null

    /** The button's text with the screen's and the app's names, lower-cased. */
    @JvmStatic
    fun getTextFeature(buttonText: String, activityName: String, appName: String): String =
        "$buttonText | $activityName, $appName".lowercase()
}

object PredictionHistory {
    private val predictions = HashMap<String?, String?>()

    /** Keeps the event predicted for the view at [pathId]. */
    @JvmStatic
    fun addPrediction(pathId: String?, predictedEvent: String?) {
        synchronized(predictions) { predictions[pathId] = predictedEvent }
    }
}

object PredictedEventProcessor {
    /** Logs the predicted event with the button's text. */
    @JvmStatic
    fun processPredictedResult(predictedEvent: String?, buttonText: String, denseFeatures: FloatArray) {
        val params = Bundle()
        params.putString("_button_text", buttonText)
        AppEventsLogger.newLogger(null).logEvent(predictedEvent, params)
    }
}
