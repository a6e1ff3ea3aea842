package com.ixvonix.lib

import android.content.Context

/** The Halloween daily event's store of finished task ids, kept in the preferences. */
class HalloweenDailyHelper(val context: Context)
