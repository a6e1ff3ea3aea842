/*
 * Runs one deferred action against the object held in target, with the integer code choosing which
 * action, so a single Runnable class can be posted for many unrelated callbacks. Most codes
 * forward to one method or static helper of the target. A few do the work inline: hiding views,
 * restarting a looping animator, scheduling a background render of a painting view, and running
 * one pass of a priority download queue. Target and code are fixed at construction, so each run
 * repeats the same action.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.view.ItemClickCollectView
import com.norsalix.art.view.PaintingTaskView
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader
import com.smaato.sdk.rewarded.view.RewardedAdDelegate
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView
import com.smaato.sdk.richmedia.widget.RichMediaWebView
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.NetworkType as ConnectionType
import com.tonyodev.fetch2.exception.FetchException
import com.vungle.ads.internal.omsdk.OMInjector
import io.bidmachine.NetworkRegistry
import io.bidmachine.NetworkRegistryCallback
import io.bidmachine.media3.exoplayer.video.PlaybackVideoGraphWrapper
import io.bidmachine.media3.ui.PlayerControlView
import io.bidmachine.media3.ui.PlayerView
import io.bidmachine.util.network.NetworkRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable as RunningTask
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.internal.disposables.DisposableHelper as DisposableSlots
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import net.pubnative.lite.sdk.network.PNHttpClient
import net.pubnative.lite.sdk.network.PendingRequest
import net.pubnative.lite.sdk.views.PNAPIContentInfoView
import net.pubnative.lite.sdk.views.PNWebView

/**
 * Both fields are read-only, so posting the same instance again performs the same action on the
 * same receiver.
 */
class ActionRunnable(val target: Any, val action: Int) : Runnable {

