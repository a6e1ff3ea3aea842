/*
 * Runs one of many deferred calls, chosen by an integer type, with its arguments held in four
 * untyped slots that run() casts to whatever that branch expects. The constructors differ only in
 * parameter order and in whether the type is fixed, so a constructor must be paired with the
 * branch whose casts match its slots. Most branches forward the slots straight to a static method
 * of a library class. Types 4, 12, 20, 21, 23 and 24 carry their own logic for event scheduling,
 * download errors, badge navigation, thumbnails, user metadata and predicted app events. Any type
 * without its own branch falls to the final else call.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView

import com.amazon.aps.shared.util.APSNetworkManager
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAdListener
import com.facebook.FacebookSdk
import com.google.android.datatransport.TransportScheduleCallback as ScheduleCallback
import com.google.android.datatransport.runtime.EventInternal as TransportEvent
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend as DecoratingTransportBackend
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard as GuardedEventStore
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.ump.FormError
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.norsalix.art.activity.BadgeQuestActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.model.Badge
import com.norsalix.art.model.PaintingTask
import com.ixvonix.lib.BadgeDetailDialog as BadgeQuestDetailDialog
import com.ixvonix.lib.PaintingJob as ThumbnailLoader
import com.ixvonix.lib.PaintingTaskCallback as ThumbnailCallback
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.smaato.sdk.core.linkhandler.LinkHandler
import com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.model.FetchGroupInfo
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.AdPayload

import io.bidmachine.iab.mraid.MraidPlacementType
import io.bidmachine.media3.exoplayer.audio.AudioSink
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink

import java.io.File
import java.util.Locale

import org.json.JSONObject

/**
 * Every field is set once in a constructor and never changed, so one instance always repeats the
 * same call.
 */
class DispatchTask : Runnable {
    /**
     * Values 0 to 28 each have their own branch in run(); any other value takes the else branch.
     */
    @JvmField val type: Int
    /**
     * Slot names do not follow argument position in the target call; type 1, for example, passes
     * third as the first argument.
     */
    @JvmField val second: Any?
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(type: Int, first: String?, second: Any?, third: Any?, fourth: Any?) {
        this.type = type
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
    }

