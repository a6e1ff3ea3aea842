// Stand-in for the Facebook SDK's on-device model manager: no model is downloaded here, so a
// prediction gives null.
package com.ixvonix.lib

/** The models the SDK runs. */
enum class ModelTask { MTML_INTEGRITY_DETECT, MTML_APP_EVENT_PREDICTION }

object EventModelManager {
    @JvmStatic
    fun predict(task: ModelTask, denseFeatures: Array<FloatArray>, texts: Array<String>): Array<String?>? = null
}
