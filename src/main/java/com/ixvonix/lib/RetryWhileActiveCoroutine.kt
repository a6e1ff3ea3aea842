/*
 * Calls onNoVideo only when the scope is active, the payload returns true and onVideo returns
 * false.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.handleFinishVideo(callback: CallbackHolder, videoInfo: VideoInfo, onVideo: suspend (VideoInfo) -> Boolean, onNoVideo: suspend () -> Unit): Unit {
    if (isActive && (callback.payload as () -> Boolean)() && !onVideo(videoInfo))
        onNoVideo()
}
