package com.ixvonix.lib

/** The codes of the ad events that the screens report. */
object AdEventCodes {
    /** An ad space was due to show an ad. */
    const val AD_EVENT_CODE_SHOULD_SHOW_AD = "ad_should_show"
}
