/*
 * Bundles many unrelated roles into one class: an integer type code plus two untyped slots,
 * primary and secondary, whose contents depend on which constructor built the instance. Each
 * interface method casts those slots to the types its role expects, so an instance should only
 * receive the calls that match how it was constructed; a mismatched call ends in
 * ClassCastException. Roles include ad and unlock callbacks for painting screens, a bitmap memory
 * cache with a weak overflow cache, stack-trace trimming, Reed-Solomon error-correction encoding
 * with a growing generator cache, JSON persistence of an installation record, and lazy lookup of
 * transport backend factories from service metadata. Some methods, such as onSaved, onWatchAd,
 * onSuccess and get(), branch on the type code to choose between slot layouts.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.BaseBundle
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.View

import androidx.activity.ComponentActivity
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import coil.memory.MemoryCache

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.activity.ModuleDetailActivity
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.updateRealFrom
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import zendesk.core.MediaFileResolver

/**
 * Implementing every listener in one class lets one instance be passed wherever any of these
 * interfaces is wanted. The methods themselves do not check that the slots fit, so each caller
 * must pair an instance only with the interface its constructor prepared.
 */
class TaskNode : StartListener, MaxAdListener, ImageMemoryCache, ObjectProvider, StackTraceTrimmer, UnlockListener,
    AdDialogListener, ResultListener, SaveListener, SourceReader, TaskActionListener, Continuation<Any?, Any?>,
    Callback {

    /**
     * Set once by the constructor. Several constructors fix it (6, 8, 9, 15, 19, 20, 24, 25, 27,
     * 28). Methods such as onMoreClick, onSaved, onClose, onWatchAd, onSuccess and get() compare
     * it against 3, 4, 5, 12, 13 or 16 to pick a slot layout.
     */
    val type: Int
    /**
     * Mutable, because getDataFile and getBackendFactory fill these slots lazily after
     * construction; until then a null value means "not computed yet".
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * General-purpose constructor: the caller is responsible for storing slot values whose types
     * match the methods that will later be called on this type code.
     */
    constructor(type: Int, primary: Any?, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The flag is not stored, and both slots stay null, so only the type code carries information
     * for instances built this way.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Type 28 keeps a pending-key map in secondary; then() on another TaskNode removes keys from
     * this map while holding this instance as its lock.
     */
    constructor(executor: ThreadPoolExecutor) {
        type = 28
        this.secondary = ArrayMap<Any, Any>(0)
        this.primary = executor
    }

    /**
     * Type 21 prepares pop-view coordination state, type 22 prepares an observable id set, and any
     * other code gets two counters starting at zero.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            21 -> {
                primary = ArrayList<PopViewEntry>()
                val popState = PopState()
                // Starts out not popping, so the first popViewsUpTo call is not blocked by this
                // flag.
                popState.isPopping = false
                secondary = popState
            }

            22 -> {
                // LinkedHashSet keeps insertion order and ignores duplicates. addId and removeId
                // publish this same set instance to the LiveData in secondary.
                this.primary = LinkedHashSet<String>()
                this.secondary = MutableLiveData<Set<String>>()
            }

            else -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
        }
    }

    /**
     * Type 8: primary holds the ordered trimmers tried first by trim(), and secondary holds the
     * FixedSizeTrimmer applied last when the trace is still too long.
     */
    constructor(trimmers: Array<StackTraceTrimmer>) {
        type = 8
        primary = trimmers
        secondary = FixedSizeTrimmer(18)
    }

    /**
     * Type 25: the generator cache is seeded with the constant polynomial 1, so generators[d] is
     * the generator of degree d and encode() can extend the list one degree at a time.
     */
    constructor(field: GaloisField) {
        type = 25
        primary = field
        secondary = ArrayList<FieldPolynomial>().apply {
            add(FieldPolynomial(field, intArrayOf(1)))
        }
    }

    /**
     * Type 27 has the same slot layout as the ThreadPoolExecutor constructor, so then() works with
     * either kind of owner.
     */
    constructor(executor: ExecutorService) {
        type = 27
        this.secondary = ArrayMap<Any, Any>(0)
        this.primary = executor
    }

    constructor(source: ComponentSource) {
        type = 20
        this.secondary = HashMap<Any, Any>()
        this.primary = source
    }

    /**
     * Type 24: secondary is the size-bounded strong cache, and primary is the weak cache that
     * takes bitmaps too large for the LRU (see put).
     */
    constructor(maxSize: Int, c: WeakBitmapCache) {
        type = 24
        primary = c
        secondary = BitmapLruCache(maxSize, this)
    }

    /**
     * Type 19: primary stays null until getDataFile first resolves the data file path.
     */
    constructor(app: AppHandle) {
        type = 19
        this.secondary = app
    }

    /**
     * Type 6: the null secondary means the backend name map has not been read yet;
     * getBackendFactory fills it on the first call.
     */
    constructor(context: Context) {
        type = 6
        secondary = null
        primary = context
    }

    /**
     * Type 9: childFragmentManager is accepted but not stored; only the activity and the task
     * brief are kept for the unlock and ad callbacks.
     */
    constructor(activity: ModuleDetailActivity?, taskBrief: PaintingTaskBrief?, childFragmentManager: FragmentManager?) {
        type = 9
        this.primary = activity
        this.secondary = taskBrief
    }

    /**
     * Type 15: the url in primary is the fallback that onFailure and onResponse pass to the
     * callback in secondary.
     */
    constructor(callback: RedirectHandler, url: String) {
        type = 15
        this.secondary = callback
        this.primary = url
    }

    private fun noOp() {
        // no-op
    }

    private fun noOpAlt() {
        // no-op
    }

    /**
     * Observers are notified only when the id was actually present. The published value is the
     * same mutable set, and MutableLiveData.value must be set on the main thread.
     */
    fun removeId(id: String) {
        (primary as LinkedHashSet<String>).apply {
            if (remove(id)) {
                (secondary as MutableLiveData<Set<String>>).value = this
            }
        }
    }

    /**
     * primary must hold a Messenger. A RemoteException from a dead target process propagates to
     * the caller.
     */
    @Throws(RemoteException::class)
    fun send(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        // Message.obtain reuses a pooled message instead of allocating a new one. arg1 is fixed at
        // 1 for every message sent through here.
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        message.data = bundle
        message.replyTo = replyTo
        (primary as Messenger).send(message)
    }

    /**
     * Starting from the given container's position in the registered list, pops at most one
     * later-or-equal entry. While a pop is in progress, the isPopping flag and the shared
     * PopViewCounter block further pops until decrementCounter releases them.
     */
    fun popViewsUpTo(popViewsContainer: PopViewsContainer, isAnimated: Boolean) {
        val mapEntryData = secondary as PopState
        // Re-entry guard: a second request arriving before the first pop completes is dropped
        // rather than queued.
        if (mapEntryData.isPopping) return
        val viewsContainers = primary as ArrayList<PopViewEntry>

        val index = viewsContainers.indexOfFirst {
            it.container == popViewsContainer
        }
        // A container that was never registered makes the call do nothing.
        if (index == -1) return

        // Don't execute while another pop is still pending
        if (PopViewCounter.count > 0) {
            return
        }

        // subList is a live view, but sortedWith copies it into a new list, so the registration
        // order in primary is left unchanged.
        val viewsContainersToCheck = viewsContainers.subList(index, viewsContainers.size)
        for (viewContainer in viewsContainersToCheck.sortedWith(IndexedComparator(14))) {

            // The first entry in comparator order whose handler agrees to pop wins. If none can
            // pop, neither the flag nor the counter changes.
            if (viewContainer.handler.canPop()) {

                // remember interaction
                mapEntryData.isPopping = true

                // increment counter
                PopViewCounter.count++

                viewContainer.handler.pop()
                // Only one pop is started per call; decrementCounter must run once that pop
                // finishes, or later calls stay blocked.
                break
            }
        }

    }

    /**
     * Appends up to length bytes into the ByteArray in primary, starting at offset secondary[0],
     * then advances that offset by the bytes actually read. Example: offset 10 and length 5, with
     * reads of 3 then 2, leaves the offset at 15. On early end of stream only the bytes read are
     * counted. The array needs room for offset + length bytes or the read throws
     * IndexOutOfBoundsException.
     */
    @Throws(IOException::class)
    override fun readFrom(source: InputStream, length: Int) {
        val offset = secondary as IntArray
        try {
            var total = 0
            while (total < length) {
                val read = source.read(primary as ByteArray, offset[0] + total, length - total)
                if (read < 0) break
                total += read
            }
            offset[0] += total
        } finally {
            // The stream is closed in finally, so the source is released even when a read throws.
            source.close()
        }
    }

    /**
     * Whatever the type code, the error switches the TaskListFragment in secondary to its empty
     * view.
     */
    override fun onError(error: Throwable) {
        when (type) {
            16 -> (secondary as TaskListFragment).showEmptyView(true)
            else -> (secondary as TaskListFragment).showEmptyView(true)
        }
    }

    /**
     * Only type 12 reacts; it opens the task list through startActivitySafely, which skips the
     * launch if createIntent returns null.
     */
    override fun onMoreClick() {
        if (type == 12) {
            val activity = secondary as Activity
            startActivitySafely(activity, PaintingTaskListStarter.createIntent(activity, "", 12, null))
        }
    }

    /**
     * Only the strong LRU is consulted; a miss there returns null without checking the weak cache
     * in primary.
     */
    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        val entry = (secondary as BitmapLruCache).get(key)
        return if (entry != null) MemoryCache.Value(entry.bitmap, entry.extras) else null
    }

    /**
     * allocationByteCount is compared with maxSize() in the same units. A bitmap larger than the
     * whole LRU capacity would evict everything and still not fit, so it goes to the weak cache
     * instead.
     */
    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = bitmap.allocationByteCount
        val cache = secondary as BitmapLruCache
        if (size <= cache.maxSize()) {
            cache.put(key, CacheEntry(bitmap, extras, size))
        } else {
            // Removing any older LRU entry for this key keeps get() from returning an outdated
            // bitmap after the new one went to the weak cache.
            cache.remove(key)
            (primary as WeakBitmapCache).set(key, bitmap, extras, size)
        }
    }

    /**
     * Type 13 ends a painting screen's save-and-exit: a failed save is logged and sent to
     * Crashlytics as a non-fatal exception, and then the activity is cleaned up and finished
     * whether or not the save succeeded. Other types request a sync of the "type_my_work" data and
     * then forward the result to the wrapped SaveListener.
     */
    override fun onSaved(success: Boolean) {
        if (type == 13) {
            (secondary as PaintingTaskActivity).apply {
                if (!success) {
                    val taskId = (primary as PaintingTask).id
                    val factory = saveFactory
                    val message =
                        "PTA saveAndExit disk save reported failure id=${taskId} facN=${factory == null} fr=${factory?.isFileReady()}"
                    PaintingTaskActivity.log(message)
                    val ex = RuntimeException(message)
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
                // Clearing isRequesting before cleanUp and finish happens on both the success and
                // the failure path.
                isRequesting = false
                cleanUp()
                finish()
            }
        } else {
            val saver = primary as MyWorkSaver
            // The sync is requested before forwarding, and it is requested even when success is
            // false.
            SyncHelper.requestSync(saver.context, "type_my_work")
            (secondary as SaveListener).onSaved(success)
        }

    }

    /**
     * Rewarded ads are never offered to premium users; otherwise RewardAdManager decides. The
     * non-rewarded path checks only the ad ticket and does not look at premium state.
     */
    override fun shouldShowAd(rewarded: Boolean): Boolean {
        val mActivity = primary as ModuleDetailActivity
        return if (rewarded) {
            if (!PremiumState.active) RewardAdManager.canShowAd(mActivity, TaskListFragment.adScenes) else false
        } else {
            ModuleDetailActivity.canUseAdTicket(mActivity)
        }
    }

    /**
     * Builds a new service object on each call from the two providers in the slots. Types 3 and 4
     * pair a bound provider with a cached provider; type 5 and every other type take the context
     * from a ContextModule.
     */
    override fun get(): Any {
        return when (type) {
            3 -> {
                val service = (primary as BoundProvider).get() as CoreService
                val client = (secondary as CachedProvider).get() as CoreClient
                CoreServiceBundle(service, client)
            }

            4 -> {
                val resolver = (primary as BoundProvider).get() as MediaFileResolver
                val executor = (secondary as CachedProvider).get() as ExecutorService
                MediaResolverService(resolver, executor)
            }

            5 -> {
                val context = (primary as ContextModule).context as Context
                (secondary as DependencyProvider).get()
                ContextService(context)
            }

            else -> {
                val context = (primary as ContextModule).context as Context
                val config = (secondary as ServiceProvider).get()
                ConfiguredContextService(context, config as ServiceConfig)
            }
        }
    }

    /**
     * Traces up to 1024 frames are returned as is. Longer traces go through the first
     * SECONDARY_PROCESSORS_LIMIT trimmers in primary, and the FixedSizeTrimmer runs only if the
     * result is still too long. Example: a 3000-frame trace that the first trimmer reduces to 900
     * frames is returned as those 900; if it comes back as 1500, the fixed-size trimmer gets the
     * final say. The primary array must hold at least one trimmer.
     */
    override fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Ensure the stack trace fits within the maximum length
        if (stackTrace.size <= MAX_STACK_TRACE_LENGTH) {
            return stackTrace
        }

        val processors = primary as Array<StackTraceTrimmer>
        var currentStackTrace = stackTrace
        for (i in 0 until SECONDARY_PROCESSORS_LIMIT) {
            val processor = processors[i]
            if (currentStackTrace.size > MAX_STACK_TRACE_LENGTH) {
                currentStackTrace = processor.trim(stackTrace)
            } else {
                break
            }
        }

        // Apply final processor if stack trace is still too long
        return if (currentStackTrace.size > MAX_STACK_TRACE_LENGTH) {
            (secondary as FixedSizeTrimmer).trim(currentStackTrace)
        } else {
            currentStackTrace
        }
    }

    /**
     * Rewarded requests show a reward ad only for non-premium users and otherwise do nothing.
     * Non-rewarded requests show an interstitial to non-premium users and fall back to a reward ad
     * for premium users, matching onUnlockTask.
     */
    override fun showUnlockAd(rewarded: Boolean) {
        val mActivity = primary as ModuleDetailActivity

        when {
            rewarded -> {
                if (!PremiumState.active) {
                    RewardAdManager.showAd(
                        "unlock",
                        mActivity,
                        TaskListFragment.adScenes
                    )
                }
            }

            else -> {
                if (!PremiumState.active) {
                    InterstitialHelper.showInterstitial(mActivity, "unlock")
                } else {
                    RewardAdManager.showAd(
                        "unlock",
                        mActivity,
                        TaskListFragment.adScenes
                    )
                }
            }
        }
    }

    /**
     * Adding an id that is already present changes nothing and sends no LiveData update.
     */
    fun addId(id: String) {
        (primary as LinkedHashSet<String>).apply {
            if (add(id)) {
                (secondary as MutableLiveData<Set<String>>).value = this
            }
        }
    }

    /**
     * Releases the lock taken by popViewsUpTo. The shared counter is never taken below zero, so
     * extra calls are harmless.
     */
    fun decrementCounter() {
        // Decrement the counter
        if (PopViewCounter.count > 0) {
            PopViewCounter.count--
        }

        // Clear the popping flag once no pop is pending
        if (PopViewCounter.count == 0) {
            // The flag is cleared only once no pop is pending, which lets popViewsUpTo run again.
            val popState = secondary as PopState
            if (popState.isPopping) {
                popState.isPopping = false
            }
        }
    }

    /**
     * The brief is saved as the activity's pendingTask before the subscription screen opens under
     * request code 104, so it is still available when that result comes back.
     */
    override fun onUnlockAll() {
        val b = secondary as PaintingTaskBrief
        val activity = primary as ModuleDetailActivity
        activity.pendingTask = b
        val i: Intent? = SubscribeIntents.create(activity, false, null, null, "unlock_all", 0x38)
        startActivityForResultSafely(activity, i, 104)
    }

    /**
     * Each call creates a fresh scope with its own Job, not tied to any lifecycle, and runs
     * AdLoadTask on the IO dispatcher with the name from primary and the listener from secondary.
     */
    override fun start() {
        val scope = CoroutineScope(Job())
        val listener = secondary as AdLoadListener
        val name = primary as String
        scope.launch(Dispatchers.IO, block = AdLoadTask(name, listener, null))
    }

    /**
     * Type 12 ignores the close. Other types refresh the PaintingTaskActivity in secondary before
     * the view-model access below.
     */
    override fun onClose() {
        if (type == 12) {
            return
        } else {
            val activity = secondary as PaintingTaskActivity
            activity.refreshState()
            // Fails fast if the view model is not initialized yet
            activity.paintingViewModel
        }
    }

    /**
     * Same premium split as showUnlockAd: rewarded unlocks need a non-premium user, and
     * non-rewarded unlocks use the interstitial path for non-premium users and the reward video
     * for premium users.
     */
    override fun onUnlockTask(rewarded: Boolean) {
        val taskBrief = secondary as PaintingTaskBrief
        val mActivity = primary as ModuleDetailActivity

        when {
            rewarded -> {
                if (!PremiumState.active) {
                    mActivity.unlockByRewardVideo(mActivity, taskBrief)
                }
            }

            else -> {
                if (!PremiumState.active) {
                    mActivity.unlockByAdMob(mActivity, taskBrief)
                } else {
                    mActivity.unlockByRewardVideo(mActivity, taskBrief)
                }
            }
        }
    }

    /**
     * The nullable cast means an instance with no AdEventListener in primary silently skips the
     * forwarding.
     */
    override fun onAdClicked(ad: MaxAd) {
        (primary as AdEventListener?)?.onClicked()
    }

    /**
     * Display failures and load failures both reach the same onFailed callback as
     * error.toString().
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        (primary as AdEventListener?)?.onFailed(error.toString())
    }

    override fun onAdDisplayed(ad: MaxAd) {
        (primary as AdEventListener?)?.onShown()

        // The impression is recorded only when the interstitial still has an activity attached;
        // secondary must hold the InterstitialAdLoader for this call.
        val activity = (secondary as InterstitialAdLoader).interstitialAd.activity
        activity?.let {
            ImpressionTracker.recordImpression(it, AdType.INTERSTITIAL)
        }

    }

    override fun onAdHidden(ad: MaxAd) {
        (primary as AdEventListener?)?.onHidden()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        (primary as AdEventListener?)?.onFailed(error.toString())
    }

    override fun onAdLoaded(ad: MaxAd) {
        (primary as AdEventListener?)?.onLoaded(ad)
    }

    /**
     * Any network failure falls back to the original url held in primary.
     */
    override fun onFailure(call: Call, e: IOException) {
        (secondary as (String) -> Unit).invoke(primary as String)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response after the header is read. Example: a redirect carrying
        // "Location: x" yields x, while a response without that header yields the original url.
        val location = response.use { it.header("Location") }
        (secondary as (String) -> Unit).invoke(location ?: primary as String)
    }

    /**
     * Marks each brief as collected when its id is in the result, then hands the list to the
     * fragment's adapter. Example: collected ids {a, c} with briefs a, b, c give isCollect 1, 0,
     * 1. Type 16 submits the whole PagedList; other types submit only the collected briefs.
     */
    override fun onSuccess(result: Any?) {
        if (type == 16) {
            val collectResult = result as CollectResult
            val tasks = primary as PagedList<PaintingTaskBrief>
            val iterator = tasks.iterator()
            while (iterator.hasNext()) {
                val brief = iterator.next()
                brief.isCollect = if (collectResult.collectedIds.contains(brief.id)) 1 else 0
            }

            val fragment = secondary as TaskListFragment
            val adapter = fragment.mPaintingTaskAdapter
            for (brief in tasks) {
                // Every brief gets its source type and name from the fragment before submission.
                brief.updateRealFrom(fragment.sourceType(), fragment.sourceName())
            }
            adapter.submitTasks(tasks)
            // On the initial load, targetTaskId is cleared when the first brief is already the
            // target.
            if (fragment.mPaintingTaskAdapter.isInitialLoad()) {
                val first = tasks.firstOrNull() as PaintingTaskBrief?
                if (first?.id == fragment.targetTaskId) {
                    fragment.targetTaskId = null
                }
            }
            fragment.showEmptyView(false)
            fragment.rootView?.post(ListRunnable(3, fragment, tasks))
        } else {
            val favouriteTaskIDs = (result as CollectResult).collectedIds
            for (brief in primary as List<PaintingTaskBrief>) {
                brief.isCollect = if (favouriteTaskIDs.contains(brief.id)) 1 else 0
            }

            val list = primary as List<PaintingTaskBrief>
            val favList = mutableListOf<PaintingTaskBrief>()
            // favList keeps the list order and contains only briefs just marked with isCollect ==
            // 1.
            list.forEach { if (it.isCollect == 1) favList.add(it) }

            val fragment = secondary as TaskListFragment

            fragment.mPaintingTaskAdapter.submitCollected(favList)
            // The delayed runnable fires 1000 ms later on the fragment's root view, and nothing is
            // posted if rootView is null.
            fragment.rootView?.postDelayed(DelayedListRunnable(10, fragment, favList), 1000L)

            fragment.rootView?.post(FragmentRunnable(fragment, 3))

            fragment.showEmptyView(false)
        }
    }

    /**
     * Type 12 shows the AdGateFragment's interstitial immediately if it is loaded; otherwise it
     * starts a load, shows the loading view and starts the show timer. Other types work through a
     * PaintingTaskActivity held weakly in primary; if that activity has been collected, nothing
     * happens.
     */
    override fun onWatchAd() {
        if (
            type == 12
        ) {
            // The event is reported before the loaded check, so it is sent whether or not the ad
            // can be shown right away.
            EventTracker.reportAdEvent(AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null)

            val inter = primary as AdGateFragment

            if (inter.mInterstitialAd.isLoaded()) {
                inter.loadingDialog?.dismissAllowingStateLoss()

                val activity = secondary as Activity
                inter.mInterstitialAd.show(activity, AdShowCallback(10, inter, activity))
            } else {
                inter.activity?.let {
                    inter.mInterstitialAd.load(it, null)
                }

                inter.loadingDialog?.apply {
                    loadingView?.visibility = View.VISIBLE
                    contentView?.visibility = View.GONE
                }
                inter.mTimerForShow.start()
            }

        } else {
            (primary as WeakReference<PaintingTaskActivity>).get()?.apply {
                val activity = secondary as PaintingTaskActivity
                // Hints granted equal baseHintCount times the reward multiplier. Example: a base
                // of 3 with a multiplier of 2 grants 6 hints. The claim path passes false as the
                // second argument and the loaded-ad path passes true.
                if (canClaimGift()) {
                    activity.giftDialog?.dismissAllowingStateLoss()
                    activity.grantHints(
                        activity.baseHintCount() * HintConfig.rewardMultiplier,
                        false, HintRewardType.BREAK_HINT
                    )
                } else if (hasLoadedAd()) {
                    activity.giftDialog?.dismissAllowingStateLoss()
                    activity.grantHints(
                        activity.baseHintCount() * HintConfig.rewardMultiplier,
                        true, HintRewardType.BREAK_HINT
                    )
                } else {
                    // No ad is ready, so a reward ad load and a timeout start, the loading view
                    // appears, and a follow-up runnable is posted 5000 ms later.
                    loadRewardAd()
                    startAdTimeout()
                    giftDialog?.let {
                        it.loadingView.visibility = View.VISIBLE
                    }

                    ivGift.postDelayed(ActivityRunnable(activity, 11), 5000)
                }

                // Fails fast if the view model is not initialized yet
                activity.paintingViewModel
                activity.refreshState()
            }
        }
    }

    /**
     * Only a successful ticket use records the task id in the "prefTaskIdSetShownEnterAd"
     * preference set and requests a sync; a failed attempt leaves the preferences unchanged.
     */
    override fun useAdTicket(): Boolean {
        val activity = primary as ModuleDetailActivity
        val used = activity.rewardViewModel.tryUseTicket()

        if (used) {
            val id = (secondary as PaintingTaskBrief).id
            val set = PrefsHelper.getStringSet(activity, "prefTaskIdSetShownEnterAd")
            set.add(id)
            PrefsHelper.putStringSet(activity, "prefTaskIdSetShownEnterAd", set)
            SyncHelper.requestSync(activity, "type_shared_preference")
        }
        return used
    }

    /**
     * onUnlocked and onRewarded both open the brief in secondary from the ModuleDetailActivity in
     * primary.
     */
    override fun onUnlocked() {
        val b = secondary as PaintingTaskBrief

        ModuleDetailActivity.openTask(primary as ModuleDetailActivity, b)
    }

    override fun onRewarded() {
        val b = secondary as PaintingTaskBrief

        ModuleDetailActivity.openTask(primary as ModuleDetailActivity, b)
    }

    // Reed-Solomon encoding: writes the error correction bytes after the data bytes
    fun encode(ecBytes: Int, toEncode: IntArray) {
        if (ecBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataBytes = toEncode.size - ecBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val generators = secondary as ArrayList<FieldPolynomial>
        val size = generators.size
        val field = primary as GaloisField
        // Extends the cached generators up to degree ecBytes. Each new generator is the previous
        // one times (x + α^(degree-1+generatorBase)), with coefficients stored highest degree
        // first. Example: a cache of size 3 and ecBytes 5 adds degrees 3, 4 and 5.
        if (ecBytes >= size) {
            var lastGenerator = generators[generators.size - 1]
            for (degree in generators.size..ecBytes) {
                var factor = IntArray(2)
                factor[0] = 1
                factor[1] = field.expTable[degree - 1 + field.generatorBase]
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    if (firstNonZero == 2) {
                        factor = intArrayOf(0)
                    } else {
                        val length = 2 - firstNonZero
                        val stripped = IntArray(length)
                        System.arraycopy(factor, firstNonZero, stripped, 0, length)
                        factor = stripped
                    }
                }
                val generatorField = lastGenerator.field
                if (generatorField != field) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                val coefficients = lastGenerator.coefficients
                // A product with a zero polynomial is the field's zero polynomial.
                if (coefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = generatorField.zero
                } else {
                    val length = coefficients.size
                    val factorLength = factor.size
                    // Schoolbook polynomial multiplication. In a binary Galois field, addition of
                    // coefficients is XOR.
                    val product = IntArray(length + factorLength - 1)
                    for (i in 0 until length) {
                        val coefficient = coefficients[i]
                        for (j in 0 until factorLength) {
                            product[i + j] = product[i + j] xor generatorField.multiply(coefficient, factor[j])
                        }
                    }
                    lastGenerator = FieldPolynomial(generatorField, product)
                }
                generators.add(lastGenerator)
            }
        }
        // generators[ecBytes] exists at this point, because the loop above runs up to and
        // including ecBytes.
        val generator = generators[ecBytes]
        var infoCoefficients = IntArray(dataBytes)
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes)
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }
        // Leading zeros are stripped so the array length reflects the true degree; an all-zero
        // data part becomes the single coefficient 0.
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = intArrayOf(0)
            } else {
                val length = dataBytes - firstNonZero
                val stripped = IntArray(length)
                System.arraycopy(infoCoefficients, firstNonZero, stripped, 0, length)
                infoCoefficients = stripped
            }
        }
        if (ecBytes < 0) {
            throw IllegalArgumentException()
        }
        val infoLength = infoCoefficients.size
        // Appending ecBytes zero coefficients multiplies the data polynomial by x^ecBytes, which
        // leaves room for the remainder that becomes the parity bytes.
        val shifted = IntArray(infoLength + ecBytes)
        for (i in 0 until infoLength) {
            shifted[i] = field.multiply(infoCoefficients[i], 1)
        }
        var remainder = FieldPolynomial(field, shifted)
        if (field != generator.field) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        val generatorCoefficients = generator.coefficients
        if (generatorCoefficients[0] == 0) {
            throw IllegalArgumentException("Divide by 0")
        }
        val generatorDegree = generator.degree()
        val leadingTerm = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
        if (leadingTerm == 0) {
            throw ArithmeticException()
        }
        // The inverse comes from the log and exp tables: a^-1 = α^(size-1-log a), because
        // α^(size-1) equals 1.
        val leadingLog = field.logTable[leadingTerm]
        val inverseLeadingTerm = field.expTable[field.size - leadingLog - 1]
        val zero = field.zero
        var quotient = zero
        // Polynomial long division: each pass cancels the remainder's leading term by subtracting
        // scale·x^diff·generator. The loop stops once the remainder's degree falls below the
        // generator's degree or the remainder becomes zero.
        while (remainder.degree() >= generator.degree()) {
            val remainderCoefficients = remainder.coefficients
            if (remainderCoefficients[0] == 0) {
                break
            }
            var degreeDifference = remainder.degree() - generator.degree()
            val remainderDegree = remainder.degree()
            val scale = field.multiply(
                remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree],
                inverseLeadingTerm
            )
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val termField = generator.field
            val term: FieldPolynomial
            if (scale == 0) {
                term = termField.zero
            } else {
                val length = generatorCoefficients.size
                // Extra trailing zeros shift the scaled generator up by x^degreeDifference.
                val product = IntArray(length + degreeDifference)
                for (i in 0 until length) {
                    product[i] = termField.multiply(generatorCoefficients[i], scale)
                }
                term = FieldPolynomial(termField, product)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: FieldPolynomial
            if (scale == 0) {
                monomial = zero
            } else {
                // A monomial of degree d needs d+1 coefficients, with only the leading one set to
                // scale.
                degreeDifference++
                val monomialCoefficients = IntArray(degreeDifference)
                monomialCoefficients[0] = scale
                monomial = FieldPolynomial(field, monomialCoefficients)
            }
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }
        // Only the remainder (index 1) is needed; the quotient is computed but not written out.
        val coefficients = arrayOf(quotient, remainder)[1].coefficients
        // The remainder can have fewer than ecBytes coefficients when its high terms vanish, so
        // leading zeros pad the parity. Example: ecBytes 4 and remainder [5, 9] write 0, 0, 5, 9.
        val numZeroCoefficients = ecBytes - coefficients.size
        for (i in 0 until numZeroCoefficients) {
            toEncode[dataBytes + i] = 0
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.size)
    }

    /**
     * primary is the owning TaskNode from an executor constructor, and secondary is this task's
     * key in the owner's map. The key is removed under the owner's lock, and the same task is
     * returned so the continuation chain sees the original result.
     */
    override fun then(task: Task<Any?>): Any? {
        val owner = primary as TaskNode
        val key = secondary as Pair<*, *>
        synchronized(owner) {
            (owner.secondary as ArrayMap<Any?, Any?>).remove(key)
            return task
        }
    }

    /**
     * Levels of TRIM_MEMORY_BACKGROUND (40) and above empty the cache. Levels from RUNNING_LOW
     * (10) up to but not including UI_HIDDEN (20), such as RUNNING_CRITICAL (15), halve it.
     * RUNNING_MODERATE (5) and UI_HIDDEN leave it untouched.
     */
    override fun trimMemory(level: Int) {
        (secondary as BitmapLruCache).apply {
            if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                evictAll()
            } else if (level in ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW until ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                trimToSize(size() / 2)
            }
        }
    }

    /**
     * Lazily resolves "PersistedInstallation.<persistenceKey>.json" in the app's files directory.
     * The second null check inside the lock stops two threads from both building the path.
     */
    fun getDataFile(): File {
        if (primary == null) {
            synchronized(this) {
                if (primary == null) {
                    val app = secondary as AppHandle
                    app.ensureValid()
                    val filesDir = app.context.filesDir
                    val name = "PersistedInstallation." + (secondary as AppHandle).persistenceKey() + ".json"
                    primary = File(filesDir, name)
                }
            }
        }
        return primary as File
    }

    /**
     * The JSON is written to a temp file in the same directory and then renamed over the data
     * file, so the data file is replaced only after the full JSON is on disk. JSON and IO failures
     * are caught and ignored, so the caller gets no signal that the write failed.
     */
    fun writeEntry(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            // Status is stored as its EnumIndex position, and readEntry maps that position back
            // through EnumIndex.valuesOf.
            json.put("Status", EnumIndex.indexOf(entry.status))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = secondary as AppHandle
            app.ensureValid()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val stream = FileOutputStream(file)
            stream.write(json.toString().toByteArray(Charsets.UTF_8))
            stream.close()
            if (!file.renameTo(getDataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * A missing or unparsable file falls back to an empty JSON object, which gives null strings,
     * status index 0 and zero times. Bytes are copied in 16384-byte chunks and decoded with the
     * platform default charset, which is UTF-8 on Android.
     */
    fun readEntry(): InstallationEntry {
        val stream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(getDataFile()).use { input ->
                while (true) {
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    stream.write(buffer, 0, read)
                }
                JSONObject(stream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val status = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        // A stored status outside the range of the returned array throws
        // ArrayIndexOutOfBoundsException.
        val registrationStatus = EnumIndex.valuesOf(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (registrationStatus == 0) " registrationStatus" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return InstallationEntry(
            fid,
            registrationStatus,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError
        )
    }

    /**
     * On the first call, reads the TransportBackendDiscovery service's metadata once and caches a
     * map from backend name to class name in secondary. Each "backend:<class>" key lists
     * comma-separated names. Example: key "backend:a.b.Factory" with value "x, y" maps both x and
     * y to a.b.Factory. An unknown name, or any reflection failure, returns null.
     */
    fun getBackendFactory(name: String): CctBackendFactory? {
        // Backend names are read once from the discovery service metadata
        if (secondary == null) {
            val context = primary as Context
            val bundle: BaseBundle? = try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            val map: Map<String, String>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                // The empty map is cached as well, so a failed metadata lookup is not retried on
                // later calls.
                map = Collections.emptyMap()
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val backendName = part.trim()
                            // Blank entries, such as those from a trailing comma, are skipped. A
                            // name listed under two keys keeps the class from whichever key comes
                            // later in iteration order.
                            if (backendName.isNotEmpty()) {
                                // substring(8) drops the "backend:" prefix, which is 8 characters
                                // long, leaving the class name.
                                backends[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            secondary = map
        }
        val className = (secondary as Map<String, String>)[name] ?: return null
        try {
            // The class needs a no-argument constructor. A class that is not a CctBackendFactory
            // makes asSubclass throw ClassCastException, which none of the handlers below catches.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    companion object {
        /**
         * Stack traces longer than this many frames are passed to the trimmers in trim().
         */
        private const val MAX_STACK_TRACE_LENGTH = 1024
        /**
         * trim() uses only this many trimmers from the primary array before falling back to the
         * FixedSizeTrimmer.
         */
        private const val SECONDARY_PROCESSORS_LIMIT = 1

        // Reports the intent to SafeDK before starting the activity
        @JvmStatic
        fun startActivitySafely(activity: Activity, intent: Intent?) {
            // The log line is written before the null check, so it appears even when no activity
            // is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            activity.startActivity(intent)
        }

        // Reports the intent to SafeDK before starting the activity for a result
        @JvmStatic
        fun startActivityForResultSafely(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            // As in startActivitySafely, a null intent is logged but nothing is launched, and the
            // request code is not used.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