    override fun run() {
        // Each branch casts target with as, so a code paired with a target of another type throws
        // ClassCastException when it runs, not when it is built. Any code not listed, including
        // negatives and values above 28, falls to the last branch and destroys a RichMediaWebView.
        when (action) {
            0 -> (target as MraidInteractor).handleVisibilityParamsCheck()
            1 -> com.inmobi.media.N.a(target as com.inmobi.media.N)
            2 -> (target as NativeAdViewModel).launchPrivacyUrl()
            3 -> NetworkRegistry.b(target as NetworkRegistryCallback)
            4 -> NetworkRequest.a(target as NetworkRequest)
            5 -> OMInjector.a(target as OMInjector)
            6 -> OMWebViewViewabilityTracker.a(target as OMWebViewViewabilityTracker)
            7 -> com.inmobi.media.P.b(target as com.inmobi.media.d)
            8 -> com.inmobi.media.P.a(target as com.inmobi.media.c)
            9 -> (target as PNAPIContentInfoView).closeLayout()
            10 -> PNHttpClient.a(target as PendingRequest)
            11 -> (target as PNWebView).destroy()
            // The rule tip must be an AppCompatImageView for this cast.
            12 -> {
                ((target as DailyFragment).binding.ruleTipView as AppCompatImageView).visibility = View.GONE
            }

            // Codes 13 and 14 share one branch. The animator in extra is started again unless
            // needRemove is set, so setting that flag before this runs keeps the animator from
            // restarting.
            13, 14 -> {
                val loop = target as TaskResultCallback
                if (!loop.needRemove) {
                    (loop.extra as ValueAnimator).start()
                }
            }

            15 -> {
                val view = target as ItemClickCollectView
                view.visibility = View.GONE
                view.resetAnimation()
            }

            16 -> {
                (target as PaintingTaskListActivity).hideLoadingView()
            }

            // The view's size, pan offset and scale are read once here. A later pan or zoom
            // therefore does not change the region this request renders.
            17 -> {
                val view = target as PaintingTaskView
                val renderer = view.renderer
                if (renderer != null) {
                    val width = view.width
                    val height = view.height
                    val offset = view.panOffset
                    val x = offset.x
                    val y = offset.y
                    val scale = view.scale
                    // A released or not-ready renderer gets no new task, but the view is still
                    // invalidated at the end, so it redraws with what it already has.
                    if (!renderer.isReleased && renderer.isReady()) {
                        // Cancel the previous render before scheduling a new one
                        val previousTask = renderer.renderTask
                        if (previousTask != null) {
                            (previousTask as RunningTask).dispose()
                        }
                        // The region work runs as a callable on the computation scheduler. Its
                        // result goes to DeliveringObserver, which holds the main-thread
                        // scheduler, and then to RenderResultObserver, which gets the same x, y
                        // and scale used for the request.
                        val regionTask = RenderRegionTask(renderer, scale, x, width, y, height)
                        val callable = CallableAdapter(regionTask, 28)
                        val scheduler = Schedulers.computation()
                        Intrinsics.checkNotNull(scheduler, "scheduler is null")
                        val mainScheduler = AndroidSchedulers.mainThread()
                        val resultObserver = RenderResultObserver(renderer, x, y, scale)
                        try {
                            val deliveringObserver = DeliveringObserver(resultObserver, mainScheduler)
                            try {
                                // The subscription is attached to the observer before the work is
                                // scheduled. The handle that scheduleDirect returns is then stored
                                // in subscription.task, so the subscription holds the handle of
                                // its own scheduled work.
                                val subscription = BackgroundSubscription(deliveringObserver)
                                deliveringObserver.attach(subscription)
                                val scheduled = scheduler.scheduleDirect { Observable.fromCallable(callable).subscribe(subscription) }
                                DisposableSlots.replace(subscription.task, scheduled)
                            } catch (e: NullPointerException) {
                                throw e
                            } catch (e: Throwable) {
                                Exceptions.throwIfFatal(e)
                                val wrapped: Throwable = NullPointerException("subscribeActual failed")
                                wrapped.initCause(e)
                                throw wrapped
                            }
                        } catch (e: NullPointerException) {
                            throw e
                        } catch (e: Throwable) {
                            throw NullPointerException("subscribeActual failed").initCause(e)
                        }
                    }
                }
                view.invalidate()
            }

            18 -> PlaybackVideoGraphWrapper.b(target as PlaybackVideoGraphWrapper)
            19 -> PlayerControlView.a(target as PlayerControlView)
            20 -> (target as PlayerView).invalidate()
            // One pass of the queue: take the pending downloads in prioritySort order, start those
            // whose network rule is met while the manager accepts work, lengthen the back-off when
            // none passed the network check, and schedule the next pass while the processor runs.
            21 -> {
                val processor = target as PriorityQueueProcessor
                if (processor.isRunning()) {
                    if (processor.downloadManager.canAcceptDownloads() && processor.isRunning()) {
                        // The pending list is read under processor.lock. A failure while reading
                        // gives an empty list, which leads to the back-off below instead of an
                        // exception.
                        val list: List<*> = synchronized(processor.lock) {
                            try {
                                processor.downloadProvider.store.getPendingSorted(processor.prioritySort)
                            } catch (e: Exception) {
                                emptyList<Any>()
                            }
                        }
                        // Stays true unless at least one download could be attempted
                        var shouldBackOff = true
                        // An empty list, or no network at all, skips the loop and leaves
                        // shouldBackOff true.
                        val noWork = list.isEmpty() || !AppUtils.isNetworkAvailable(processor.networkInfoProvider.context)
                        if (!noWork) {
                            val lastIndex = list.lastIndex
                            if (lastIndex >= 0) {
                                var index = 0
                                // Each turn re-checks that the manager accepts downloads and the
                                // processor is running, so the pass can stop before the list ends.
                                // It also stops after the item at lastIndex.
                                while (processor.downloadManager.canAcceptDownloads() && processor.isRunning()) {
                                    val download = list[index] as Download
                                    // Local server URLs skip the general network check and can
                                    // start with no network. For any other URL, losing the network
                                    // ends the pass.
                                    val isServerUrl = UrlUtils.isLocalServerUrl(download.url)
                                    if (!isServerUrl && !AppUtils.isNetworkAvailable(processor.networkInfoProvider.context) ||
                                        !processor.isRunning()
                                    ) {
                                        break
                                    }
                                    // A global type other than GLOBAL_OFF overrides each
                                    // download's own type. With the global type off, a download
                                    // set to GLOBAL_OFF counts as ALL. For example, global
                                    // WIFI_ONLY with a download set to ALL gives WIFI_ONLY.
                                    val networkType = if (processor.globalNetworkType != ConnectionType.GLOBAL_OFF) {
                                        processor.globalNetworkType
                                    } else if (download.networkType == ConnectionType.GLOBAL_OFF) {
                                        ConnectionType.ALL
                                    } else {
                                        download.networkType
                                    }
                                    val context = processor.networkInfoProvider.context
                                    // The result is true only for WIFI_ONLY on a connected active
                                    // network of type code 1, UNMETERED on a network not reported
                                    // as metered, or ALL with any network available. Every other
                                    // case gives false.
                                    val networkAvailable = run {
                                        if (networkType == ConnectionType.WIFI_ONLY) {
                                            val connectivityManager =
                                                context.getSystemService("connectivity") as ConnectivityManager
                                            val activeNetworkInfo = connectivityManager.activeNetworkInfo
                                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected &&
                                                activeNetworkInfo.type == 1
                                            ) {
                                                return@run true
                                            }
                                        }
                                        if (networkType == ConnectionType.UNMETERED) {
                                            val connectivityManager =
                                                context.getSystemService("connectivity") as ConnectivityManager
                                            if (!connectivityManager.isActiveNetworkMetered) {
                                                return@run true
                                            }
                                        }
                                        networkType == ConnectionType.ALL && AppUtils.isNetworkAvailable(context)
                                    }
                                    // The listener hears onWaitingForNetwork whenever the rule
                                    // fails, even for a local server URL that still goes on to
                                    // start below.
                                    if (!networkAvailable) {
                                        (processor.callbacks.listener as QueueListener).onWaitingForNetwork(download)
                                    }
                                    if (isServerUrl || networkAvailable) {
                                        if (!processor.downloadManager.isDownloading(download.id) && processor.isRunning()) {
                                            val manager = processor.downloadManager
                                            // Everything under manager.lock works as follows. A
                                            // closed manager throws FetchException. An id already
                                            // active, or a full queue with activeCount at
                                            // concurrentLimit, is only logged. Otherwise the count
                                            // rises, the id is registered in activeTasks and in
                                            // the registry map under its own lock, and a
                                            // TaskRunner goes to the executor if one exists and is
                                            // not shut down.
                                            synchronized(manager.lock) {
                                                if (manager.isClosed) {
                                                    throw FetchException("DownloadManager is already shutdown.")
                                                }
                                                if (manager.activeTasks.containsKey(download.id)) {
                                                    manager.logger.debug("DownloadManager already running download $download")
                                                } else if (manager.activeCount >= manager.concurrentLimit) {
                                                    manager.logger.debug(
                                                        "DownloadManager cannot init download $download because the download queue is full"
                                                    )
                                                } else {
                                                    manager.activeCount++
                                                    manager.activeTasks.put(download.id, null)
                                                    val registry = manager.taskRegistry
                                                    val id = download.id
                                                    synchronized(registry.primary) {
                                                        (registry.secondary as LinkedHashMap<Int, Any?>).put(id, null)
                                                    }
                                                    val executor = manager.executor
                                                    if (executor != null && !executor.isShutdown) {
                                                        executor.execute(TaskRunner(2, download, manager))
                                                    }
                                                }
                                            }
                                        }
                                        // Any download that passed the network check clears the
                                        // back-off, even one already running or refused because
                                        // the queue was full.
                                        shouldBackOff = false
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                        }
                        if (shouldBackOff) {
                            // The back-off starts at 500 ms, jumps to 60000 ms on its first
                            // increase, then doubles: 500, 60000, 120000, 240000. The log uses
                            // whole minutes, so 60000 prints as 1.
                            processor.backoffTime = if (processor.backoffTime == 500L) 60000L else processor.backoffTime * 2L
                            val minutes = TimeUnit.MILLISECONDS.toMinutes(processor.backoffTime)
                            processor.logger.debug("PriorityIterator backoffTime increased to $minutes minute(s)")
                        }
                    }
                    // The next pass is scheduled whenever the processor still runs, whether or not
                    // the manager accepted downloads this time.
                    if (processor.isRunning()) {
                        processor.scheduleNext()
                    }
                }
            }

            22 -> {
                val owner = target as ProcessLifecycleOwner
                // ON_PAUSE is dispatched only when no activity is resumed, and doing so marks the
                // pause sent; ON_STOP needs no activity started and the pause sent, so it never
                // fires before the pause. The owner's own (module-internal) steps do both.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                owner.dispatchPauseIfNeeded()
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                owner.dispatchStopIfNeeded()
            }

            23 -> com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner.c(
                target as com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner
            )
            24 -> {
                (target as AddingDiamondHost).tvAddingDiamondView.visibility = View.GONE
            }

            25 -> (target as DeferredWork).perform()
            26 -> RewardedAdDelegate.n(target as RewardedAdDelegate)
            27 -> (target as RewardedCsmAdLoader).loadAd()
            28 -> RichMediaAdContentView.h(target as RichMediaAdContentView)
            else -> (target as RichMediaWebView).destroy()
        }
    }
}
