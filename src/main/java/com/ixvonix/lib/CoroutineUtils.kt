package com.ixvonix.lib

import android.content.Intent
import android.graphics.Point
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.PaintingTaskBrief

/** App-wide actions started from callbacks that hold no screen of their own. */
object CoroutineUtils {
    /**
     * Opens the painting of a tapped task. The tap point is where the tap landed; the painting
     * screen is started from the application context, so in a new task.
     */
    @JvmStatic
    fun openTask(task: PaintingTaskBrief, point: Point) {
        val context = PaintingApplication.appContext
        val intent = EventTracker.createTaskIntent(context, task, "list") ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Shows the placement's interstitial (see [InterstitialHelper]). */
    @JvmStatic
    fun showInterstitial(activity: android.app.Activity, placement: String) {
        InterstitialHelper.showInterstitial(activity, placement)
    }

    /** Ends the wait for the reward video: the ready video plays to the listener set last. */
    @JvmStatic
    fun cancelPending() {
        MraidListenerAdapter.showRewardVideo()
    }

    /** Starts loading the reward video that the placement's unlock waits for. */
    @JvmStatic
    fun logUnlockStart(activity: android.app.Activity, placement: String) {
        AdNetworkRegistry.rewardAd().load(activity, null)
    }
}
