/*
 * Waits, when intervalMillis is positive, for that value times 1000 milliseconds (2 gives 2000),
 * then hands the referrer, source and deep link to ChannelManager under SINGULAR attribution.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.SplashActivity
import kotlinx.coroutines.delay

class SplashDelayContinuation(
    private val intervalMillis: Int,
    private val activity: SplashActivity,
    private val referrer: String,
    private val source: String,
    private val deepLink: String,
) {

    suspend operator fun invoke() {
        if (intervalMillis > 0) {
            delay((intervalMillis * 1000L))
        }
        ChannelManager.instance.handleChannel(
            activity.getApplicationContext(),
            AttributionSource.SINGULAR,
            referrer,
            source,
            deepLink,
        )
    }
}
