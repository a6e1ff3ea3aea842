package com.ixvonix.lib

import android.content.Context
import android.content.Intent

/**
 * Holds the context of the screen that made it; flag says whether it was made by the
 * injected providers. The daily page also reads it as its ad placement's switch and hands it the
 * painting intents it starts.
 */
class ContextHelper @JvmOverloads constructor(
    @JvmField val context: Context,
    @JvmField val flag: Boolean = true
) : AdPlacementState(), IntentDecorator {
    /** The painting screen needs no extras from this placement: the intent is left as it is. */
    override fun decorate(intent: Intent) {
    }
}
