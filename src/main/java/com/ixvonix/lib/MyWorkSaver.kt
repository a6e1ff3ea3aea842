package com.ixvonix.lib

import android.content.Context

/** Saves the user's own works; holds the context that saves and syncs go through. */
class MyWorkSaver(val context: Context)
