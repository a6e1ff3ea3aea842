/*
 * Exposes kotlinx.coroutines delay as a suspend function value taking milliseconds.
 */
package com.ixvonix.lib

val delayCoroutine: suspend (Long) -> Unit = { millis ->
    kotlinx.coroutines.delay(millis)
}
