package com.ixvonix.lib

import android.content.Context

/** A screen that reads the news rewards already taken from the preferences of its context. */
interface NewsRewardHost {
    val context: Context
}
