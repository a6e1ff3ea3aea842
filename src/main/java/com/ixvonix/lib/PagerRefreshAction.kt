/*
 * Acts as one adapter that implements many callback interfaces and forwards each callback to
 * `target`, cast to whatever type that callback needs. Where one callback serves several targets,
 * `kind` picks the branch. Rx callbacks (onSubscribe, onSuccess, onError, onComplete) wrap results
 * in Resource values and post them to LiveData holders, and the EBML callbacks hand straight
 * through to a MatroskaExtractor. Painting callbacks reach a LongPressRecommendDialog's listener,
 * p fills store price labels, and x, y and z check, build and wrap Coil memory cache entries. The
 * only state is `target` and `kind`, so an instance must be built with a target that matches the
 * callbacks it will receive, or the casts throw ClassCastException.
 */
package com.ixvonix.lib

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedList
import coil.memory.MemoryCache
import coil.memory.MemoryCache.Value as cZ
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.mkv.EbmlProcessor
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.norsalix.art.activity.HalloweenPromotionStoreActivity
import com.norsalix.art.activity.HintsStoreBaseActivity
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.tasklist.LibraryTaskData
import com.norsalix.art.coloring.color.number.paint.animal.R.string as Strings
import com.tonyodev.fetch2.database.DownloadInfo
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable as Yu
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.internal.disposables.DisposableHelper as bv
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import java.io.StringWriter
import java.text.NumberFormat
import java.util.Currency
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import com.ixvonix.lib.LoadState as Status

/**
 * `target` is a var because the secondary constructors run the primary one first and can then
 * replace it, and because callers may reassign it; `kind` is fixed at construction and selects the
 * branch in the multi-purpose callbacks.
 */
