package com.ixvonix.lib

import android.content.Context
import android.util.Log

/**
 * Decides whether an attribution channel (from a Google or Singular deep link or attribution) is
 * taken for this install: the first channel learnt is kept, so only it or a repeat of it is taken.
 */
class ChannelManager {
    /** Whether the channel [name] (raw value [channel], task list [listKey]) is taken; the caller then records it. */
    fun handleChannel(context: Context, source: AttributionSource, name: String, listKey: String?, channel: String?): Boolean {
        if (name.isEmpty()) {
            return false
        }
        val recorded = PrefsHelper.getString(context, "pref_media_source")
        val taken = recorded.isEmpty() || recorded == name
        Log.d("ChannelManager", "$source channel=$name raw=$channel listKey=$listKey taken=$taken")
        return taken
    }

    companion object {
        @JvmField
        val instance = ChannelManager()
    }
}
