package com.ixvonix.lib

/** The ad events that LogPool.reportAdEvent names, in the order its names are listed. */
enum class AdEventCode {
    AD_EVENT_CODE_SHOULD_SHOW_AD,
    AD_EVENT_CODE_DISPLAYED,
    AD_EVENT_CODE_CLICKED,
    AD_EVENT_CODE_REWARD
}
