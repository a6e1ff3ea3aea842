package com.ixvonix.lib

/**
 * How many finished, shared, saved and liked pictures bring up the rate-us dialog.
 */
class RateUsTrigger {
    var finishCount: Long = 0
    var shareCount: Long = 0
    var saveCount: Long = 0
    var likeCount: Long = 0
}
