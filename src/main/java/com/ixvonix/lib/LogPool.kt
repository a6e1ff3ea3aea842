/*
 * Turns app actions into analytics events and prepares the intents and dialogs that open painting
 * tasks. Most callers use the companion's logEvent, which adds a userType parameter and passes on
 * to reportEvent. reportEvent sends each event to Firebase Analytics, can also post it to a
 * server, and turns a few event names into token events. The companion also shares mutable state
 * with EventReporter, AppState and PrefsHelper, such as the pending event report, the task brief
 * and click counters. A LogPool instance is passed to other code as any of several interfaces: an
 * executor supplier, a component factory, a JSON path parser and a Retrofit callback for hot
 * words.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.parser.PathParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.activity.EventReportActivity
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.EventReport
import com.norsalix.art.model.HotWords
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.ReportEvent
import com.norsalix.art.model.ReportEventItem
import com.norsalix.art.request.ReportEventApi
import com.norsalix.art.request.ResultData
import com.tonyodev.fetch2.EnqueueAction as Dx
import com.tonyodev.fetch2.NetworkType as K20
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.lang.ref.Reference
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Random
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

@Suppress("NumericCharacterLiteral", "CanConvertToMultiCatch", "TooGenericExceptionCaught",
    "UNUSED_ANONYMOUS_PARAMETER", "Deprecation")
/**
 * The kind value only changes toString in the code here: kind 23 gives a fixed label, and every
 * other kind falls back to the default text.
 */
