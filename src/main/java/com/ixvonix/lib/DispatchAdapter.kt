/*
 * Routes callbacks from many unrelated single-method interfaces through one object that holds a
 * target and an integer kind. Methods that serve several roles switch on kind and cast target to
 * the type that branch expects. The other methods ignore kind and cast target directly. Most
 * branches simply forward the call and its argument to a method on, or taking, the target. A
 * target that does not match the branch it reaches fails with a ClassCastException at the cast.
 * The object keeps no state beyond its two immutable fields, so calls need no particular order.
 */
package com.ixvonix.lib

import android.content.Intent
import android.os.Environment
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewGroup

import androidx.arch.core.util.Function
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.activity.ThemeDetailActivity
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.ThemeInfo
import com.smaato.sdk.core.ub.AdMarkup
import com.smaato.sdk.core.ub.UbCache
import com.smaato.sdk.core.ub.UbId
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.buildlight.VastResult
import com.smaato.sdk.video.vast.model.Tracking
import com.smaato.sdk.video.vast.tracking.VastEventTracker
import com.unity3d.services.core.webview.WebView
import com.zmaticoo.sdk.video.guava.gc

import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.extractor.text.CuesWithTiming
import io.bidmachine.media3.extractor.text.SubtitleExtractor
import io.bidmachine.nativead.view.VideoPlayerActivity
import io.bidmachine.utils.lazy.LazyValue

import java.io.File
import java.io.IOException
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

import net.pubnative.lite.sdk.TopicManager
import net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel
import net.pubnative.lite.sdk.provider.TopicProvider
import net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel
import net.pubnative.lite.sdk.vpaid.CloseButtonListener

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.asFactory

/**
 * Shared callback adapter; [kind] selects which behaviour runs against [target].
 */
class DispatchAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : ObserverHandle, Consumer<Any?>, OnApplyWindowInsetsListener, CompletableAction,
    SwipeRefreshLayout.OnRefreshListener, InfoSource<Any?>, TopicProvider.Callback, Predicate<Any?>,
    GuardedBlock<Any?>, EventListener.Factory, Continuation<Any?, Any?>, CloseButtonListener,
    NonNullConsumer<Any?>, VideoFrameReleaseHelper.DisplayHelper.Listener, LazyValue<Any?>,
    OnCompleteListener<Any?>, com.zmaticoo.sdk.video.guava.we, Function<Any?, Any?>,
    com.zmaticoo.sdk.video.guava.b2, gc {

    /**
     * Builds a kind 0 adapter whose target must really be a SnapshotApplyObserver; any other
     * function fails the cast here. dispose later removes that same observer from the snapshot
     * observer list.
     */
    constructor(observer: Function2<Any?, Any?, Any?>) : this(observer as SnapshotApplyObserver, 0)

    /**
     * Ignores kind and forwards the argument to the target's a method.
     */
    override fun a_6(o: Any?): Any? {
        return (this.target as com.zmaticoo.sdk.video.guava.cc).a(o as com.zmaticoo.sdk.video.guava.tp)
    }

    /**
     * Kind 1 hands the cues to SubtitleExtractor.a and kind 2 to a CueReceiver. Every other kind,
     * including 0, enqueues a VastResult. For a bounded queue that is full, BlockingQueue.add
     * throws IllegalStateException instead of waiting.
     */
    override fun accept(value: Any?) {
        when (this.kind) {
            1 -> {
                SubtitleExtractor.a(this.target as SubtitleExtractor, value as CuesWithTiming)
            }
            2 -> {
                val timing = value as CuesWithTiming
                (this.target as CueReceiver).onCues(timing)
            }
            else -> {
                (this.target as BlockingQueue<Any?>).add(value as VastResult)
            }
        }
    }

    /**
     * Only kind 26 goes to the ad response handler. Every other kind, including 0, goes to the b7
     * target's n1.
     */
    override fun apply(input: Any?): Any? {
        if (this.kind != 26) {
            return com.applovin.impl.b7.n1(
                this.target as com.applovin.impl.b7, input as com.applovin.impl.v4)
        } else {
            return com.applovin.impl.sdk.ad.b.z(
                this.target as AdResponseHandler, input as com.applovin.impl.v4)
        }
    }

    // Copies the finished task's animated GIF into the public Downloads folder.
    @Throws(IOException::class)
    override fun subscribe(emitter: CompletionEmitter) {
        // The start time is taken before any file work, so the logged duration covers the lookup
        // and the copy.
        val startTime = System.currentTimeMillis()
        val activity = this.target as TaskFinishedWithRecommendListActivity
        val task = activity.paintingTask
        // With no painting task the emitter gets a NullPointerException through onError, and
        // nothing is copied.
        if (task != null) {
            val animGif = PaintingTask.getAnimGif(activity, task.id)
            val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // The destination is named after the task id, so task id 42 becomes Downloads/42.gif.
            // An IOException from the copy propagates out, so onComplete is never called.
            ImageSaver.copyFile(File(animGif), File(downloads, "${task.id}.gif"))
            val message = "downloadGif take " + (System.currentTimeMillis() - startTime) + " ms"
            // Only the log line depends on the debug flag; the duration string is built either
            // way.
            if (LogConfig.isDebugEnabled.invoke()) {
                Log.d("TaskFinishedWithRecommendListActivity", message)
            }
            emitter.onComplete()
        } else {
            emitter.onError(NullPointerException("paintingTask is Null"))
        }
    }

    /**
     * asFactory wraps the target listener in a factory that returns that same listener for every
     * call, so all calls share one EventListener instance.
     */
    override fun create(call: Call): EventListener {
        return (target as EventListener).asFactory().create(call)
    }

    /**
     * Kind 3 moves a close icon clear of the status area. Every other kind delegates to the
     * WebView helper.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val target = this.target
        when (kind) {
            3 -> {
                // The integer argument is the inset type mask passed to getInsets, and only its
                // top edge is used.
                val systemInsets = insets.getInsets(135)
                val top = systemInsets.top
                // A zero top inset leaves the layout untouched, but the insets are still reported
                // as consumed.
                if (top != 0) {
                    val ivClose = (target as CloseableScreen).ivClose
                    val layoutParams = ivClose.layoutParams as ViewGroup.MarginLayoutParams
                    // The margin is only ever raised. A margin of 16 with a top inset of 48
                    // becomes 48, while a margin of 60 stays 60.
                    if (layoutParams.topMargin < top) {
                        layoutParams.topMargin = top
                    }
                    // Assigning the params back makes the view request a new layout, so the
                    // changed margin takes effect.
                    ivClose.layoutParams = layoutParams
                }
                // Returning CONSUMED stops these insets from being dispatched further down the
                // view tree.
                return WindowInsetsCompat.CONSUMED
            }
            else -> return WebView.a(target as WebView, v, insets)
        }
    }

    /**
     * Removes this observer from the global apply-observer list, holding the lock object
     * SnapshotKt.c.
     */
    override fun dispose() {
        val observer = this.target as SnapshotApplyObserver
        synchronized(SnapshotKt.c) {
            // minus builds a new list without the first matching entry, and that list replaces the
            // old reference. Code still holding the old list keeps an unchanged copy. If the
            // observer was added twice, one entry remains.
            SnapshotKt.h = (SnapshotKt.h as Iterable<Any?>) - observer
        }
    }

    /**
     * Passes the target straight to the receiver, so a null target delivers null.
     */
    override fun fillInfo(receiver: InfoReceiver<Any?>) {
        receiver.receive(this.target as ThemeInfo?)
    }

    /**
     * Each branch works inside its own database transaction. endTransaction sits in finally, so if
     * setTransactionSuccessful was not reached, the work is rolled back and the exception
     * propagates.
     */
    override fun execute(): Any? {
        val target = this.target
        when (this.kind) {
            9 -> {
                val store = target as EventStore
                // The builder starts with empty fields. The StoreCallback is given the map and the
                // builder to fill while readCursor walks the dropped-event rows.
                val builder = MetricsBuilder(6, false)
                builder.timeWindow = null
                builder.logSourceMetrics = ArrayList<Any?>()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val metricsByLogSource = HashMap<Any?, Any?>()
                val database = store.getDb()
                database.beginTransaction()
                val metrics: UploadMetrics
                try {
                    metrics = EventStore.readCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        StoreCallback(store, metricsByLogSource, builder, 17)
                    ) as UploadMetrics
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            10 -> {
                val store = target as EventStore
                // Events strictly older than the cutoff are expired. With a time of 1,000,000 ms
                // and a clean-up age of 600,000 ms, rows with timestamp_ms below 400,000 go.
                val cutoff = store.wallClock.time - store.config.eventCleanUpAge
                val database = store.getDb()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        // Counts are recorded as dropped for each transport before the rows are
                        // deleted, so the metrics match what the delete removes.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // The delete reuses the same cutoff argument, and its count of removed rows is
                    // what this branch returns.
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            11 -> {
                val store = (target as UploadScheduler).metricsStore as EventStore
                val database = store.getDb()
                database.beginTransaction()
                try {
                    // Clears every dropped-event count, then stamps the current wall-clock time as
                    // the last metrics upload. Both happen in one transaction, so neither lands
                    // without the other.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.time
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Reads the distinct transport contexts that still have at least one stored event,
                // and schedules each one.
                val rescheduler = target as PendingWorkRescheduler
                val database = (rescheduler.store as EventStore).getDb()
                database.beginTransaction()
                val contexts: List<*>
                try {
                    contexts = EventStore.readCursor(
                        database.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()
                        ),
                        CursorCallback(8)
                    ) as List<*>
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Scheduling happens after the transaction has ended, so the scheduler is never
                // called while the database transaction is held open.
                for (context in contexts) {
                    rescheduler.scheduler.schedule(context as TransportInfo, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Ignores kind and returns whatever the video player helper produces for the target activity.
     */
    override fun get(): Any? {
        return VideoPlayerActivity.a(target as VideoPlayerActivity)
    }

    /**
     * Kind 15 notifies the interstitial view model. Every other kind notifies the rewarded one.
     */
    override fun onCloseButtonVisible() {
        when (kind) {
            15 -> VastInterstitialViewModel.d(target as VastInterstitialViewModel)
            else -> VastRewardedViewModel.d(target as VastRewardedViewModel)
        }
    }

    /**
     * The task's outcome is never read, so success, failure and cancellation all take the same
     * branch. Kind 20 releases the wake lock tied to the intent, and kind 22 sets a null result.
     * Every other kind cancels the future without interrupting it if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            20 -> WakeLockHelper.releaseWakeLock(target as Intent)
            22 -> (target as ResultSignal).completionSource.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)
    }

    /**
     * The refreshing flag is set before refreshModule runs, so the activity already sees itself as
     * refreshing while the reload starts.
     */
    override fun onRefresh() {
        val activity = this.target as ThemeDetailActivity
        activity.isRefreshing = true
        activity.refreshModule()
        EventLogger.logEvent("NoData_Refresh_onCreate")
    }

    /**
     * Forwards the topic list unchanged, including a null list.
     */
    override fun onResult(topics: List<Any?>?) {
        TopicManager.a(this.target as TopicManager, topics)
    }

    /**
     * Kind 8 asks UbCache.b, with the target as a UbId. Every other kind asks VastEventTracker.b.
     */
    override fun test(value: Any?): Boolean {
        if (kind != 8) {
            return VastEventTracker.b(
                this.target as VastEventTracker, value as Tracking)
        } else {
            return UbCache.b(
                this.target as UbId, value as AdMarkup)
        }
    }

    /**
     * Counts the latch down whatever the task's result, so waiters are released even after a
     * failure. Null is returned as the continuation value.
     */
    override fun then(task: Task<Any?>): Any? {
        (this.target as CountDownLatch).countDown()
        return null
    }

    override fun a(w: com.zmaticoo.sdk.video.guava.w1?) {
        (this.target as com.zmaticoo.sdk.video.guava.c7).a(w)
    }

    override fun a(o: Any?) {
        com.zmaticoo.sdk.video.exo.a0.a(
            this.target as com.zmaticoo.sdk.video.exo.i1, o as com.zmaticoo.sdk.video.exo.z1)
    }
}
