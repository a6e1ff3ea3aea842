package com.ixvonix.lib

import android.app.Activity

/** Provides the screen an activity-scoped graph is built for. */
class ActivityModule(@JvmField val activity: Activity)