    /**
     * All casts happen here, so a task whose slots do not match its type is built without error
     * and fails only when it runs.
     */
    override fun run() {
        when(type){

            0->{ com.inmobi.media.A7.a(first as String?, third as com.inmobi.media.A7?, fourth as JSONObject?, second as String?) }
            1->{ APSNetworkManager.a(third as APSNetworkManager?, first as String?, second as String?, fourth as String?) }
            2-> { `BaseAdLoader$assetDownloadListener$1`.a(first as File?, second as `BaseAdLoader$assetDownloadListener$1`?, third as DownloadRequest?, fourth as BaseAdLoader?) }
            3-> { DefaultAudioSink.a(first as AudioTrack?, second as AudioSink.Listener?, third as Handler?, fourth as AudioSink.AudioTrackConfig?) }
            4-> {
                // Type 4 looks up the backend named by the context, decorates the event with it,
                // stores it inside the guard's critical section, then reports null on success or
                // the exception to the callback.
                val context = second as TransportContext
                val backendName = context.backendName
                val callback = third as ScheduleCallback?
                val event = fourth as TransportEvent?
                val scheduler = first as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    val backend = scheduler.backendRegistry.get(backendName)
                    // An unregistered backend name does not throw; it is logged and reported to
                    // the callback as an IllegalArgumentException, and the event is not stored.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        // The callback must not be null, since each of the three outcomes
                        // dereferences it with !!.
                        callback!!.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decorated = (backend as DecoratingTransportBackend).decorate(event)
                        val guard = scheduler.guard
                        // The work done under the guard is a GuardedAction built from the
                        // scheduler, the context and the decorated event, with selector 2.
                        val action = GuardedAction(scheduler, context, decorated, 2)
                        (guard as GuardedEventStore).runCriticalSection(action)
                        // Success is reported only after runCriticalSection returns; if it throws,
                        // the catch reports that exception instead.
                        callback!!.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback!!.onSchedule(e)
                }
            }
            // castTo() lets untyped slots reach parameters whose generic types cannot be checked
            // at runtime.
            5-> { EventServiceImpl.b(second as EventServiceImpl?, first as String?, third.castTo(), fourth.castTo()) }
            6-> { FetchGroupInfo.b(first as FetchGroupInfo?, second.castTo(), third as DownloadReason?, fourth as Download?) }
            7-> { ImageViewUtils.e(first as String?, second as com.applovin.impl.sdk.k?, third as ImageView?, fourth as Uri?) }
            8->{ InMobiSdk.a(second as Context?, third as SdkInitializationListener?, first as String?, fourth as JSONObject?) }
            9->{ IronSourceNativeAdAdapter.a(second as IronSourceNativeAdAdapter?, fourth as JSONObject?, third as NativeAdSmashListener?, first as String?) }
            10-> { LevelPlayNativeAd.b(first as LevelPlayNativeAd?, second as AdapterNativeAdData?, third as AdapterNativeAdViewBinder?, fourth as AdInfo?) }
            11-> { LinkHandler.d(second as LinkHandler?, first as String?, third as Runnable?, fourth as Runnable?) }
            12-> {
                // Type 12 passes the download, the FetchError and the exception to the handler
                // held in first.
                val handler = first as FetchErrorHandler
                val error = third as FetchError?
                val exception = fourth as Exception?
                handler.onError(second as Download?, error, exception)
            }
            13-> { MaxFullscreenAdImpl.g(first as MaxFullscreenAdImpl?, second as Activity?, third as Context?, fourth as com.applovin.impl.h?) }
            14-> { MaxFullscreenAdImpl.d(third as MaxFullscreenAdImpl?, first as String?, second as String?, fourth as Activity?) }
            15-> { MediaSourceEventListener.EventDispatcher.d(first as MediaSourceEventListener.EventDispatcher?, second as MediaSourceEventListener?, third as MediaSource.MediaPeriodId?, fourth as MediaLoadData?) }
            16->{ MediationServiceImpl.g(first as MediationServiceImpl?, second as com.applovin.impl.t2?, third.castTo(), fourth as MaxAdListener?) }
            17->{ `MraidJsLoader$downloadJs$1$2`.b(first as File?, second as File?, third as AdPayload?, fourth as File?) }
            18->{ `MraidJsLoader$downloadJs$1$2`.a(first as AssetDownloadListener.DownloadError?, second as DownloadRequest?, third as AdPayload?, fourth as File?) }
            19->{ com.inmobi.media.Oc.b(first as com.inmobi.media.h?, second as AdConfig?, third as com.inmobi.media.Pc?, fourth as com.inmobi.media.L4?) }
            20->{
                // Type 20 acts only once per Bundle: targetValue is removed when found, so running
                // again with the same Bundle does nothing.
                val extras = second as Bundle
                if (extras.containsKey("targetValue")) {
                    extras.remove("targetValue")
                    val badges = third as List<*>?
                    val badgeId = first as String?
                    val index = badges!!.indexOfFirst { (it as Badge).id == badgeId }
                    val activity = fourth as PaintingTaskListActivity
                    // The loading view shown while the badges loaded is hidden before either
                    // navigation.
                    activity.hideLoadingView()
                    // With no matching badge the badge quest screen opens with show_collection
                    // false and the branch returns; otherwise a non-cancelable detail dialog opens
                    // with the badge id as its argument.
                    if (index == -1) {
                        val intent = Intent(activity, BadgeQuestActivity::class.java)
                        intent.putExtra("show_collection", false)
                        // The activity is started through the companion wrapper rather than by
                        // calling startActivity directly.
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent)
                        return
                    }
                    val dialog = BadgeQuestDetailDialog()
                    dialog.isCancelable = false
                    val bundle = Bundle()
                    bundle.putString("badge_id", badgeId)
                    dialog.arguments = bundle
                    val supportFragmentManager = activity.supportFragmentManager
                    // The tag badge_quest_detail lets the fragment manager find this dialog later.
                    dialog.show(supportFragmentManager, "badge_quest_detail")
                }
            }
            21->{
                val bitmap = first as Bitmap?
                val list = second as ThumbnailLoader
                val callback = third as ThumbnailCallback
                val task = fourth as PaintingTask

                // With a live bitmap while running, the callback gets the thumbnail; with a null
                // or recycled bitmap while running, the playing flag is cleared and onStopped is
                // called; once the loader has stopped, nothing happens whatever the bitmap.
                if (bitmap != null && !bitmap.isRecycled && list.isRunning) {
                    callback.onThumbnailReady(bitmap, task)
                } else if (list.isRunning) {
                    list.setPlaying(false)
                    callback.onStopped()
                }
            }
            22-> { SmaatoSdkRepository.i(first as SmaatoSdkRepository?, second.castTo(), third as SomaAdRequest?, fourth.castTo()) }
            23-> {
                // Type 23 writes the user id, custom keys and rollouts for the session id in
                // first, skipping any that are null or empty.
                val metadata = second as UserMetadata
                val reference = metadata.userId.reference as String?
                val sessionId = first as String?
                val store = metadata.metadataStore
                if (reference != null) {
                    store.writeUserId(sessionId, metadata.userId.reference as String?)
                }
                val keys = third as Map<*, *>
                if (!keys.isEmpty()) {
                    store.writeKeyData(sessionId, keys.castTo(), false)
                }
                val rollouts = fourth as List<*>
                if (!rollouts.isEmpty()) {
                    store.writeRollouts(sessionId, rollouts.castTo())
                }
            }
            24-> {
                val features = fourth as JSONObject?
                val buttonText = first as String?
                val listener = third as SuggestedEventViewListener?
                val pathId = second as String?
                if (!CrashShieldHandler.isObjectCrashing(SuggestedEventViewListener::class.java)) {
                    try {
                        // A null buttonText or listener throws here, outside the inner try, so it
                        // reaches the crash shield rather than the inner catch.
                        buttonText!!
                        listener!!
                        try {
                            val appName = com.facebook.internal.O.m(FacebookSdk.getApplicationContext()) as String
                            // The app name is lower-cased with the default locale before both
                            // feature extractors use it.
                            val lowerAppName = appName.lowercase(Locale.getDefault())
                            val denseFeatures = FeatureExtractor.getDenseFeatures(lowerAppName, features)
                            val textFeature = FeatureExtractor.getTextFeature(buttonText, listener.activityName, lowerAppName)
                            // Without dense features no prediction is made.
                            if (denseFeatures != null) {
                                // The model gets a batch of one dense and one text feature, so
                                // predictions[0] is the label for this button.
                                val predictions = EventModelManager.predict(
                                    ModelTask.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(denseFeatures),
                                    arrayOf(textFeature)
                                )
                                if (predictions != null) {
                                    val predictedEvent = predictions[0]
                                    // Every prediction is recorded against pathId, including
                                    // other; only labels other than other go on to be processed.
                                    PredictionHistory.addPrediction(pathId, predictedEvent)
                                    if (predictedEvent != "other") {
                                        PredictedEventProcessor.processPredictedResult(predictedEvent, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(SuggestedEventViewListener::class.java, e)
                    }
                }
            }
            25-> { VungleInitializer.a(second as Context?, first as String?, third as VungleInitializer?, fourth as InitializationCallback?) }
            26-> { io.bidmachine.rendering.internal.adform.html.a.E(third as io.bidmachine.rendering.internal.adform.html.a?, fourth as MraidPlacementType?, first as String?, second as String?) }
            27-> { com.applovin.impl.privacy.cmp.a.g(third as com.applovin.impl.g0?, fourth as com.applovin.impl.privacy.cmp.a.a_2?, first as com.applovin.impl.privacy.cmp.a?, second as FormError?) }
            28-> { com.applovin.impl.a1.b(second as com.applovin.impl.a1?, third as com.applovin.impl.adview.a?, fourth as Activity?, first as String?) }
            else-> { com.ironsource.bt.h(first as com.ironsource.ts?, second as Context?, third as com.ironsource.vs?, fourth as Context?) }

        }
    }

    companion object {
        /**
         * Logs the call, returns without starting anything when intent is null, passes the intent
         * to detectAdClick with a fixed package name, then starts it; context must not be null.
         */
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context?, intent: Intent?) {
            com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) return;
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
            context!!.startActivity(intent)
        }

        // Unchecked cast to whatever generic type the receiving parameter expects.
        @Suppress("UNCHECKED_CAST")
        private fun <T> Any?.castTo(): T = this as T

    }

    /**
     * Fixes type 8, the InMobi initialization branch, so these arguments always land in the slots
     * that branch casts.
     */
    constructor(second: Context?, third: SdkInitializationListener?, first: String?, fourth: JSONObject?) {
        this.type = 8
        this.second = second
        this.third = third
        this.first = first
        this.fourth = fourth
    }

    /**
     * Fixes type 9, whose branch reads the adapter from second, the JSON from fourth, the listener
     * from third and the string from first.
     */
    constructor(second: IronSourceNativeAdAdapter?, fourth: JSONObject?, third: NativeAdSmashListener?, first: String?) {
        this.type = 9
        this.second = second
        this.fourth = fourth
        this.third = third
        this.first = first
    }

    /**
     * Fixes type 26, whose branch passes third, fourth, first and second in that order.
     */
    constructor(third: io.bidmachine.rendering.internal.adform.html.a?, fourth: MraidPlacementType?, first: String?, second: String?) {
        this.type = 26
        this.third = third
        this.fourth = fourth
        this.first = first
        this.second = second
    }

    /**
     * Stores the Activity in fourth, the slot that types 14 and 28 cast to Activity.
     */
    constructor(second: Any?, third: Any?, activity: Activity?, first: String?, type: Int) {
        this.type = type
        this.second = second
        this.third = third
        this.fourth = activity
        this.first = first
    }

    /**
     * Stores the slots in the order given, with the caller choosing the type.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * When the second and third arguments are statically String?, Kotlin picks this overload over
     * the all-Any? one, so the first argument lands in third; this matches types 1 and 14.
     */
    constructor(third: Any?, first: String?, second: String?, fourth: Any?, type: Int) {
        this.type = type
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
    }

    /**
     * Fixes type 0, whose branch passes first, third, fourth and second in that order.
     */
    constructor(first: String?, third: com.inmobi.media.A7?, fourth: JSONObject?, second: String?) {
        this.type = 0
        this.first = first
        this.third = third
        this.fourth = fourth
        this.second = second
    }

    /**
     * Fixes type 24, the predicted app event branch.
     */
    constructor(fourth: JSONObject?, first: String?, third: SuggestedEventViewListener?, second: String?) {
        this.type = 24
        this.fourth = fourth
        this.first = first
        this.third = third
        this.second = second
    }

}
