/*
 * A single class plays many unrelated roles, selected by the integer kind fixed in its
 * constructor. Its state lives in three untyped slots, owner, payload and extra, and each callback
 * casts them to the types its role expects. The roles include AppLovin and AdMob ad callbacks, a
 * Retrofit handler for the library task list, RxJava observers that report painting-task saves, a
 * Firebase reCAPTCHA retry continuation, a Lottie network loader with an optional file cache, a
 * plain HTTPS GET with query parameters, and free-VIP data kept in shared preferences. The usual
 * order is to pick the constructor for the role and then let the matching framework invoke that
 * role's callbacks. Some roles also need public fields set before use, or call each other: kind 28
 * needs auth, email, action and bridge, and a kind-26 observer forwards to a nested holder's
 * onFailed or notifyTaskSaved.
 */
package com.ixvonix.lib

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.performBlocking
import androidx.viewbinding.ViewBinding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.network.FileExtension
import com.airbnb.lottie.utils.Logger
import com.airbnb.lottie.utils.Utils
import com.bluelinelabs.logansquare.LoganSquare
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.RecaptchaConfigHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.norsalix.art.activity.HideNavigationBarActivity
import com.norsalix.art.activity.fragment.FreeVipDataInfo
import com.norsalix.art.ad.NativeBannerView
import com.norsalix.art.database.entity.ExecuteState
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.forceHideEvent
import com.norsalix.art.request.ResultData
import com.norsalix.art.tasklist.LibraryTaskList
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.coloring.color.number.paint.animal.R.layout as LayoutIds
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipInputStream
import javax.net.ssl.HttpsURLConnection
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each instance keeps its role in kind and its data in owner, payload and extra. Most methods cast
 * those slots to one role's types, so calling a method meant for another role throws
 * ClassCastException instead of doing nothing.
 */