class LogPool(val kind: Int) : ValueSupplier,
                ObjectFactory,
                ComponentCreator,
                JsonPointParser,
                Callback<ResultData<*>>,
                SourceAdapter,
                StateHooks,
                Sampler
{


    // Each call builds a new pool of five scheduled threads made by rT(1) and hands it to Cs0.k
    // before returning it, so callers should keep the result rather than call get again.
    override fun get(): Any {
        val service: ScheduledExecutorService = Executors.newScheduledThreadPool(5, rT(1))
        Cs0.k(service)
        return service
    }

    override fun toString() =
        when (kind) {
            23 -> "SharingStarted.Lazily"
            else -> super.toString()
        }

    companion object {

        var enabled: Boolean = false
        var active: Boolean = false
        var holder: LiveDataHolder? = null
        var lazyHolder: SharedState? = null

        /**
         * Counts a click for the id in the shared report: an entry already present has its click
         * field raised by one, and a first click stores ReportEventItem(0, 1) instead.
         */
        @JvmStatic
        fun recordEventClick(id: String) {
            var item = EventReporter.eventReport.events.get(id)
            if (item != null) {
                item.click += 1
            } else {
                EventReporter.eventReport.events.put(id, ReportEventItem(0, 1))
            }
        }


        /**
         * Durations are whole seconds because of integer division, so a start 2,500 ms ago reports
         * "2". Ordinals 0 and 1 send the time and type under different event names, ordinal 2
         * sends only the type through EventHelper, and any other ordinal reports nothing.
         */
        fun logEvent(item: DoubleHintsButton, startTime: Long, adType: String) {
            when (item.ordinal) {
                0 -> {
                    val params = Bundle()
                    val duration = ((System.currentTimeMillis() - startTime) / 1000).toString()
                    params.putString("time", duration)
                    params.putString("type", adType)
                    logEvent(params, "PaintingTaskActivity_Hint_onAdDisplayed")
                }
                1 -> {
                    val duration = ((System.currentTimeMillis() - startTime) / 1000).toString()
                    val params = Bundle()
                    params.putString("time", duration)
                    params.putString("type", adType)
                    logEvent(params, "DoubleHints_Icon_onAdDisplayed")
                }
                2 -> {
                    EventHelper.logEventWithParam("type", adType, "AdsBreak_AdShow")
                }
            }
        }

        /**
         * A startTime of -1 means the time is unknown, so only the type is sent.
         */
        fun logEventUnlockPic(startTime: Long, type: String?) {
            val params = Bundle()
            params.putString("type", type)
            if (startTime != -1L) {
                val duration = ((System.currentTimeMillis() - startTime) / 1000).toString()
                params.putString("time", duration)
            }
            logEvent(params, "UnlockPic_onAdDisplayed")
        }

        /**
         * Stores the brief in the shared task state and saves its id; the !! throws if the
         * application instance is not yet set.
         */
        fun setTask(taskBrief: PaintingTaskBrief) {
            AppState.getTaskState().setTaskBrief(taskBrief)
            RequestCallbacks.saveTaskId(PaintingApplication.instance!!, taskBrief.id)
        }


        // Uploads at most once every ten minutes unless forced.
        fun uploadEventReport(force: Boolean) {
            val currentTime = System.currentTimeMillis()
            // Unless forced, the upload is also skipped when the report holds no events.
            if ((currentTime - EventReporter.lastUploadTime < 600000L || EventReporter.eventReport.events.isEmpty()) && !force) {
                return
            }
            // The timestamp is set before the request is enqueued, so a failed upload still starts
            // a new ten-minute wait.
            EventReporter.lastUploadTime = currentTime
            val report: EventReport = EventReporter.eventReport
            val msg = "uploadEventReport $report"
            if (LogConfig.isDebugEnabled()) {
                Log.d("EventReporter", msg)
            }
            ApiClientHolder.INSTANCE.commonApi
                .postEventReport(report)
                .enqueue(ResponseCallbacks(14))
        }

        /**
         * Returns the inverse of the remote flag. The default comes from the config defaults map,
         * and the cast throws if that map lacks the key or holds a value that is not a Boolean.
         */
        fun isExperimentDefaultColor(context: Context): Boolean {
            val remoteConfigUtil = RemoteConfigManager.getInstance(context)
            return !remoteConfigUtil.getBoolean(
                "paintingtask_defaultlinecolor_enable",
                remoteConfigUtil.defaults.get("paintingtask_defaultlinecolor_enable") as Boolean
            )
        }

        /**
         * Maps stored integer codes to fetch2 enqueue actions; an unknown code gets
         * REPLACE_EXISTING, the same as 0.
         */
        fun getExistingWorkPolicy(conflictPolicy: Int): Dx =
            when (conflictPolicy) {
                0 -> Dx.REPLACE_EXISTING
                1 -> Dx.INCREMENT_FILE_NAME
                2 -> Dx.DO_NOT_ENQUEUE_IF_EXISTING
                3 -> Dx.UPDATE_ACCORDINGLY
                else -> Dx.REPLACE_EXISTING
            }

        /**
         * -1 turns downloads off globally; an unknown code falls back to ALL, the same as 0.
         */
        fun getNetworkType(isWiFiConnected: Int): K20 =
            when(isWiFiConnected) {
                -1 -> K20.GLOBAL_OFF
                0 -> K20.ALL
                1 -> K20.WIFI_ONLY
                2 -> K20.UNMETERED
                else -> K20.ALL
            }

        /**
         * Always returns a value and never throws: ("", -1) stands for no result. For example,
         * {"data":{"propertyName":"OneDtId","propertyValue":"a","refreshTime":5}} yields ("a", 5),
         * since the property name is matched without regard to case.
         */
        fun parseOneDt(response: String?): uH0 {
            if (TextUtils.isEmpty(response)) {
                tH.i("%s : empty one dt", "OneDTParser")
                return uH0("", -1L)
            } else {
                try {
                    val obj = JSONObject(response)
                    val data = obj.optJSONObject("data")
                    if (data != null && "onedtid".equals(data.optString("propertyName", ""), ignoreCase = true)) {
                        val oneDtId = data.optString("propertyValue", "")
                        val refreshTime = data.optLong("refreshTime", -1L)
                        return uH0(oneDtId, refreshTime)
                    }
                }
                catch (ex: Exception) {
                    tH.f(UI0.ONE_DT_PARSE_ERROR, ex)
                    tH.i("%s : failed parse one dt", "OneDTParser")
                }
                // Reached after a parse error and also when data is missing or names another
                // property.
                return uH0("", -1L)
            }
        }

        /**
         * The holder is created on the first read and reused after that, so every caller observes
         * the same LiveData.
         */
        val sharedLiveData: MutableLiveData<*>
            get() = if (holder != null) {
                holder!!.liveData
            } else {
                holder = LiveDataHolder()
                holder!!.liveData
            }



        /**
         * Ready-made instances for kinds 0 to 7, except 4; none of them uses kind 23, so all of
         * them use the default toString.
         */
        val defaultInstance = LogPool(0)

        val typeOne = LogPool(1)

        val typeTwo = LogPool(2)

        val typeThree = LogPool(3)

        val typeFive = LogPool(5)

        val typeSix = LogPool(6)

        val typeSeven = LogPool(7)

        /**
         * The ordinal goes through a generated switch-mapping table first, so the cases match
         * table values, not ordinals: 1 and 3 give "hint", 2 gives "doublehint", 4 gives the
         * props-reward prefix, and anything else gives "".
         */
        fun getEventPrefix(item: DoubleHintsButton): String {
            var prefix: String
            when (DoubleHintsButtonMappings.`$EnumSwitchMapping$1`[item.ordinal]) {
                2 -> prefix = "doublehint"
                3, 1 -> prefix = "hint"
                4 -> prefix = "paintingtask_propsreward"
                else -> prefix = ""
            }
            return prefix
        }

        /** The continue dialog of the task, as [getContinueTaskFragment] makes it. */
        @JvmStatic
        fun newTaskFragment(taskBrief: PaintingTaskBrief?, taskId: String): TaskDetailDialogFragment =
            getContinueTaskFragment(taskBrief, taskId)

        /**
         * The task id is always set. The theme extras are added only when a brief is given, and,
         * unlike the intent builders, this does not store the brief in the task state.
         */
        fun getContinueTaskFragment(
            taskBrief: PaintingTaskBrief?,
            taskId: String
        ): TaskDetailDialogFragment {
            val fragment = TaskDetailDialogFragment()
            val bundle = Bundle()
            bundle.putString("extra_id", taskId)
            if (taskBrief != null) {
                bundle.putString("extra_theme_key", taskBrief.themeKey)
                bundle.putString("extra_module_key", taskBrief.moduleKey)
                bundle.putString("extra_theme_name", taskBrief.themeName)
                bundle.putString("extra_theme_brief", taskBrief.themeBrief)
                bundle.putString("extra_theme_preivew", taskBrief.themePreview)
                bundle.putString("daily_date", taskBrief.date)
            }
            fragment.setArguments(bundle)
            return fragment
        }

        /**
         * The brief goes into the shared task state before the intent is built, and the intent
         * itself carries only the id and the source.
         */
        fun getContinuePaintingIntent(
            context: Context,
            taskBrief: PaintingTaskBrief,
            from: String?
        ): Intent {

            setTask(taskBrief)
            val intent = Intent(context, PaintingTaskActivity::class.java)
            intent.putExtra("extra_id", taskBrief.id)
            intent.putExtra("from", from)

            return intent
        }

        /**
         * Calls setTask just as getContinuePaintingIntent does, then also passes every theme field
         * as an extra; the optional fields default to empty strings.
         */
        fun getPaintingIntent(
            context: Context,
            taskBrief: PaintingTaskBrief,
            from: String?,
            themeKey: String,
            themeName: String = "",
            themeBrief: String = "",
            themePreview: String = "",
            moduleKey: String = "",
            subjectKey: String? = "",
            realFrom: String? = ""
        ): Intent {
            setTask(taskBrief)
            val intent = Intent(context, PaintingTaskActivity::class.java)
            intent.putExtra("extra_id", taskBrief.id)
            intent.putExtra("from", from)
            intent.putExtra("extra_theme_key", themeKey)
            intent.putExtra("extra_module_key", moduleKey)
            intent.putExtra("extra_theme_name", themeName)
            intent.putExtra("extra_theme_brief", themeBrief)
            intent.putExtra("extra_theme_preivew", themePreview)
            intent.putExtra("extra_subject_key", subjectKey)
            intent.putExtra("real_from", realFrom)
            return intent
        }

        fun reportEvent(bundle: Bundle, eventName: String) {
            // Changes the caller's bundle: Vuid is added here and later removed only on the
            // server-report path.
            bundle.putString("Vuid", PaintingApplication.appState.getVuid())
            val reevent: String
            // Names longer than 40 characters are logged as an error and cut to their first 40
            // characters. For example, a 45-character name is sent as its first 40. Shorter names
            // are passed through and can be logged verbosely.
            if (eventName.length > 40) {
                Log.e("EventReporter", "report string length should <= 40, $eventName")
                reevent = eventName.substring(0, 40)
            } else {
                if (DeveloperActivity.isEventLogEnabled) {
                    Log.v("EventReporter", "reportEvent $eventName $bundle")
                }
                reevent = eventName
            }
            // The context is looked up in order: the tracked current activity, then
            // AppContextProvider, then the application instance. The !! below throws if all three
            // are null.
            val reference: Reference<*>? = ActivityTracker.currentContext
            var context = reference?.get() as Context?
            if (context == null) {
                context = AppContextProvider.getContext()
                if (context == null) {
                    context = PaintingApplication.instance
                }
            }
            FirebaseAnalytics.getInstance(context!!).logEvent(reevent, bundle)
            // Server reporting happens only when the preference is on. The time is in seconds, and
            // the shared API object is read under its lock.
            if (PrefsHelper.getBoolean("prefEventReportToServer", false)) {
                val currentTime = System.currentTimeMillis() / 1000
                val api =
                    synchronized(EventApiHolder.lock) {
                        EventApiHolder.api.value as ReportEventApi
                    }
                api.postEvent(
                        ReportEvent(
                            reevent,
                            bundle.toString(),
                            currentTime,
                            EventReporter.vuid.value
                        )
                    )
                    .enqueue(RequestCallbacks(13))
                // Removes Vuid only after the bundle has been turned into text for the request,
                // and before the event is added to the in-app event log list.
                bundle.remove("Vuid")
                (EventReportActivity.eventLogs.value as MutableList<Pair<String, Bundle>>).add(Pair(reevent, bundle))
            }

            // Token events are chosen by the name as passed in, not the shortened one.
            val event = when {
                eventName == "RV_SpecialCard_Show" -> TokenEvent.TokenUnlockAdShow
                eventName == "Gallery_Image_onClick" -> {
                    // The persisted counter goes up on every gallery image click. Counts 4 to 9
                    // map to Click3 to Click8, so the fourth click sends TokenGalleryImageClick3,
                    // and every other count sends no token event.
                    val newValue = PrefsHelper.getPrefs().getInt("prefLibraryTaskClickCount", 0) + 1
                    PrefsHelper.putInt(newValue, "prefLibraryTaskClickCount")
                    when (newValue) {
                        4 -> TokenEvent.TokenGalleryImageClick3
                        5 -> TokenEvent.TokenGalleryImageClick4
                        6 -> TokenEvent.TokenGalleryImageClick5
                        7 -> TokenEvent.TokenGalleryImageClick6
                        8 -> TokenEvent.TokenGalleryImageClick7
                        9 -> TokenEvent.TokenGalleryImageClick8
                        else -> null
                    }
                }
                eventName == "TaskFinishedActivity_onCreate" -> TokenEvent.TokenFinishCreate
                else -> null
            }

            event?.let { TokenReporter.report(it) }
        }

        @JvmStatic
        fun reportAdEvent(
            eventCode: AdEventCode,
            isVideoAd: Boolean = true,
            type: String = "",
            placement: String = "",
            param: Bundle? = null
        ) {
            // Ordinals above 3 throw. For non-video ads ordinal 3 gives an empty name, so nothing
            // is reported.
            val name: String
            if (isVideoAd) {
                name = when (eventCode.ordinal) {
                    0 -> "RewardAd_ShouldShow"
                    1 -> "RewardAd_show"
                    2 -> "Reward_Click"
                    3 -> "Reward_Success"
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                name = when (eventCode.ordinal) {
                    0 -> "InterAd_ShouldShow"
                    1 -> "InterAd_show"
                    2 -> "InterAd_Click"
                    3 -> ""
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (!name.isBlank()) {
                // Click and reward codes are never logged here, even though names are worked out
                // for them; only the other codes reach logEvent, with type and param merged into a
                // new bundle.
                if (eventCode !== AdEventCode.AD_EVENT_CODE_CLICKED && eventCode !== AdEventCode.AD_EVENT_CODE_REWARD) {
                    val bundle = Bundle()
                    if (!type.isBlank()) {
                        bundle.putString("type", type)
                    }
                    if (param != null) {
                        bundle.putAll(param)
                    }
                    logEvent(bundle, name)
                }
            }
        }

        /** Reports a tap on a task in a list, with the task's id as cardName. */
        fun logTaskClick(id: String) {
            reportCardEvent("Task_onClick", id)
        }

        /** Reports that an interstitial showed at the placement. */
        fun logInterstitialDisplayed(type: String) {
            reportAdEvent(AdEventCode.AD_EVENT_CODE_DISPLAYED, false, type)
        }

        /** Reports that a rewarded ad showed at the placement. */
        fun logRewardDisplayed(type: String) {
            reportAdEvent(AdEventCode.AD_EVENT_CODE_DISPLAYED, true, type)
        }

        /** reportAdEvent as called with default arguments: bits 2, 4, 8 and 16 of mask leave its arguments at their defaults. */
        @JvmStatic
        fun reportAdEventCoded(pool: Companion, code: AdEventCode, isVideoAd: Boolean, type: String?, placement: String?, param: Bundle?, mask: Int) =
            EventTracker.logAdEvent(AnalyticsHolder.tracker, code, isVideoAd, type, placement, param, mask)

        @JvmStatic
        fun logUnlockPicDisplayed(startTime: Long, adKind: String) = EventTracker.logUnlockPicDisplayed(startTime, adKind)

        /**
         * Uses two separate bundles because the logEvent path adds Vuid and userType to its
         * bundle, and those fields would otherwise reach TokenReporter.
         */
        fun reportCardEvent(eventName: String, cardId: String) {
            val params = Bundle()
            params.putString("cardName", cardId)
            logEvent(params, eventName)
            val fbParams = Bundle()
            fbParams.putString("cardName", cardId)
            TokenReporter.logEvent(fbParams, eventName)
        }

        /** The user's type that events carry: "old" from a user age of 24 on, else "new". */
        val userTag: String
            get() = if (AppState.getUserAge() >= 24) "old" else "new"

        fun logEventWithUserType(params: Bundle?, type: String) {
            // A user age of 24 or more counts as "old". For example, age 30 with Gallery_onCreate
            // reports both Gallery_onCreate and Gallery_onCreate_old.
            val user = if (AppState.getUserAge() >= 24) "old" else "new"
            // A null params value gets a new bundle, and that same bundle object is passed to both
            // reportEvent calls.
            val realparams = params ?: Bundle()
            realparams.putString("userType", user)
            val typeEvent = when (type) {
                "PaintingTaskActivity_onCreate",
                "Gallery_onCreate",
                "EventPage_Event_onClick",
                "Gallery_Category_show",
                "EventPage_Event_onCreate",
                "TaskFinishedActivity_onCreate",
                "PaintingTaskActivity_Hint_onClick",
                "Event_Image_onClick",
                "Gallery_Image_onClick" -> "_$user".let {
                    type.plus(it)
                }
                else -> null
            }
            reportEvent(realparams, type)
            if (typeEvent != null) {
                // The suffixed name never equals a token-mapped name, so a gallery image click
                // raises its counter only once.
                reportEvent(realparams, typeEvent)
            }
        }

        @JvmStatic
        fun logEvent(params: Bundle?, string: String) {
            // This one event is handed to TaskFinishedEventJob on an IO coroutine. Every other
            // event takes the user-type path at once on the caller's thread.
            if (string == "TaskFinishedActivity_onCreate") {
                CoroutineScope(Dispatchers.IO).launch(block = TaskFinishedEventJob(PrefsHelper.currentKey, null, string, params))
            }
            else {
                logEventWithUserType(params, string)
            }
        }

        fun logEvent(type: String) {
            logEvent(Bundle(), type)
        }

        /** Reports the event [name] with no parameters. */
        @JvmStatic
        fun logSimpleEvent(name: String) {
            logEvent(name)
        }
    }



    // This method and the empty hooks below keep the default behaviour for this object: q always
    // answers false, and the others do nothing.
    override fun q(): Boolean {
        return false
    }

    override fun s() {}

    // Looks up the Executor registered under the ExecutorQualifier key and wraps it as a coroutine
    // dispatcher; the cast throws if that entry is not an Executor.
    override fun create(container: ComponentRegistry): Any {
        val executor = container.get(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java))
        return (executor as Executor).asCoroutineDispatcher()
    }

    override fun r() {}

    override fun l() {}

    override fun i(flag: Boolean) {}

    override fun o(flag: Boolean) {}


    override fun e(source: Et0): AE? {
        val execute = Or0(source, null)
        return ck0(execute)
    }

    // Hands reading straight to Lottie's path parser, which applies the scale.
    @Throws(IOException::class)
    override fun parse(reader: JsonReader, scale: Float): Any {
        return PathParser.INSTANCE.parse(reader, scale)
    }


    // Returns a new, empty, insertion-ordered map on each call.
    override fun construct(): Any {
        return LinkedHashMap<Any, Any>()
    }




    // Ignores the flag. It is true when the random int is a multiple of 15, negative values
    // included, so about one call in fifteen.
    override fun g(flag: Boolean): Boolean {
        return Random().nextInt() % 15 == 0
    }


    // The hot word list changes only when the body, its data and its tags are all present and the
    // tags are not empty; otherwise the earlier words stay.
    override fun onResponse(call: Call<ResultData<*>>, response: Response<ResultData<*>>?) {
        val data = response?.body()
        if (data == null) {
            if (LogConfig.isDebugEnabled()) {
                Log.d("iJ", "Null request response")
            }
        } else {
            val results = data.data as HotWords?
            val msg = "refreshHotWords.data: $results"
            if (LogConfig.isDebugEnabled()) {
                Log.d("iJ", msg)
            }
            if (results != null) {
                val words = results.hotTags
                if (!words.isEmpty()) {
                    HotWordsRepository.hotWords.value = words
                }
            }
        }
    }

    // A failure is only logged in debug builds and does not clear the current hot words.
    override fun onFailure(call: Call<ResultData<*>>, t: Throwable) {
        if (LogConfig.isDebugEnabled()) {
            Log.w("iJ", "refreshHotWords.onFailure", t)
        }
    }

    // Does the same as the companion's logInterstitialDisplayed.
    fun onInterstitialAdDisplayed(type: String) {
        reportAdEvent(AdEventCode.AD_EVENT_CODE_DISPLAYED, false, type)
    }

    // Leaves isVideoAd at its default of true, so this reports a rewarded-ad display.
    fun onRewardAdDisplayed(type: String) {
        reportAdEvent(AdEventCode.AD_EVENT_CODE_DISPLAYED, type = type)
    }





    // Returns false when the crash handler has already flagged this object. The second check sits
    // inside a try so that an error from the check itself also leads to false.
    fun hasIntegrityIssue(pkgName: String): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) return false
        val crashing: Boolean
        try {
            crashing = CrashShieldHandler.isObjectCrashing(this)
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(this, t)
            return false
        }
        var tmlDetectResult: String? = null
        if (!crashing) {
            try {
                // The model gets thirty zero features along with the package name.
                val dense = FloatArray(30)
                for (index in 0 until 30) {
                    dense[index] = 0f
                }
                val results = EventModelManager.predict(ModelTask.MTML_INTEGRITY_DETECT, arrayOf(dense), arrayOf(pkgName))
                // A null result array or a null first entry both count as "none", which leads to
                // false. If predict throws and the handler returns, the result stays null, and the
                // final comparison then returns true.
                tmlDetectResult = if (results != null) results[0] ?: "none" else "none"
            } catch (t: Throwable) {
                try {
                    CrashShieldHandler.handleThrowable(this, t)
                } catch (t2: Throwable) {
                    CrashShieldHandler.handleThrowable(this, t2)
                    return false
                }
            }
        }
        return !"none".equals(tmlDetectResult)
    }

    // Waits for the token first, then the id, each on its own. A failure in either is logged and
    // leaves that field as "", so the result can hold empty strings. Tasks.await throws on the
    // main thread, and the catch turns that into an empty value as well.
    suspend fun fetchInstallationId(firebaseInstallations: FirebaseInstallationsApi): NN {
        var authToken = ""
        try {
            // false asks for the current token without forcing a refresh.
            val tokenResult = Tasks.await((firebaseInstallations as FirebaseInstallations).getToken(false))
            authToken = tokenResult.token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }
        var installationId = ""
        try {
            installationId = Tasks.await((firebaseInstallations as FirebaseInstallations).id)
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        return NN(installationId, authToken)
    }

    // Keeps the registrar's order. A named component is replaced by a copy whose factory is built
    // from its name and the original component, and an unnamed component is added unchanged.
    fun processComponents(registrar: ComponentRegistrar): List<*> {
        val result: MutableList<Any?> = ArrayList()
        for (component in registrar.getComponents() as List<Component<Any?>>) {
            val name = component.name
            if (name != null) {
                val wrappedFactory = com.facebook.login.n(15, name, component)
                result.add(component.withFactory(wrappedFactory))
            } else {
                result.add(component)
            }
        }
        return result
    }


}