class PagerRefreshAction(
    var target: Any?,
    val kind: Int,
) : PaintingTaskListener2, SingleObserver<Any>, MediaViewListener, ImageMemoryCache, Continuation<Any?, Any?>,
    eJ, z70, dp, NT, wU, AT, oU, CompletableObserver, OnUserEarnedRewardListener,
    EbmlProcessor {

    /**
     * Uses kind 12 and swaps the null target for a Handler bound to a new background thread named
     * "BlockCanary-" plus the name, for example "BlockCanary-main". The thread is started before
     * its looper is read, because HandlerThread.getLooper returns null for a thread that is not
     * alive.
     */
    constructor(name: String) : this(null, 12) {
        val thread = HandlerThread("BlockCanary-" + name)
        thread.start()
        target = Handler(thread.looper)
    }

    /**
     * Passes the number straight through as `kind`; the target is null when it is 14, which is the
     * kind that toString handles, and a fresh Dm for every other value.
     */
    constructor(i: Int) : this(if (i == 14) null else Dm(), i)

    /**
     * Fixes kind at 29 and keeps only `c` as the target; the `ai` argument is not stored anywhere.
     */
    constructor(
        c: Uf0,
        ai: ai0,
    ) : this(c, 29)

    private fun handleStart(yu: Yu) {}

    private fun handleStop(yu: Yu) {}

    private fun handleResume(yu: Yu) {}

    private fun handlePause(yu: Yu) {}

    /**
     * Requires a Dm target, as built by the Int constructor; it passes whatever target.a returns
     * for the definition on to et.x.
     */
    fun E(definition: a00) {
        et.x((target as Dm).a(definition))
    }

    /**
     * Subscribes the SingleOnSubscribe held in target, delivering to vx through a TX wrapper.
     * onSubscribe is called before the source starts, so the observer holds the wrapper and can
     * dispose of it before any signal arrives.
     */
    fun F(vx: SingleObserver<Any>) {
        val tx = TX(vx)
        vx.onSubscribe(tx)
        try {
            (target as SingleOnSubscribe<Any>).subscribe(tx)
        } catch (e: Throwable) {
            // Fatal errors such as VirtualMachineError are rethrown at once and are never routed
            // to the observer.
            Exceptions.throwIfFatal(e)
            // The error is handed to the observer only when this call wins the atomic swap to
            // DISPOSED. If the wrapper was already disposed, or another signal got there first,
            // the swap result equals DISPOSED and the observer is left alone.
            val o = tx.get()
            val bv1 = bv.DISPOSED
            if (o !== bv1) {
                val andSet: Yu? = tx.getAndSet(bv1)
                if (andSet !== bv1) {
                    try {
                        // The finally block disposes of the previous disposable even when onError
                        // itself throws, so the upstream is not left running.
                        tx.b.onError(e)
                    } finally {
                        andSet?.dispose()
                    }
                    return
                }
            }
            // Reached when the error could not be delivered, because the wrapper was already
            // disposed; the global RxJava handler receives it so it is not silently lost.
            RxJavaPlugins.onError(e)
        }
    }

    override fun onSubscribe(yu: Yu) {
        // Kinds 0, 9, 16 and 17 ignore the disposable. Every other kind stores it on a
        // PaintingTaskListResource target so that holder can dispose of the running request later.
        when (kind) {
            0, 9, 16, 17 -> return
            else -> {
                var obj = target as PaintingTaskListResource
                // The cast requires the disposable to extend AtomicReference, as Rx's internal
                // observers do; any other Disposable throws ClassCastException here.
                obj.disposable = yu as AtomicReference<Any?>
                return
            }
        }

    }

    /**
     * Forwards only when the dialog currently has a listener; with a null listener the event is
     * dropped.
     */
    override fun onPaintingCleared() {
        var obj = target as LongPressRecommendDialog
        var obj2 = obj.listener
        obj2?.onPaintingCleared()
    }

    /**
     * Each EBML callback in this class (binaryElement, floatElement, integerElement,
     * stringElement, startMasterElement, endMasterElement, getElementType, isLevel1Element) passes
     * its arguments unchanged to the MatroskaExtractor in target and returns its result.
     */
    override fun binaryElement(i: Int, i2: Int, extractorInput: ExtractorInput) {
        var obj = target as MatroskaExtractor
        obj.binaryElement(i, i2, extractorInput)
    }

    /**
     * Kind 19 calls Ek0.i with the activity target and the literal "NONE". Any other kind reads
     * the `c` field of an xU target and calls c() on it only if that field is set.
     */
    override fun c() {
        when (kind) {
            19 -> Ek0.i(target as FragmentActivity, "NONE")
            else -> {
                var obj = target as xU
                var obj2 = obj.c
                obj2?.c()
            }
        }
    }

    /**
     * Lookups through this cache interface always miss, because get returns null regardless of the
     * key; put still forwards entries so they are stored elsewhere.
     */
    override fun get(key: MemoryCache.Key): cZ? {
        return null
    }

    override fun put(key: MemoryCache.Key, bitmap: Bitmap, map: Map<String, Any>) {
        // The size from Aj.l(bitmap) is handed to AF0.n along with the key, the bitmap and its
        // extras map.
        val size = Aj.l(bitmap)
        var obj = target as AF0
        obj.n(key, bitmap, map, size)
    }

    override fun endMasterElement(i: Int) {
        var obj = target as MatroskaExtractor
        obj.endMasterElement(i)
    }

    /**
     * The painting, fullscreen and like callbacks that only return are deliberate no-ops for this
     * adapter; the events are accepted and ignored.
     */
    override fun onPaintingSaved(iArr: IntArray?, paintingTaskBrief: PaintingTaskBrief?, i: Int, z: Boolean, bitmap: Bitmap?, z2: Boolean) {
        return
    }

    override fun floatElement(i: Int, d: Double) {
        var obj = target as MatroskaExtractor
        obj.floatElement(i, d)
    }

    override fun onPaintingToolChanged(z: Boolean, view: View?, view2: View?) {
        return
    }

    override fun getElementType(i: Int): Int {
        var obj = target as MatroskaExtractor
        var type = obj.getElementType(i)
        return type
    }

    override fun onPaintingReset() {
        return
    }

    /**
     * Both arguments are asserted non-null with !!, so a tap delivered with a null brief or point
     * throws NullPointerException before CoroutineUtils.openTask runs.
     */
    override fun onTaskTapped(paintingTaskBrief: PaintingTaskBrief?, point: Point?) {
        CoroutineUtils.openTask(paintingTaskBrief!!, point!!)
    }

    override fun integerElement(i: Int, j: Long) {
        var obj = target as MatroskaExtractor
        obj.integerElement(i, j)
    }

    override fun isLevel1Element(i: Int): Boolean {
        var obj = target as MatroskaExtractor
        var z = obj.isLevel1Element(i)
        return z
    }

    override fun onTaskLiked(task: PaintingTaskBrief, z: Boolean) {
        return
    }

    override fun onCanvasScrolled(f: Float, f2: Float) {
        var obj = target as LongPressRecommendDialog
        var obj2 = obj.listener
        obj2?.onCanvasScrolled(f, f2)
    }

    override fun onPaintingRedo() {
        return
    }

    override fun m() {
        (target as pU).n()
    }

    override fun n() {
        (target as TT).f()
    }

    /**
     * Handles a tap on a recommended card in the long-press dialog: it forwards to the dialog's
     * listener, logs one or two analytics events, then closes the dialog.
     */
    override fun onTaskPositionChanged(i: Int, paintingTaskBrief: PaintingTaskBrief?) {
        var obj = target as LongPressRecommendDialog
        var obj2 = obj.listener
        obj2?.onTaskPositionChanged(i, paintingTaskBrief)
        var bundle = Bundle()
        // The !! runs after the listener call, so a null brief still reaches the listener and then
        // throws here, before any event is logged.
        bundle.putString("cardName", paintingTaskBrief!!.id)
        bundle.putString("from", "longpress")
        LogPool.logEvent(
            bundle,
            "RecommendList_Image_onClick"
        )
        // The second event names the card that was long-pressed to open the dialog, and it is
        // logged only when the dialog still holds that task.
        var pictureBrief = obj.pressedTask
        if (pictureBrief != null) {
            var bundle2 = Bundle()
            bundle2.putString("cardName", pictureBrief.id)
            LogPool.logEvent(
                bundle2,
                "ListLongPress_Image_onClick"
            )
        }
        // The static flag is cleared before dismissal so another long press can open a new dialog.
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss would throw
        // after onSaveInstanceState.
        LongPressRecommendDialog.isShowing = false
        obj.dismissAllowingStateLoss()
    }

    /**
     * Completion has no payload, so the list already held by the target is published as SUCCESS.
     * Kind 9 uses the gif holder and every other kind treats target as a BannerListResource.
     */
    override fun onComplete() {
        when (kind) {
            9 -> {
                var obj = target as GifListResource
                var obj2 = obj.liveData
                var obj3 = obj.gifInfoList
                var resource = Resource(
                    Status.SUCCESS,
                    obj3,
                    null
                )
                // postValue may be called from a worker thread; the value reaches observers on the
                // main thread, and several posts made before delivery collapse into the last one.
                obj2.postValue(resource)
            }

            else -> {
                var obj = target as BannerListResource
                var obj2 = obj.liveData
                var obj3 = obj.bannerInfoList
                var resource = Resource(
                    Status.SUCCESS,
                    obj3,
                    null
                )
                obj2.postValue(resource)
            }
        }
    }

    override fun onEnterFullscreen(mediaView: MediaView?) {
        return
    }

    /**
     * Error handling differs by kind. Kinds 0 and the default branch post ERROR with e.message,
     * which may be null. Kinds 9 and 16 re-post the current list as SUCCESS so the screen keeps
     * what it had. Kind 17 only logs and posts nothing.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                // Logging depends on AdUnits.isLogEnabled; the value it returns must be a Boolean
                // or the cast throws.
                val z = AdUnits.isLogEnabled.invoke() as Boolean
                if (z) {
                    Log.w("Ko", "filterTaskList onError", e)
                }
                var obj = target as LiveDataState
                val resource = Resource(
                    Status.ERROR,
                    null,
                    e.message
                )
                obj.liveData.postValue(resource)
            }
            9 -> {
                if (AdUnits.isLogEnabled.invoke() as Boolean) {
                    Log.w(
                        "nH",
                        "filterGifr onError",
                        e
                    )
                }
                val gifListResource = target as GifListResource
                val obj2 = gifListResource.liveData
                val obj3 = gifListResource.gifInfoList
                // SUCCESS is posted with the existing gif list rather than an error, so observers
                // cannot tell this failure apart from a normal refresh.
                val resource = Resource(
                    Status.SUCCESS,
                    obj3,
                    null
                )
                obj2.postValue(resource)
            }
            16 -> {
                if (AdUnits.isLogEnabled.invoke() as Boolean) {
                    Log.w(
                        "pS",
                        "filterBanner onError",
                        e
                    )
                }
                var obj = target as BannerListResource
                var obj2 = obj.liveData
                var obj3 = obj.bannerInfoList
                var resource = Resource(
                    Status.SUCCESS,
                    obj3,
                    null
                )
                obj2.postValue(resource)
            }
            // Nothing is posted for kind 17, so the holder's LiveData keeps its previous value, or
            // stays unset if it never had one.
            17 -> {
                var z = AdUnits.isLogEnabled.invoke() as Boolean
                if (z) {
                    Log.w("LibraryTaskListResource", "filterTaskList onError", e)
                }
            }

            else -> {
                var obj = target as PaintingTaskListResource
                var obj2 = obj.liveData
                var string = e.message
                var resource2 = Resource(
                    Status.ERROR,
                    null,
                    string
                )
                obj2.postValue(resource2)
            }
        }

    }

    override fun onExitFullscreen(mediaView: MediaView?) {
        return
    }

    override fun onFullscreenBackground(mediaView: MediaView?) {
        return
    }

    override fun onFullscreenForeground(mediaView: MediaView?) {
        return
    }

    override fun onPause(mediaView: MediaView?) {
        return
    }

    override fun onPlay(mediaView: MediaView?) {
        return
    }

    /**
     * Kind 0 publishes a PagedList to a LiveDataState and kind 17 publishes a library task list
     * only if it changed. Any other kind publishes a PaintingTaskBriefList to a
     * PaintingTaskListResource.
     */
    override fun onSuccess(obj: Any) {
        when (kind) {
            0 -> {
                val pagedList = obj as PagedList<*>
                var state = target as LiveDataState
                var resource =
                    Resource(Status.SUCCESS, pagedList, null)
                state.liveData.postValue(resource)
            }
            17 -> {
                val list = obj as List<LibraryTaskData>
                val resourceHolder = target as LibraryTaskListResource
                // The currently published value is read synchronously. A value posted but not yet
                // delivered is not seen, so two quick identical results can both be published.
                val current = resourceHolder.liveData.value as Resource?
                val b0: List<LibraryTaskData>? =
                    if (current != null) current.data as List<LibraryTaskData>? else null
                // Skip the update when every task matches the one already published
                if (b0 != null && list.size == b0.size) {
                    var unchanged = true
                    for ((i, next) in list.withIndex()) {
                        // Two items count as equal when e(), the name g() gives for the device
                        // language, b(), a() and d() all match; the first mismatch ends the scan.
                        // Example: old [A, B] and new [A, B'] where only b() differs sets
                        // unchanged to false at index 1, so the list is posted.
                        if (b0[i].e() == next.e()) {
                            val old = b0[i]
                            val language = Locale.getDefault().language
                            val name = old.g(language)
                            val language2 = Locale.getDefault().language
                            if (name == next.g(language2) && b0[i].b() == next.b()
                                && b0[i].a() == next.a()
                                && b0[i].d() == next.d()
                            ) {
                                continue
                            }
                        }
                        unchanged = false
                        break
                    }
                    if (unchanged) {
                        // Returning here leaves AppState.libraryTasksChanged untouched, so the
                        // flag is only raised by real changes.
                        return
                    }
                }
                // The flag is set before the post so code that reacts to the new value already
                // sees it raised.
                AppState.libraryTasksChanged = true
                resourceHolder.liveData.postValue(Resource(Status.SUCCESS, list, null))
            }
            else -> {
                var holder = target as PaintingTaskListResource
                var obj2 = holder.liveData
                var paintingTaskBriefList = obj as PaintingTaskBriefList
                val resource2 = Resource(Status.SUCCESS, paintingTaskBriefList, null)
                obj2.postValue(resource2)
            }
        }
    }

    /**
     * Forwards the reward's amount and type to the g callback of an hW target, if one is set;
     * otherwise the reward is ignored.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val rewardCallback =
            (target as hW).g
        rewardCallback?.g(rewardItem.amount, rewardItem.type)
    }

    override fun onVolumeChange(mediaView: MediaView?, f: Float) {}

    /**
     * Fills the store screen's price labels from a map of product key to PriceInfo. Each entry is
     * matched against a chain of key comparisons, and a key that matches none of them changes
     * nothing.
     */
    override fun p(hashMap: HashMap<String, PriceInfo>) {
        for ((key, value) in hashMap) {
            val c = target as HalloweenPromotionStoreActivity
            // The label is the store's formatted price followed by the localized yearly suffix,
            // and the same text goes into all four yearly views.
            if (key == "89.99usd_year") {
                val format = String.format(
                    Locale.getDefault(),
                    "%s%s",
                    value.formattedPrice, c.getString(Strings.yearly)
                )
                c.tvYearlyPriceNormal?.text = format
                c.tvYearlyPriceSelected?.text = format
                c.tvYearlyPriceNormalAlt?.text = format
                c.tvYearlyPriceSelectedAlt?.text = format
                continue
            }
            var f = 0.0f
            var s = ""
            // With the discount active, the price is rebuilt from micros: for example 59990000
            // micros gives 59.99. Values above 0.1 are cut, not rounded, to two decimals, so
            // 12.345678 becomes 1234 / 100 = 12.34. Missing micros give 0.0.
            if (key == "59.99usd_year_discount") {
                if (HintsStoreBaseActivity.isDiscountActive) {
                    val l = value.priceMicros
                    var f1 = if (l != null) l / 1E06f else 0.0f
                    if (f1 > 0.1) {
                        f1 = (f1 * 100).toInt() / 100f
                    }
                    val s1: String
                    // The config flag selects between the raw currency code, number and yearly
                    // suffix, and the activity's own formatPrice helper.
                    if (PriceConfig.formatWithCurrencyCode.value) {
                        s1 = String.format(
                            Locale.getDefault(),
                            "%s%s%s",
                            value.currencyCode, f1, c.getString(Strings.yearly)
                        )
                    } else {
                        val s2 = value.currencyCode ?: ""
                        s1 = HalloweenPromotionStoreActivity.formatPrice(c, s2, f1)
                    }
                    c.tvYearlyDiscountPriceNormal?.text = s1
                    c.tvYearlyDiscountPriceSelected?.text = s1
                    val locale = Locale.getDefault()
                    val s2 = value.currencyCode
                    val l1 = value.priceMicros
                    // Whole currency units come from integer division of micros, so 59990000
                    // micros yields 59 and the cents are dropped from the description.
                    val s3 = String.format(
                        locale,
                        "%s%s%s",
                        s2, if (l1 != null) l1 / 1000000L else null, c.getString(Strings.yearly)
                    )
                    val description = c.tvYearlyDiscountDescription
                    if (description != null) {
                        // The description text is also kept on the activity as
                        // yearlyDiscountDescription, so the activity can read it later without
                        // going back to the view.
                        val string = c.getString(c.getYearlyDescriptionRes(), s3)
                        c.yearlyDiscountDescription = string
                        description.text = string
                    }
                    if (value.priceMicros != null) {
                        c.tvYearlyDailyPriceNormal?.visibility = View.VISIBLE
                        c.tvYearlyDailyPriceSelected?.visibility = View.VISIBLE
                        val l2 = value.priceMicros
                        if (l2 != null) {
                            // Daily price is the yearly price over 365: 59.99 / 365 ≈ 0.1644,
                            // which is above 0.1 and is cut to 0.16. The text is the currency code
                            // joined directly to that number.
                            f = l2 / 1E06f / 365.0f
                        }
                        if (f > 0.1) {
                            f = (f * 100).toInt() / 100f
                        }
                        c.tvYearlyDailyPriceNormal?.text = c.resources.getString(Strings.one_day, value.currencyCode + f)
                        c.tvYearlyDailyPriceSelected?.text = c.resources.getString(Strings.one_day, value.currencyCode + f)
                    } else {
                        c.tvYearlyDailyPriceNormal?.visibility = View.GONE
                        c.tvYearlyDailyPriceSelected?.visibility = View.GONE
                    }
                    val priceText = (value.currencyCode ?: "") + f1
                    continue
                }
                // Without an active discount, the discount labels and the description show the
                // store's formatted price unchanged.
                c.tvYearlyDiscountPriceNormal?.text = value.formattedPrice
                c.tvYearlyDiscountPriceSelected?.text = value.formattedPrice
                c.tvYearlyDiscountDescription?.text = c.getString(c.getYearlyDescriptionRes(), value.formattedPrice)
                continue
            }
            if (key == "39.99usd_year_xmas") {
                c.tvXmasYearlyPriceNormal?.text = value.formattedPrice
                c.tvXmasYearlyPriceSelected?.text = value.formattedPrice
                continue
            }
            // The monthly full price is the formatted price plus the monthly suffix, the same
            // pattern as the yearly key.
            if (key == "12.99usd_month") {
                val format5 = String.format(
                    Locale.getDefault(), "%s%s",
                    value.formattedPrice, c.getString(Strings.monthly)
                )
                c.tvMonthlyFullPriceNormal?.text = format5
                c.tvMonthlyFullPriceSelected?.text = format5
                continue
            }
            // Same micros arithmetic as the yearly discount, but the daily price divides by 30:
            // 9.99 / 30 = 0.333, cut to 0.33.
            if (key == "9.99usd_month_discount") {
                if (HintsStoreBaseActivity.isDiscountActive) {
                    val l = value.priceMicros
                    var f1 = if (l != null) l / 1E06f else 0.0f
                    if (f1 > 0.1) {
                        f1 = (f1 * 100).toInt() / 100.0f
                    }
                    val s1: String
                    if (PriceConfig.formatWithCurrencyCode.value) {
                        s1 = String.format(
                            Locale.getDefault(),
                            "%s%s%s",
                            value.currencyCode, f1, c.getString(Strings.monthly)
                        )
                    } else {
                        val s2 = value.currencyCode ?: ""
                        s1 = HalloweenPromotionStoreActivity.formatPrice(c, s2, f1)
                    }
                    // These two views are written without a null check, so they must already exist
                    // when prices arrive, or this throws.
                    c.tvMonthlyPlanPriceNormal.text = s1
                    c.tvMonthlyPlanPriceSelected.text = s1
                    if (value.priceMicros != null) {
                        c.tvMonthlyDailyPriceNormal?.visibility = View.VISIBLE
                        c.tvMonthlyDailyPriceSelected?.visibility = View.VISIBLE
                        val l1 = value.priceMicros
                        if (l1 != null) {
                            f = l1 / 1E06f / 30.0f
                        }
                        if (f > 0.1) {
                            f = (f * 100).toInt() / 100f
                        }
                        c.tvMonthlyDailyPriceNormal?.text = c.resources.getString(Strings.one_day, value.currencyCode + f)
                        c.tvMonthlyDailyPriceSelected?.text = c.resources.getString(Strings.one_day, value.currencyCode + f)
                    } else {
                        c.tvMonthlyDailyPriceNormal?.visibility = View.GONE
                        c.tvMonthlyDailyPriceSelected?.visibility = View.GONE
                    }
                    val priceText = (value.currencyCode ?: "") + f1
                    continue
                }
                c.tvMonthlyPlanPriceNormal.text = value.formattedPrice
                c.tvMonthlyPlanPriceSelected.text = value.formattedPrice
                continue
            }
            // The weekly discount price always goes through formatPrice, whatever the config flag
            // says. With the discount inactive, this key leaves the weekly labels as they are.
            if (key == "4.99usd_week_discount") {
                if (HintsStoreBaseActivity.isDiscountActive) {
                    val l = value.priceMicros
                    var f1 = if (l != null) l / 1E06f else 0.0f
                    if (f1 > 0.1) {
                        f1 = (f1 * 100).toInt() / 100.0f
                    }
                    val s1 = value.currencyCode ?: ""
                    val s2 = HalloweenPromotionStoreActivity.formatPrice(c, s1, f1)
                    c.tvWeeklyPriceNormal?.text = s2
                    c.tvWeeklyPriceSelected?.text = s2
                }
                continue
            }
            if (key == "4.99usd_week") {
                c.tvWeeklyPriceNormal?.text = value.formattedPrice
                c.tvWeeklyPriceSelected?.text = value.formattedPrice
                continue
            }
            // The remove-ads price is shown only while the discount is active; otherwise the key
            // is skipped.
            if (key == "6.99_remove_ads") {
                if (HintsStoreBaseActivity.isDiscountActive) {
                    c.tvRemoveAdsPrice?.text = value.formattedPrice
                    continue
                }
                continue
            }
            // This key is skipped entirely; every other key that is still unmatched falls into the
            // hint-pack handling below.
            if (key != "5.99usd_removeads") {
                // The unlimited-hints plan label is set from the store's formatted price.
                if (key == "9.99usd_unlimitedhints") {
                    if (key == "9.99usd_unlimitedhints") {
                        c.mHintsPlanUnlimitedPrice.text = value.formattedPrice
                    }
                    continue
                }
                // Keys outside the listed unlimited-hints set can only match the 50-hint and
                // 12-hint packs; any other key is ignored.
                if (key != "9.99usd_unlimitedhints" && key != "3.99usd_unlimitedhints"
                    && key != "4.99usd_unlimitedhint" && key != "6.99usd_unlimitedhints_xmas"
                ) {
                    if (key == "5.99usd_50hints") {
                        c.mHintsPlan50Price.text = value.formattedPrice
                        continue
                    }
                    if (key == "1.99usd_12hints") {
                        c.mHintsPlan12Price?.text = value.formattedPrice
                    }
                    continue
                }
                if (key == "9.99usd_unlimitedhints") {
                    c.mHintsPlanUnlimitedPrice.text = value.formattedPrice
                    if (value.currencyCode == "USD") {
                        s = c.getString(Strings.promotion_store_unlimited_hints_original_price_USD)
                    } else {
                        // Original price is shown as a multiple of the current price
                        var f1 = 1.0f
                        when (key) {
                            "4.99usd_unlimitedhint" -> {}
                            "9.99usd_unlimitedhints" -> f1 = 3.0f
                            "6.99usd_unlimitedhints_xmas" -> f1 = 4.29f
                            "3.99usd_unlimitedhints" -> f1 = 3.0f
                        }
                        val l = value.priceMicros
                        val f2 = f1 * (if (l != null) l / 1000000L else 0L)
                        val s1 = value.currencyCode
                        try {
                            val currencyInstance =
                                NumberFormat.getCurrencyInstance(Locale.getDefault())
                            currencyInstance.currency =
                                Currency.getInstance(s1)
                            val format = currencyInstance.format(f2)
                            s = format
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }
                    c.mHintsPlanUnlimitedOriginalPrice?.text = s
                    if (TextUtils.isEmpty(s)) {
                        c.mHintsPlanUnlimitedOriginalPrice?.text =
                            c.getString(Strings.promotion_store_unlimited_hints_original_price_USD)
                    }
                }
            }
        }
    }

    override fun q() {
        return
    }

    /**
     * Calls k(false) on a KT target.
     */
    override fun r() {
        (target as KT).k(false)
    }

    override fun onTaskShared(paintingTaskBrief: PaintingTaskBrief?) {
    }

    override fun startMasterElement(i: Int, j: Long, j2: Long) {
        var obj = target as MatroskaExtractor
        obj.startMasterElement(i, j, j2)
    }

    override fun stringElement(i: Int, str: String) {
        var obj = target as MatroskaExtractor
        obj.stringElement(i, str)
    }

    override fun onPaintingUndo() {
        var obj = target as LongPressRecommendDialog
        var obj2 = obj.listener
        obj2?.onPaintingUndo()
    }

    /**
     * Turns a task result Bundle into a token string. getResult(IOException.class) rethrows an
     * IOException from the task as-is, and a null Bundle becomes SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // "registration_id" wins and "unregistered" comes second. If both are absent, an "error"
        // of "RST" becomes INSTANCE_ID_RESET, any other error text becomes the message (error=X
        // throws IOException("X")), and a Bundle with none of these keys is logged and reported as
        // SERVICE_NOT_AVAILABLE.
        var string = result.getString("registration_id")
        if (string == null) {
            string = result.getString("unregistered")
            if (string == null) {
                val string2 = result.getString("error")
                if ("RST" == string2) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (string2 != null) {
                    throw IOException(string2)
                }
                val obj2 = result.toString()
                // A new Throwable is passed only so the warning carries a stack trace of where the
                // unexpected response was seen.
                Log.w(
                    "FirebaseInstanceId", "Unexpected response: " + obj2, Throwable()
                )
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    /**
     * For kind 14, "method-execution".substring(7) drops the 7 characters of "method-", giving
     * "execution(" + v8.b() + ")". Every other kind falls back to Object.toString.
     */
    override fun toString(): String {
        when (kind) {
            14 -> {
                var stringBuffer = StringBuffer()
                var stringBufferAppend = stringBuffer.append("method-execution".substring(7))
                var stringBufferAppend2 = stringBufferAppend.append("(")
                var obj = target as v8
                var strB = obj.b()
                var stringBufferAppend3 = stringBufferAppend2.append(strB)
                return stringBufferAppend3.append(")").toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * Memory trim requests are ignored at every level, since this cache keeps nothing to trim.
     */
    override fun trimMemory(i: Int) {}

    override fun u() {
        return
    }

    /**
     * Reads the b field of a v1 target as fB, then calls QC0.A with the download and "GET" before
     * passing downloadInfo.b and the d field of fB.m to QC0.p.
     */
    fun v(downloadInfo: DownloadInfo) {
        val fB2 = (target as v1).b as fB
        QC0.A(
            downloadInfo,
            "GET"
        )
        val headers = fB2.m
        QC0.p(downloadInfo.b, headers.d)
    }

    /**
     * Encodes obj into a String through a TQ built on a StringWriter with the four settings held
     * by an IP target. g writes the object, i finishes it, and the flush pushes buffered text into
     * the writer before it is read.
     */
    fun w(obj: Any?): String {
        var stringWriter = StringWriter()
        try {
            var obj2 = target as IP
            var encoderContext = TQ(
                stringWriter, obj2.a, obj2.b, obj2.c, obj2.d
            )
            encoderContext.g(obj)
            encoderContext.i()
            var bufferedWriter = encoderContext.b
            bufferedWriter.flush()
        } catch (e: IOException) {
        }

        return stringWriter.toString()
    }

    /**
     * Returns a cached value for the key only if it suits the request. The gate dc.b(m.w) must
     * pass first, then the entry is looked up and checked for config, sampling and size, and any
     * failed check returns null.
     */
    fun x(m: iM, key: MemoryCache.Key, nq: nq0, i: Int): cZ? {
        if (!dc.b(m.w))
            return null
        val value = (target as Uf0).e.value as CombinedMemoryCache?
        var z: cZ? = null
        if (value != null) {
            // Looks in value.a first and asks value.b.d only on a miss, so value.a takes priority
            // for the same key.
            z = value.a.get(key)
            if (z == null) {
                z = value.b.d(key)
            }
        }
        if (z != null) {
            val bitmap = z.bitmap
            val config = bitmap.config
            // A null bitmap config is treated as ARGB_8888. When Aj.z is true for the config and
            // m.j is false, the entry is rejected.
            val z1 = Aj.z(config ?: Bitmap.Config.ARGB_8888)
            var z2 = true
            if (z1 && !m.j) {
                z2 = false
            } else {
                // A missing or non-Boolean is_sampled extra counts as not sampled.
                val booleanValue = z.extras["coil#is_sampled"] as? Boolean ?: false
                // When nq is nq0.c, size is not compared and only an entry that was not sampled is
                // accepted.
                if (nq == nq0.c) {
                    if (booleanValue) {
                        z2 = false
                    }
                } else {
                    // A key that carries a transformation size must match nq.toString() exactly;
                    // no pixel tolerance is applied then.
                    val s = key.extras["coil#transformation_size"] as String?
                    if (s != null) {
                        z2 = s == nq.toString()
                    } else {
                        val width = bitmap.width
                        val height = bitmap.height
                        val widthDimension = nq.a
                        // A requested dimension that is not an St is treated as Integer.MAX_VALUE,
                        // meaning no limit on that side.
                        val g1 = if (widthDimension is St) widthDimension.g else Integer.MAX_VALUE
                        val heightDimension = nq.b
                        val g2 = if (heightDimension is St) heightDimension.g else Integer.MAX_VALUE
                        val c = IC0.c(width, height, g1, g2, i)
                        val a2 = g.a(m)
                        // A cached bitmap within one pixel of the requested size is reused
                        val sizeMatches = if (a2) {
                            // The scale is capped at 1, and only one side has to land within a
                            // pixel. Example: a 400 px width with c = 0.5 against a request of 200
                            // gives |200 − 200| = 0, so it matches.
                            val d = if (c > 1.0) 1.0 else c
                            Math.abs(g1 - width * d) <= 1.0 || Math.abs(g2 - d * height) <= 1.0
                        } else {
                            (g1 == Integer.MIN_VALUE || g1 == Integer.MAX_VALUE || Math.abs(g1 - width) <= 1)
                                && (g2 == Integer.MIN_VALUE || g2 == Integer.MAX_VALUE || Math.abs(g2 - height) <= 1)
                        }
                        // A size mismatch rejects the entry only when c is not exactly 1 and a2 is
                        // false, or when c is above 1 and the entry is sampled. A mismatched entry
                        // with c equal to 1 is still reused.
                        if (!sizeMatches && (c != 1.0 && !a2 || c > 1.0 && booleanValue)) {
                            z2 = false
                        }
                    }
                }
            }
            if (z2) {
                return z
            }
        }
        return null
    }

    /**
     * Builds the memory cache key from the first keyer whose registered class accepts o's runtime
     * class and which returns a non-null string. If no keyer produces one, null is returned and
     * the request has no memory cache key.
     */
    fun y(m: iM, o: Any, l: L40, jy0: Jy): MemoryCache.Key? {
        val keyers = (target as Uf0).f.c
        val size = keyers.size
        var index = 0
        var s: String? = null
        while (index < size) {
            val entry = keyers[index] as K90
            val keyer = entry.b as eR
            if ((entry.c as Class<*>).isAssignableFrom(o.javaClass)) {
                s = keyer.a(o, l)
                if (s != null)
                    break
            }
            index++
        }
        if (s == null) {
            return null
        }
        val parameters = m.s.b
        val emptyMap = Xw.b
        val map: Map<String, String>
        if (parameters.isEmpty()) {
            map = emptyMap
        } else {
            map = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
        }
        // With no parameters, the key is built on the shared Xw.b map rather than a new empty map.
        if (map.isEmpty()) {
            return MemoryCache.Key(s, emptyMap)
        }
        return MemoryCache.Key(s, OW.J(map))
    }

    /**
     * Forwards a finished video to the mediation callback held in the d field of a CA target, if
     * one is set.
     */
    override fun onComplete(mediaView: MediaView?) {
        val callback: MediationNativeAdCallback? = (target as CA).d
        callback?.onVideoComplete()
    }

    companion object {

        /**
         * Wraps a memory cache hit in an Lt0 result. The bitmap becomes a BitmapDrawable using the
         * resources of m.a, and the disk cache key and sampled flag are read from the value's
         * extras, with sampled defaulting to false.
         */
        @JvmStatic
        fun z(wf: Wf0?, m: iM, key: MemoryCache.Key, z: cZ): Lt0 {
            val bitmap = z.bitmap
            val resources: Resources = m.a.resources
            val drawable =
                BitmapDrawable(
                    resources,
                    bitmap
                )
            val extras = z.extras
            val str = extras["coil#disk_cache_key"] as? String
            val sampled = extras["coil#is_sampled"] as? Boolean
            val z2 = sampled ?: false
            // This flag is true only when wf is non-null and its g field is set; a null wf yields
            // false.
            val z3 = wf != null && wf.g
            return Lt0(
                drawable,
                m,
                1,
                key,
                str,
                z2,
                z3
            )
        }
    }


}
