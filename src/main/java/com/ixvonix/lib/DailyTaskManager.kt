package com.ixvonix.lib

import android.content.Context

/** The daily task's state for the day, kept in the preferences. */
class DailyTaskManager(val context: Context)
