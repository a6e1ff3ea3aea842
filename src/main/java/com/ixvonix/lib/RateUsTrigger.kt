package com.ixvonix.lib

/**
 * How many finished, shared, saved and liked pictures bring up the rate-us dialog.
 */
class RateUsTrigger {
    @JvmField var finishCount: Long = 0
    @JvmField var shareCount: Long = 0
    @JvmField var saveCount: Long = 0
    @JvmField var likeCount: Long = 0
    /** Days of use that bring up the dialog; unreachable unless the remote trigger sets it. */
    @JvmField var activeDays: Long = Long.MAX_VALUE
}