class CallbackHolder :
    ViewBinding,
    InstanceFactory,
    Callback<Any?>,
    MaxAdListener,
    NativeAdCallback,
    AdRequestHandler,
    SingleObserver<Any>,
    Continuation<Any?, Task<Any?>>,
    ExecuteTask {

    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int

    /**
     * First slot. Depending on kind it holds the PaintingTaskResource, the AdEventListener, the
     * NativeBannerView, the Application, the lifecycle scope, the query parameter map or the head
     * LinkedValue node.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Second slot. Depending on kind it holds a URL or cache key, a task id, an override
     * TaskResult, an ad priority list, the InterstitialAdManager, a MutableLiveData, a Context or
     * the forceRefresh flag.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Third slot. Depending on kind it holds a SaveCallback, a nested CallbackHolder, a coroutine
     * Job, an AnimationCache, a header map, a renderer, an Activity or a Context; launchTask and
     * cancelJob overwrite it.
     */
    @JvmField
    var extra: Any? = null

    // Child views of the layouts this class binds (ImagePreviewAdapter's cell, the crash dialog).
    @JvmField
    var firstView: View? = null

    @JvmField
    var secondView: View? = null

    @JvmField
    var cancelView: View? = null

    @JvmField
    var copyView: View? = null

    /**
     * This is the general constructor. The caller chooses the role and must fill each slot with
     * exactly the type that role's methods will cast it to.
     */
    constructor(owner: Any?, payload: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.payload = payload
        this.extra = extra
    }

    /** Binds a layout root and two of its child views. */
    constructor(root: View, firstView: View, secondView: View, kind: Int) : this(root, firstView, secondView as Any?, kind) {
        // Through the general constructor the root sits in owner and the children also sit in
        // payload and extra; the typed fields hold the same two children.
        this.firstView = firstView
        this.secondView = secondView
    }

    /** Binds the crash dialog: its root, cancel and copy buttons and the description text. */
    constructor(root: View, cancelView: View, copyView: View, descriptionView: View, kind: Int) : this(root, null, descriptionView as Any?, kind) {
        // Here payload is null and extra holds the description view; the two buttons are reachable
        // only through the typed fields.
        this.cancelView = cancelView
        this.copyView = copyView
    }

    /**
     * In this overload kind is the third argument, not the fourth, so it does not clash with the
     * general constructor; the String payload is otherwise stored the same way.
     */
    constructor(owner: Any?, payload: String?, kind: Int, extra: Any?) {
        this.kind = kind
        this.owner = owner
        this.extra = extra
        this.payload = payload
    }

    /**
     * Kinds 11 and 22 start with fresh collections in their slots; any other kind given here
     * leaves all three slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                owner = LinkedHashSet<Any?>()
                payload = LinkedHashMap<Any?, Any?>()
                extra = EmptyItems.instance
            }

            22 -> {
                owner = Presets.initial
                payload = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 3 keeps the focus listener in owner and the audio system service in payload, or null if
     * that service is not an AudioManager.
     */
    constructor(activity: AppCompatActivity, listener: AudioFocusListener) {
        this.kind = 3
        this.owner = listener
        val systemService = activity.getSystemService("audio")
        this.payload = systemService as? AudioManager
        // From API 26 on, a focus request built around the listener is kept in extra; on older
        // levels extra stays null.
        if (Build.VERSION.SDK_INT >= 26) {
            this.extra = AudioFocusRequests.newBuilder().setOnAudioFocusChangeListener(listener).build()
        }
    }

    /**
     * Kind 17 keeps the scope in owner. launchTask launches into it and parks the resulting Job in
     * extra, where cancelJob finds it.
     */
    constructor(scope: LifecycleCoroutineScope, listener: () -> Any?) {
        this.kind = 17
        this.owner = scope
        this.payload = listener
    }

    /**
     * Kind 8 backs the free-VIP methods. owner is the Application used for preferences, and one
     * MutableLiveData fills both payload and extra so a save can stamp it with the time.
     */
    constructor(context: Application) {
        this.kind = 8
        owner = context
        val liveData = MutableLiveData<Long>()
        payload = liveData
        extra = liveData
    }

    /**
     * Kind 24 fetches Lottie animations. payload is the URL and also serves as the cache key. A
     * cache exists in extra only when executionId is non-null; otherwise parseResponse reads
     * straight from the connection.
     */
    constructor(context: Context, key: String, executionId: String?) {
        this.kind = 24
        val appContext = context.applicationContext
        this.owner = appContext
        this.payload = key
        if (executionId == null) {
            this.extra = null
        } else {
            val cache = AnimationCache()
            cache.context = appContext.applicationContext
            this.extra = cache
        }
    }

    /**
     * Kind 1 gives owner and payload their own SerialWorker on the background executor, and extra
     * one on the blocking executor.
     */
    constructor(backgroundExecutorService: ExecutorService, blockingExecutorService: ExecutorService) {
        this.kind = 1
        owner = SerialWorker(backgroundExecutorService)
        payload = SerialWorker(backgroundExecutorService)
        Tasks.forResult<Void?>(null)
        extra = SerialWorker(blockingExecutorService)
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(root: LinearLayout, layout: LinearLayout, imageView: AppCompatImageView, recyclerView: RecyclerView) {
        // getRoot returns owner as a LinearLayout for this kind. The second LinearLayout argument
        // is not stored anywhere.
        this.kind = 7
        this.owner = root
        this.payload = imageView
        this.extra = recyclerView
    }

    /**
     * Kind 10 prepares sendGetRequest: parameters in owner, base URL in payload. extra starts as
     * an empty header map, and every entry later put into it is sent as a request property.
     */
    constructor(url: String, parameters: HashMap<String, String?>) {
        this.kind = 10
        this.payload = url
        this.owner = parameters
        this.extra = HashMap<String, String?>()
    }

    /**
     * Kind 0 keeps only the session file store, in owner.
     */
    constructor(store: SessionFileStore) {
        this.kind = 0
        this.payload = null
        this.extra = null
        this.owner = store
    }

    /**
     * Kind 12 keeps the application context, not the one passed in, so the holder does not pin an
     * Activity.
     */
    constructor(context: Context) {
        this.kind = 12
        owner = context.applicationContext
        payload = DefaultState.instance
        extra = StateStore()
    }

    /**
     * Kind 21 backs toString. owner and extra both start at the head node, and the head's own
     * value is never printed, since printing starts at its next node.
     */
    constructor(className: String) {
        this.kind = 21
        val head = LinkedValue(10, false)
        owner = head
        extra = head
        payload = className
    }

    // Kinds 28 and 29 carry a sign-in-methods check on to the reCAPTCHA step: the action, the
    // auth, the email and the bridge that runs the check with the token.
    @JvmField
    var action: RecaptchaAction? = null

    @JvmField
    var auth: FirebaseAuth? = null

    @JvmField
    var email: String? = null

    @JvmField
    var bridge: TaggedWrapper? = null

    /** Kind 29: after a check made with a token, retries once with a refreshed token when it was refused. */
    constructor(email: String, recaptcha: Any?, action: RecaptchaAction, bridge: TaggedWrapper, kind: Int) :
        this(email, recaptcha, action as Any?, kind) {
        // The general constructor puts the email in owner, the reCAPTCHA holder in payload (which
        // then reads as a RecaptchaConfigHolder) and the action in extra; the typed fields are
        // filled on top.
        this.email = email
        this.action = action
        this.bridge = bridge
    }

    /** Kind 28: after a check made without a token, verifies and checks again when a token was required. */
    constructor(kind: Int, forceRefresh: Boolean) {
        // Kind 28 keeps only forceRefresh, in payload. auth, email, action and bridge must be
        // assigned before then runs, because then reads auth with !!.
        this.kind = kind
        this.payload = forceRefresh
    }

    /** Whether the check failed because the server wants a (fresh) reCAPTCHA token. */
    private fun needsRecaptcha(task: Task<Any?>): Boolean =
        !task.isSuccessful && task.exception?.message?.contains("RECAPTCHA", true) == true

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Task<Any?> {
        if (!needsRecaptcha(task)) {
            return task
        }
        val recaptcha: RecaptchaConfigHolder
        val forceRefresh: Boolean
        // Kind 29 always asks for a refreshed token. Kind 28 reads a holder from auth while
        // synchronized on auth, returns the failed task untouched when that holder is null, and
        // takes the refresh flag from payload.
        if (kind == 29) {
            recaptcha = payload as RecaptchaConfigHolder
            forceRefresh = true
        } else {
            recaptcha = synchronized(auth!!) { auth!!.j } ?: return task
            forceRefresh = payload as Boolean
        }
        // The verify task's String result is passed to bridge, and the task bridge returns becomes
        // this continuation's result in place of the original failure.
        return recaptcha.verify(email, forceRefresh, action)
            .continueWithTask(bridge as Continuation<String, Task<Any?>>)
    }

    /**
     * Kind 7 was built around a LinearLayout root. Every other binding kind must hold a
     * ConstraintLayout in owner, or the cast throws.
     */
    override fun getRoot(): View {
        return when (kind) {
            7 -> owner as LinearLayout
            else -> owner as ConstraintLayout
        }
    }

    /**
     * The Rx disposable is stored on the resource through a cast to AtomicReference, so only
     * disposables that are also AtomicReference instances fit here.
     */
    override fun onSubscribe(handle: Disposable) {
        val resource = owner as PaintingTaskResource
        resource.subscription = handle as AtomicReference<*>
    }

    override fun onFailed(e: Throwable) {
        when (kind) {
            // Kind 9: when the collected-ids lookup fails, the briefs are still shown with their
            // collect flags left as they were, and the loading view is hidden.
            9 -> {
                val array = owner as ArrayList<PaintingTaskBrief>
                val adapter = payload as TaskBriefAdapter
                adapter.setItems(array)
                (extra as TaskListPage).mLoadingView.visibility = View.GONE
                adapter.notifyDataSetChanged()
            }

            else -> {
                (owner as LinkedValue).setSaved(false)
                // This undoes a failed save. The id in payload has its save state released, the
                // resource in extra is completed and the id leaves savingTaskIds, the same cleanup
                // notifyTaskSaved does at its end.
                TaskStateNotifier.saveState.release(payload as String)
                (extra as PaintingTaskResource).complete()
                TaskStateNotifier.savingTaskIds.remove(payload as String)
            }
        }
    }

    /**
     * A result comes with an AdWrapper. It is shown and kept only when that wrapper is non-null,
     * the banner view is not released and the unit id is non-empty; any other case falls to the
     * end, where the ad object is destroyed if it is a NativeAd or an AdView.
     */
    override fun onAdResult(o: Any?, e: AdWrapper?) {
        if (e != null) {
            val wrapper = owner as NativeBannerView
            // A released view displays nothing, and the ad falls through to be destroyed.
            if (!wrapper.released) {
                val adUnitId = e.adUnitId
                if (!TextUtils.isEmpty(adUnitId)) {
                    // Only AdMob native ads are rendered. Another ad type with a unit id is still
                    // recorded as currentAd below, but it is not shown.
                    if (e.adType == AdType.AD_TYPE_ADMOB_NATIVE_AD && o is NativeAd) {
                        val nativeAd = o
                        val loadingView = wrapper.loadingView
                        // An ad without a headline only hides the loading view. It is neither
                        // shown nor destroyed here, yet it still becomes currentAd.
                        if (TextUtils.isEmpty(nativeAd.headline)) {
                            loadingView?.visibility = View.GONE
                        } else {
                            // listType 1 picks the recommend layout; 0 and any other value pick
                            // the library layout.
                            val layoutResId = when (wrapper.listType) {
                                0 -> LayoutIds.library_list_ad_view
                                1 -> LayoutIds.recommend_list_ad_view
                                else -> LayoutIds.library_list_ad_view
                            }
                            // The view is inflated without a parent, so its root's XML layout
                            // params are not applied; addView below gives it the container's
                            // defaults.
                            val adView = LayoutInflater.from(wrapper.context.applicationContext)
                                .inflate(layoutResId, null, false) as NativeAdView
                            val titleView: TextView = adView.findViewById<AppCompatTextView>(ViewIds.ad_title)
                            val descView: TextView = adView.findViewById<AppCompatTextView>(ViewIds.ad_description)
                            val buttonView: TextView = adView.findViewById<AppCompatButton>(R.id.ad_button)
                            val iconView: ImageView = adView.findViewById<ImageView>(R.id.ad_icon)
                            val mediaView: MediaView = adView.findViewById<MediaView>(R.id.media_view)
                            // All asset views are registered on the NativeAdView before
                            // setNativeAd is called further down.
                            adView.callToActionView = buttonView
                            adView.headlineView = titleView
                            adView.bodyView = descView
                            adView.iconView = iconView
                            adView.mediaView = mediaView

                            val iconUrl = nativeAd.icon
                            // The icon is loaded only while its view's context is still valid for
                            // Glide; otherwise it is skipped and the text fields are still filled.
                            if (iconUrl != null && ContextUtils.isContextValid(iconView.context)) {
                                Glide.with(iconView.context)
                                    .load(iconUrl.uri)
                                    .into(iconView)
                            }
                            titleView.text = nativeAd.headline
                            buttonView.text = nativeAd.callToAction
                            descView.text = nativeAd.body

                            adView.setNativeAd(nativeAd)
                            loadingView?.visibility = View.GONE
                            val container = wrapper.adContainer
                            if (container != null) {
                                // Every ad view already in the container is destroyed before
                                // removal. Exceptions from destroy are swallowed, so one failing
                                // child does not stop the swap.
                                container.children.forEach { view ->
                                    try {
                                        (view as? NativeAdView)?.destroy()
                                        (view as? AdView)?.destroy()
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                            container?.removeAllViews()
                            // The container was just emptied, so the new ad view becomes its only
                            // child, at index 0.
                            container?.addView(adView, 0)
                            if (DebugFlags.enabled) {
                                AdDebugLog.logDisplay("nt $adUnitId")
                            }
                            // The previous native ad is destroyed only after the new one is on
                            // screen, and then the field is replaced.
                            wrapper.nativeAd?.destroy()
                            wrapper.nativeAd = nativeAd
                        }
                    }
                    // loadAd compares later requests against currentAd to skip ads that rank
                    // lower.
                    wrapper.currentAd = e
                }
                return
            }
        }
        // This is reached when there is no wrapper, when the view is released, or when the unit id
        // is empty.
        val nativeAd = o as? NativeAd
        if (nativeAd != null) nativeAd.destroy()
        val adView = o as? AdView
        if (adView != null) adView.destroy()
    }

    /**
     * A request is skipped when the loaded ad ranks earlier in the priority list in payload. With
     * list [A, B] and A loaded, a request for B compares 1 > 0 and fails, while a new request for
     * A compares 0 > 0 and proceeds. A request missing from the list has index -1, so it always
     * proceeds.
     */
    override fun loadAd(i: AdWrapper?, m: AdRequestCallback) {
        if (i == null) {
            m.fail("No ad wrapper")
            return
        }
        val wrapper = owner as NativeBannerView
        if (wrapper.currentAd != null) {
            val priority = payload as List<Any?>
            if (priority.indexOf(i) > priority.indexOf(wrapper.currentAd)) {
                m.fail("Skip load ad due to higher price ad had been loaded.")
                return
            }
        }
        val adUnitId = i.adUnitId
        val type = i.adType
        // Only AdMob native ads start a load. For any other type the callback is neither failed
        // nor completed here.
        if (type == AdType.AD_TYPE_ADMOB_NATIVE_AD) {
            val context = extra as Context
            NativeAdLoader.load(context, adUnitId, AdRequestCallback(9, m, context), false, 0, false)
        }
        if (DebugFlags.enabled) {
            AdDebugLog.log("${type.typeName} $adUnitId")
        }
    }

    /**
     * This cancels the job from launchTask, if there is one, and clears extra, so a second call
     * does nothing.
     */
    fun cancelJob() {
        (extra as Job?)?.cancel(null)
        extra = null
    }

    /**
     * Each slot is cast to its provider type and the results are discarded, then a fresh
     * ActivityEntry is returned; a wrong slot type surfaces here as ClassCastException.
     */
    override fun get(): Any {
        (owner as ActivityModule).activity as AppCompatActivity
        (payload as ActivityScopeProvider).get()
        (extra as RepositoryProvider).get() as Repository
        return ActivityEntry()
    }

    /**
     * This builds a first-time record: start and last date today, zero claims and state 1. The end
     * date comes from a calendar moved forward from now, and the record is saved before it is
     * returned.
     */
    fun createDefaultFreeVipInfo(): FreeVipDataInfo {
        val freeVipDataInfo = FreeVipDataInfo(0)
        freeVipDataInfo.lastDate = TimeUtils.today()
        freeVipDataInfo.startDate = freeVipDataInfo.lastDate
        freeVipDataInfo.claimCount = 0
        val instance = Calendar.getInstance()
        instance.setTimeInMillis(TimeUtils.now())
        instance.add(6, 6)
        freeVipDataInfo.endDate = TimeUtils.format(2, instance.getTimeInMillis())
        freeVipDataInfo.state = 1
        // Saving also stamps the LiveData in payload, so observers learn that a new record exists.
        saveFreeVipInfo(freeVipDataInfo)
        return freeVipDataInfo
    }

    /**
     * The AppLovin Max callbacks forward to the AdEventListener in owner. payload holds the
     * InterstitialAdManager and extra the Activity that shows the ad.
     */
    override fun onAdClicked(ad: MaxAd) {
        (owner as AdEventListener).onClicked()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        (owner as AdEventListener).onFailed(error.toString())
    }

    /**
     * The host is told about the fullscreen ad only if the manager still references it and it is a
     * HideNavigationBarActivity. Then shown and impression are both reported, and the show is
     * tracked against the Activity in extra.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        (payload as InterstitialAdManager).activityRef.also {
            val activity = (it?.get() as? HideNavigationBarActivity)
            activity?.onFullscreenAdShown()
        }
        val listener = owner as AdEventListener
        listener.onShown()
        listener.onImpression()
        AdTracker.trackShow(extra as Activity, AdFormat.INTERSTITIAL)
    }

    /**
     * The order is: notify the host, report close to the listener, let the manager handle the
     * close, request the next interstitial for the same Activity, and clear activityRef last.
     */
    override fun onAdHidden(ad: MaxAd) {
        (payload as InterstitialAdManager).activityRef.also {
            val activity = (it?.get() as? HideNavigationBarActivity)
            activity?.onFullscreenAdHidden()
        }
        (owner as AdEventListener).onClosed()

        (payload as InterstitialAdManager).onAdClosed(extra as Activity)

        (payload as InterstitialAdManager).loadNext(extra as Activity)
        (payload as InterstitialAdManager).activityRef = null
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        (owner as AdEventListener).onFailed(error.toString())
    }

    override fun onAdLoaded(ad: MaxAd) {
        (owner as AdEventListener).onLoaded(ad)
    }

    /**
     * Every branch posts the payload TaskResult when one was given, otherwise an ERROR result
     * built from the task and the exception message. Kind 26 then passes the error to the nested
     * holder's onFailed; all other kinds pass it to a SaveCallback.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            26 -> {
                if (DebugFlags.enabled) {
                    Log.w("PaintingTaskResource", "saveTaskTaskResourceStatusSync, onError", e)
                }
                val holder = (owner as PaintingTaskResource)
                holder.status.postValue(payload as TaskResult? ?: TaskResult(ResultStatus.ERROR, holder.task, e.message))
                (extra as CallbackHolder).onFailed(e)
            }

            27 -> {
                if (DebugFlags.enabled) {
                    Log.w("PaintingTaskResource", "saveTaskTaskResourceStatusSync, onError", e)
                }
                val holder = (owner as PaintingTaskResource)
                holder.status.postValue(payload as TaskResult? ?: TaskResult(ResultStatus.ERROR, holder.task, e.message))
                (extra as SaveCallback).onFailure(e)
            }

            else -> {
                if (DebugFlags.enabled) {
                    Log.w("PaintingTaskResource", "saveTaskTaskResourceStatusSync, onError", e)
                }
                val holder = (owner as PaintingTaskResource)
                holder.status.postValue(payload as TaskResult? ?: TaskResult(ResultStatus.ERROR, holder.task, e.message))
                (extra as SaveCallback).onFailure(e)
            }
        }
    }

    /**
     * This only logs, and only when debug flags are on; no other state changes.
     */
    override fun onFail() {
        if (DebugFlags.enabled) {
            AdDebugLog.log("onFail no ad loaded")
        }
    }

    /**
     * A network failure falls back to the default task list loaded with the Context in payload,
     * and its items go to the callback in extra.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        if (DebugFlags.enabled) {
            Log.w("LibraryTaskListResource", "LibraryTaskListResource.onFailure", t)
        }
        val context = payload as Context
        val resource = owner as LibraryTaskListResource
        resource.deliver(
            LibraryTaskListResource.loadDefaultTaskList(resource, context).taskItems(),
            extra as TaskListCallback
        )
    }

    /**
     * A missing body, null data or an empty item list all end in the default list. Only a
     * non-empty list is published, saved to preferences, stored on the resource and cached.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val body = response.body() as ResultData<*>?
        val requestResult = extra as TaskListCallback
        val context = payload as Context
        val resource = owner as LibraryTaskListResource

        if (body == null) {
            if (DebugFlags.enabled) {
                Log.d("LibraryTaskListResource", "Null request response")
            }
            resource.deliver(LibraryTaskListResource.loadDefaultTaskList(resource, context).taskItems(), requestResult)
            return
        }

        val taskList = body.data as LibraryTaskList?
        "LibraryTaskListResource.data: $taskList".let { msg ->
            if (DebugFlags.enabled) {
                Log.d("LibraryTaskListResource", msg)
            }
        }

        if (taskList != null && taskList.taskItems().isNotEmpty()) {
            // postValue is asynchronous, so section observers may be notified after deliver below
            // has already run.
            resource.sections.postValue(taskList.sectionItems())
            try {
                // The list is stored as JSON under prefLibraryTaskList. A serialization or write
                // failure is logged and reported, but delivery still happens.
                val jsonString = Gson().toJson(taskList)
                SpHelper.putString(context, "prefLibraryTaskList", jsonString)
            } catch (e: Exception) {
                e.message?.let {
                    if (DebugFlags.enabled) {
                        Log.e("LibraryTaskListResource", it)
                    }
                }
                // Random.nextInt(0, 100) returns 0 to 99, so this test always passes and every
                // caught exception is recorded.
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            resource.taskList = taskList
            resource.deliver(taskList.taskItems(), requestResult)
            // Caching runs after delivery, in a fresh IO coroutine scope that is not tied to any
            // lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                CacheTaskListBlock(resource, null).invoke()
            }
        } else {
            resource.deliver(LibraryTaskListResource.loadDefaultTaskList(resource, context).taskItems(), requestResult)
        }
    }

    override fun onSuccess(o: Any) {
        when (kind) {
            // Kind 9 sets each brief's collect flag to 1 when its id is in collectedIds and to 0
            // otherwise, then shows the list and hides the loading view.
            9 -> {
                val checkResult = o as CollectResult
                val array = owner as ArrayList<PaintingTaskBrief>
                array.forEach {
                    if (checkResult.collectedIds.contains(it.id)) {
                        it.setCollect(1)
                    } else {
                        it.setCollect(0)
                    }
                }
                val adapter = payload as TaskBriefAdapter
                adapter.setItems(array)
                (extra as TaskListPage).mLoadingView.visibility = View.GONE
                adapter.notifyDataSetChanged()
            }

            // Kind 26 posts success, then hands the saved flag to the nested holder's
            // notifyTaskSaved, which broadcasts the change.
            26 -> {
                val saved = o as Boolean
                val holder = (owner as PaintingTaskResource)
                holder.status.postValue(payload as TaskResult? ?: TaskResult(ResultStatus.SUCCESS, holder.task, null))
                (extra as CallbackHolder).notifyTaskSaved(saved)
            }

            // Kinds 27 and others post success and pass the saved flag straight to the
            // SaveCallback in extra.
            27 -> {
                val saved = o as Boolean
                val holder = (owner as PaintingTaskResource)
                holder.status.postValue(payload as TaskResult? ?: TaskResult(ResultStatus.SUCCESS, holder.task, null))
                (extra as SaveCallback).onResult(saved)
            }

            else -> {
                val saved = o as Boolean
                val holder = (owner as PaintingTaskResource)
                holder.status.postValue(payload as TaskResult? ?: TaskResult(ResultStatus.SUCCESS, holder.task, null))
                (extra as SaveCallback).onResult(saved)
            }
        }
    }

    /**
     * This marks the value in owner saved or not, then refreshes every registered listener and
     * every already-built list that matches the task id in payload. Last, it completes the
     * resource in extra, removes the id from savingTaskIds and releases its save state.
     */
    fun notifyTaskSaved(o: Any?) {
        val saved = o as Boolean
        (owner as LinkedValue).setSaved(saved)
        val taskId = payload as String

        // List and category listeners refresh with false; finish listeners refresh with true.
        TaskStateNotifier.listTaskListeners.entries.forEach {
            if (it.value.matches(taskId)) {
                it.value.refresh(false)
            }
        }
        TaskStateNotifier.categoryListeners.entries.forEach {
            if (it.value.matches(taskId)) {
                it.value.refresh(false)
            }
        }
        TaskStateNotifier.finishListeners.entries.forEach {
            if (it.value.matches(taskId)) {
                it.value.refresh(true)
            }
        }
        // Values of this map never have the expected listener type, so any entry fails the cast.
        val retired = TaskStateNotifier.retiredListeners.entries.iterator()
        if (retired.hasNext()) {
            retired.next().value!!
            throw ClassCastException()
        }
        // Work listeners that match refresh here with false, and again with true after the lazy
        // lists below.
        TaskStateNotifier.workListeners.entries.forEach {
            if (it.value.matches(taskId)) {
                it.value.refresh(false)
            }
        }

        TaskStateNotifier.eventListeners.entries.forEach {
            if (it.value.matches(taskId)) forceHideEvent
        }
        TaskStateNotifier.storyListeners.entries.forEach {
            if (it.value.matches(taskId)) forceHideEvent
        }
        TaskStateNotifier.packListeners.entries.forEach {
            if (it.value.matches(taskId)) forceHideEvent
        }
        TaskStateNotifier.collectListeners.entries.forEach {
            it.value.matches(taskId)
        }
        // Badge listeners refresh on every save, whatever the task id.
        TaskStateNotifier.badgeListeners.entries.forEach {
            it.value.refresh(true)
        }

        // A lazy list is touched only when it is already initialized, so a save never forces one
        // to be built. Recent, popular, latest and featured refresh in place, while the
        // in-progress and finished lists reload through ListRefresher.
        if (TaskStateNotifier.recentLazy.isInitialized() && TaskStateNotifier.recent().matches(taskId)) {
            TaskStateNotifier.recent().refresh()
        }
        if (TaskStateNotifier.popularLazy.isInitialized() && TaskStateNotifier.popular().matches(taskId)) {
            TaskStateNotifier.popular().refresh()
        }
        if (TaskStateNotifier.latestLazy.isInitialized() && TaskStateNotifier.latest().matches(taskId)) {
            TaskStateNotifier.latest().refresh()
        }
        if (TaskStateNotifier.featuredLazy.isInitialized() && TaskStateNotifier.featured().matches(taskId)) {
            TaskStateNotifier.featured().refresh()
        }
        if (TaskStateNotifier.progressLazy.isInitialized() && TaskStateNotifier.inProgress().matches(taskId)) {
            ListRefresher.reload(TaskStateNotifier.inProgress(), 3)
        }
        if (TaskStateNotifier.finishedLazy.isInitialized() && TaskStateNotifier.finished().matches(taskId)) {
            ListRefresher.reload(TaskStateNotifier.finished(), 3)
        }

        TaskStateNotifier.workListeners.entries.forEach {
            if (it.value.matches(taskId)) {
                it.value.refresh(true)
            }
        }

        // Home and mine refresh after every save, whatever the id.
        TaskStateNotifier.home().refresh()
        TaskStateNotifier.mine().refresh()

        // savedCallbacks receive the task id after all listeners and lists have refreshed.
        TaskStateNotifier.savedCallbacks.forEach { it(taskId) }

        (extra as PaintingTaskResource).complete()
        TaskStateNotifier.savingTaskIds.remove(taskId)
        TaskStateNotifier.saveState.release(taskId)
    }

    fun launchTask(
        activity: FragmentActivity,
        taskId: String,
        standalone: Boolean,
        onResult: suspend () -> Unit,
        unit: suspend (VideoInfo) -> Boolean
    ) {
        // Any earlier job is cancelled first, so one holder runs at most one check at a time.
        cancelJob()
        val dispatcher = Dispatchers.IO
        val block = FinishVideoCheckCoroutine(standalone, onResult, activity, taskId, this, unit)
        // The check runs on Dispatchers.IO in the scope in owner, and its Job replaces extra so
        // cancelJob can stop it.
        this.extra = (owner as LifecycleCoroutineScope).launch(dispatcher) {
            block.invoke()
        }
    }

    /**
     * The session's seconds are merged with the stored total, the first-back and finished events
     * are logged, and the execute state is written. If the renderer in extra shows unpainted
     * sections, the bitmap and preview are also rewritten through temp files. Last, the callback
     * hears whether the store returned zero or more.
     */
    override fun saveExecutedData(yp: SaveResultCallback) {
        val taskSeconds = System.currentTimeMillis()
        val holder = (owner as PaintingTaskResource)

        val sectionsInfo = holder.task.executedSectionsInfo
        val status = holder.task.executeStatus
        var usedTimeInSeconds = holder.task.useTimeSecondsAndClean
        val taskProfile = holder.taskId

        val dao = AppComponentHolder.instance.getDatabase().executeStateDao()
        // The row query for this task runs synchronously and blocks the caller until Room returns
        // the row or null.
        val state = performBlocking(dao.database, true, true, RowQuery(1, taskProfile)) as ExecuteState?
        if (state != null) {
            val savedSeconds = state.usedSeconds
            // A stored total above zero is added to this session's time, so 40 stored plus 25 now
            // gives 65. A stored total of zero or less sets the time to -1, which also skips the
            // finished event below.
            if (savedSeconds > 0) {
                usedTimeInSeconds += savedSeconds
            } else {
                usedTimeInSeconds = -1
            }
        } else {
            // With no stored row, the first-back event logs only this session's seconds.
            Bundle().apply {
                putString("cardName", taskProfile)
                putInt("time", usedTimeInSeconds)
                EventLogger.logEvent(this, "PaintingTaskActivity_FirstBack")
            }
        }

        // The finished event needs Done status and a positive total. It adds a from field only
        // when payload holds a non-null String.
        if (ExecuteStatus.Done == status && usedTimeInSeconds > 0) {
            Bundle().apply {
                putString("cardName", taskProfile)
                putInt("time", usedTimeInSeconds)
                (payload as String?)?.let { fromEvent ->
                    putString("from", fromEvent)
                }
                EventLogger.logEvent(this, "TaskFinishedActivity_PaintingFinished")
            }
        }
        val totalSections = holder.task.sectionCount
        val replications = holder.task.googEyeShowCount
        val i = TaskStore.saveExecuteState(
            holder.taskId,
            sectionsInfo,
            status,
            totalSections,
            usedTimeInSeconds,
            replications
        )
        // The start colour time is reset only after the execute state has been written.
        holder.task.setStartColorTime(0L)
        (extra as PaintingRenderer?)?.let { painter ->
            if (painter.task.executedSectionCount != painter.task.sectionCount) {
                try {
                    val pathRendering = holder.task.isPathRenderingEnabled
                    val task = holder.task
                    val application = holder.application
                    // The executed bitmap is only written when path rendering is off.
                    if (!pathRendering) {
                        // fullMode picks the full bitmap. The target file depends on the bitmap
                        // config, and RGB_565 bitmaps get their own path.
                        val bitmap = if (painter.fullMode) painter.createFullBitmap() else painter.createBitmap()
                        if (bitmap != null) {
                            val file = File(
                                if (bitmap.config == Bitmap.Config.RGB_565) task.getExecuted565Path(application)
                                else task.getExecutedPath(application)
                            )
                            // The old file is deleted and the PNG is written to a temp path before
                            // being renamed onto the target, so a failed write never leaves a
                            // partial image at the final path.
                            file.delete()
                            val path = task.getExecutedTmpPath(application)
                            val stream = FileOutputStream(path)
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            try {
                                stream.flush()
                            } catch (ignored: IOException) {
                            } finally {
                                try {
                                    stream.close()
                                } catch (ignored: IOException) {
                                }
                            }
                            val tmp = File(path)
                            // The delete after renameTo removes the temp file only when the rename
                            // failed, because a successful rename leaves nothing at the temp path.
                            tmp.renameTo(file)
                            tmp.delete()
                        }
                    }
                    // The preview is written whatever the path-rendering setting, and it uses the
                    // same temp-then-rename steps. Its bitmap is recycled right after compression.
                    val previewBitmap = painter.createPreview(application, holder.brief?.taskType ?: 0)
                    val previewPath = task.getPreviewPath(application)
                    val path = task.getPreviewTmpPath(application)
                    val stream = FileOutputStream(path)
                    previewBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    previewBitmap.recycle()
                    try {
                        stream.flush()
                    } catch (e: IOException) {
                        if (100 > Random.nextInt(0, 100)) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    } finally {
                        try {
                            stream.close()
                        } catch (e: IOException) {
                            if (100 > Random.nextInt(0, 100)) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                    val file = File(previewPath)
                    val tmp = File(path)
                    tmp.renameTo(file)
                    tmp.delete()
                    // The stale entry for this preview path is removed from the PreviewCache map.
                    if (!previewPath.isBlank()) {
                        (PreviewCache.entries.value as ConcurrentHashMap<String, Any?>).remove(previewPath)
                    }
                } catch (e: FileNotFoundException) {
                    // A missing file or directory ends the image writes at that point; the execute
                    // state has already been stored by then.
                    if (100 > Random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
        ("Save executed data " + "tasks " + (System.currentTimeMillis() - taskSeconds) + " ms").let { msg ->
            if (DebugFlags.enabled) {
                Log.d("PaintingTaskResource", msg)
            }
        }
        // Success means saveExecuteState returned zero or more.
        yp.onComplete(i >= 0L)
    }

    @Throws(IOException::class)
    fun sendGetRequest(): HttpGetResponse {
        // This only logs when called off a blocking thread; it never throws, so the request still
        // runs.
        assertBlockingThread()
        var connection: HttpsURLConnection? = null
        var response: String? = null
        var inputStream: InputStream? = null
        try {
            val getUrl = buildUrlWithParams(payload as String, owner as HashMap<String, String?>)
            val debugMessage = "GET Request URL: $getUrl"
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", debugMessage, null)
            }
            // The cast needs an https URL. Read and connect each time out after 10 seconds.
            val openedConnection = URL(getUrl).openConnection() as HttpsURLConnection
            connection = openedConnection
            openedConnection.readTimeout = 10000
            openedConnection.connectTimeout = 10000
            openedConnection.requestMethod = "GET"
            for (entry in extra as HashMap<String, String?>) {
                openedConnection.addRequestProperty(entry.key, entry.value)
            }
            openedConnection.connect()
            val responseCode = openedConnection.responseCode
            // HttpURLConnection throws IOException here for error status codes, so an error
            // response leaves by exception rather than with its code.
            inputStream = openedConnection.inputStream
            if (inputStream != null) {
                val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                // The body is read in chunks of up to 8192 chars until read returns -1.
                val buffer = CharArray(8192)
                val sb = StringBuilder()
                while (true) {
                    val readCount = reader.read(buffer)
                    if (readCount == -1) {
                        break
                    }
                    sb.append(buffer, 0, readCount)
                }
                response = sb.toString()
            }
            return HttpGetResponse().apply {
                code = responseCode
                body = response
            }
        } finally {
            inputStream?.close()
            connection?.disconnect()
        }
    }

    @Throws(IOException::class)
    fun loadFromUrl(): LottieResult<LottieComposition> {
        AnimLogger.trace()
        val url = payload as String?
        val connection = (URL(url).openConnection() as HttpURLConnection)
        connection.requestMethod = "GET"
        try {
            connection.connect()
            if (connection.errorStream != null || connection.responseCode != HttpURLConnection.HTTP_OK) {
                val real = readErrorStream(connection)
                return LottieResult(IllegalArgumentException("Unable to fetch $url. Failed with ${connection.responseCode}\n$real"))
            }
            val result = parseResponse(connection)
            AnimLogger.trace()
            return result
        } catch (e: Exception) {
            return LottieResult(e)
        } finally {
            connection.disconnect()
        }
    }

    @Throws(IOException::class)
    fun parseResponse(connection: HttpURLConnection): LottieResult<LottieComposition> {
        val contentType = connection.contentType ?: "application/json"
        val cache = extra as AnimationCache?
        val cacheKey = payload as String?
        val fileExtension: FileExtension
        val result: LottieResult<LottieComposition>
        if (contentType.contains("application/zip")) {
            AnimLogger.trace()
            fileExtension = FileExtension.ZIP
            if (cache == null) {
                val inputStream = ZipInputStream(connection.inputStream)
                result = try {
                    LottieCompositionFactory.fromZipStreamSync(inputStream, null)
                } finally {
                    Utils.closeQuietly(inputStream)
                }
            } else {
                val cacheFile = cache.writeTempCacheFile(cacheKey, connection.inputStream, fileExtension)
                val inputStream = ZipInputStream(FileInputStream(cacheFile))
                result = try {
                    LottieCompositionFactory.fromZipStreamSync(inputStream, cacheKey)
                } finally {
                    Utils.closeQuietly(inputStream)
                }
            }
        } else {
            AnimLogger.trace()
            fileExtension = FileExtension.JSON
            if (cache == null) {
                result = LottieCompositionFactory.fromJsonInputStreamSync(connection.inputStream, null)
            } else {
                val file = cache.writeTempCacheFile(cacheKey, connection.inputStream, fileExtension)
                result = LottieCompositionFactory.fromJsonInputStreamSync(FileInputStream(File(file.absolutePath)), cacheKey)
            }
        }

        // Only a successful parse promotes the temp file: every .temp in its path is removed, so a
        // name like x.zip.temp becomes x.zip.
        if (cache != null && result.value != null) {
            val filename = AnimationCache.fileName(cacheKey, fileExtension, true)
            val tempFile = File(cache.cacheDir(), filename)
            val cacheFile = File(tempFile.absolutePath.replace(".temp", ""))
            val renamed = tempFile.renameTo(cacheFile)
            cacheFile.toString()
            AnimLogger.trace()
            // A failed rename is only logged; the parsed result is still returned.
            if (!renamed) {
                Logger.warning("Unable to rename cache file ${tempFile.absolutePath} to ${cacheFile.absolutePath}.")
            }
        }
        return result
    }

    /**
     * The info is serialized with LoganSquare under prefFreeVip, then the LiveData is set to the
     * current time. setValue must be called on the main thread.
     */
    fun saveFreeVipInfo(info: FreeVipDataInfo) {
        val data = LoganSquare.serialize(info)
        SpHelper.putString((owner as Application), "prefFreeVip", data)
        (payload as MutableLiveData<Long>).setValue(System.currentTimeMillis())
    }

    /**
     * A missing or empty preference creates and saves a default. A parse exception, or a null
     * result that trips !!, is recorded to Crashlytics and replaced by a fresh saved default that
     * overwrites the stored value.
     */
    fun loadFreeVipInfo(): FreeVipDataInfo {
        return try {
            val str = SpHelper.getString((owner as Application), "prefFreeVip")
            val info = if (str.isNullOrEmpty()) {
                createDefaultFreeVipInfo()
            } else {
                LoganSquare.parse(str, FreeVipDataInfo::class.java)
            }
            info!!
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            createDefaultFreeVipInfo()
        }
    }

    override fun toString(): String {
        // Kind 21 prints payload, then each node value after the head, comma-separated inside
        // braces. An array prints by content: a one-element wrapper goes through deepToString and
        // the outer brackets are trimmed. For example, payload Foo with values 1 and int array {2,
        // 3} gives Foo{1, [2, 3]}.
        return when (kind) {
            21 -> {
                val result = StringBuilder(32)
                result.append(payload as String?)
                result.append('{')
                var first = true
                var cNode = (owner as LinkedValue).next as LinkedValue?
                while (cNode != null) {
                    val value = cNode.value
                    if (first) {
                        first = false
                    } else {
                        result.append(", ")
                    }
                    if (value != null && value.javaClass.isArray) {
                        val repr = Arrays.deepToString(arrayOf(value))
                        result.append(repr, 1, repr.length - 1)
                    } else {
                        result.append(value)
                    }
                    cNode = cNode.next as LinkedValue?
                }
                result.append('}')
                result.toString()
            }

            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        val ASSERT_LOGGER = com.facebook.internal.M(1)

        @JvmField
        val DEFAULT_CALLBACKS = DefaultCallbacks(6)

        /**
         * Both thread assertions consult this one shared checker.
         */
        @JvmField
        val THREAD_CHECKER = ThreadChecker()

        /**
         * The check only logs, at debug level and only when that tag is loggable; the caller
         * always continues on whatever thread it is on.
         */
        @JvmStatic
        fun assertBackgroundThread() {
            val threadChecker = THREAD_CHECKER
            if (!(threadChecker::isBackgroundThread).invoke()) {
                val debugMessage = "Must be called on a background thread, was called on ${Thread.currentThread().name}."
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", debugMessage, null)
                }
            }
        }

        @JvmStatic
        fun assertBlockingThread() {
            val threadChecker = THREAD_CHECKER
            if (!(threadChecker::isBlockingThread).invoke()) {
                val debugMessage = "Must be called on a blocking thread, was called on ${Thread.currentThread().name}."
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", debugMessage, null)
                }
            }
        }

        /**
         * Values are URL-encoded as UTF-8 and null values become empty; keys are appended as
         * given, in the HashMap's iteration order. With base B and entries a=1 and b=x y, this
         * gives B?a=1&b=x+y. A base that already holds ? gets &a=1&b=x+y, and one ending in & gets
         * no second &.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildUrlWithParams(completeBaseUrl: String, parameters: HashMap<String, String?>): String {
            val paramsString = StringBuilder()
            val iterator = parameters.entries.iterator()
            if (!iterator.hasNext()) {
                return completeBaseUrl
            }
            val firstEntry = iterator.next()
            paramsString.append(firstEntry.key)
            paramsString.append("=")
            paramsString.append(firstEntry.value?.let { URLEncoder.encode((it), "UTF-8") } ?: "")
            while (iterator.hasNext()) {
                val entry = iterator.next()
                paramsString.append("&")
                paramsString.append(entry.key)
                paramsString.append("=")
                paramsString.append(entry.value?.let { URLEncoder.encode((it), "UTF-8") } ?: "")
            }
            val paramsUrl = paramsString.toString()
            if (paramsUrl.isEmpty()) {
                return completeBaseUrl
            }

            return if (completeBaseUrl.contains("?")) {
                (if (!completeBaseUrl.endsWith("&")) "&$paramsUrl" else paramsUrl).let {
                    completeBaseUrl + it
                }
            } else {
                completeBaseUrl + "?" + paramsUrl
            }
        }

        @JvmStatic
        fun readErrorStream(connection: HttpURLConnection): String {
            connection.responseCode
            val reader = BufferedReader(InputStreamReader(connection.errorStream))
            val sb = StringBuilder()
            var line: String?
            try {
                while ((reader.readLine()).also { line = it } != null) {
                    sb.append(line)
                    sb.append('\n')
                }
            } finally {
                try {
                    reader.close()
                } catch (ignored: Exception) {
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun persistSessionId(
            settingsProvider: SessionFileStore,
            sessionId: String?,
            sessionName: String?
        ) {
            if (sessionId == null || sessionName == null) return
            try {
                settingsProvider.getSessionFile(sessionId, "aqs.$sessionName").createNewFile()
            } catch (ioe: IOException) {
                Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", ioe)
            }
        }
    }
}
