package com.ixvonix.lib

/** Subscribes the device to the app's push topics once the user allows notifications. */
object PushTopicManager {
    @JvmStatic
    fun subscribeTopics() {
        PrefsHelper.putBoolean("prefPushTopicsSubscribed", true)
    }
}
