/*
 * Runs one of many small actions on the object held in target, chosen by selector, and returns
 * whatever that action produces. Each case casts target to the type it needs, so pairing a
 * selector with the wrong target type throws ClassCastException. Cases that only cause side
 * effects return Unit. The others return a built object such as a view model, list, JSON object,
 * rectangle or animator. Any selector outside 0 to 28 falls to the last branch, which wraps a
 * SearchActivity.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.app.Application
import android.graphics.RectF
import android.os.LocaleList
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.SQLiteDriver
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.bluelinelabs.logansquare.LoganSquare
import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.FeedbackActivity
import com.norsalix.art.activity.HalloweenPromotionStoreActivity
import com.norsalix.art.activity.SearchActivity
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.view.ProgressImageView
import com.tonyodev.fetch2.database.DownloadInfo
import org.json.JSONObject
import zendesk.classic.messaging.MessagingActivity
import zendesk.support.request.RequestActivity
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.random.Random

class MultiCaseInvoker(
    val target: Any?,
    val selector: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                val activity = target as AdmConfigSearchActivity
                activity.currentFocus?.clearFocus()
                (activity.binding.listView as RecyclerView).clearFocus()
                Unit
            }
            1 -> ApsInterstitialActivity.a(target as ApsInterstitialActivity)
            // asList returns a fixed-size list backed by the array, so writes through the list
            // change the array.
            2 -> (target as Array<Any?>).asList()
            3 -> ContextHelper((target as HelperFragment).requireContext())
            4 -> ContextHelper((target as HelperPageFragment).requireContext())
            // The ":memory:" name opens an SQLite database held in memory rather than in a file.
            5 -> (target as SQLiteDriver).open(":memory:")
            6 -> {
                target as GuideDialogHost
                val jsonObject: JSONObject = try {
                    // Users within their first 24 hours get the new-user guide settings
                    if ((System.currentTimeMillis() - PaintingApplication.getInstallTime()) / 3600000L < 24) {
                        val config = RemoteConfigManager.getInstance()
                        val value = config.getString(
                            "event_guidedialog_show",
                            config.defaults["event_guidedialog_show"] as String
                        )
                        JSONObject(value).getJSONObject("new_user")
                    } else {
                        val config = RemoteConfigManager.getInstance()
                        val value = config.getString(
                            "event_guidedialog_show",
                            config.defaults["event_guidedialog_show"] as String
                        )
                        JSONObject(value).getJSONObject("old_user")
                    }
                } catch (e: Exception) {
                    // Any failure ends here, such as bad JSON or a missing new_user or old_user
                    // key. nextInt(0, 100) yields 0 to 99, so each failure is recorded before an
                    // empty JSONObject is returned.
                    if (100 > Random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    JSONObject()
                }
                jsonObject
            }
            7 -> {
                // Resolve the app name in English for the feedback subject
                val locales = LocaleList(Locale.ENGLISH)
                val activity = target as FeedbackActivity
                val configuration = activity.resources.configuration
                // createConfigurationContext below builds a context from this English
                // configuration, so R.string.app_name is read in English whatever the device
                // language.
                configuration.setLocales(locales)
                String.format(
                    "%s Feedback",
                    activity.createConfigurationContext(configuration).getString(R.string.app_name)
                )
            }
            8 -> {
                val fragment = target as AppViewModelFragment
                val application = fragment.requireActivity().application
                // The factory receives the hosting activity's Application, and the provider scopes
                // the view model to the fragment.
                ViewModelProvider(fragment, AppViewModelFactory(application)).get(AppViewModel::class.java)
            }
            9 -> ViewModelProvider(target as HalloweenPromotionStoreActivity).get(StoreViewModel::class.java)
            10 -> {
                (target as TaskBriefHost).taskListener?.onTaskSelected(PaintingTaskBrief(), false)
                Unit
            }
            11 -> ContextHelper((target as InProgressTaskFragment).requireContext())
            12 -> (target as MessagingActivity).m
            13 -> {
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                val owner = target as AnimationOwner
                // The animator is configured but not started. Once the caller starts it, it runs
                // once from 0 to 1 over 300 ms after a 1000 ms delay.
                animator.addUpdateListener(AnimatorUpdateHandler(owner, 3))
                animator.repeatCount = 0
                animator.startDelay = 1000L
                animator.duration = 300L
                animator
            }
            14 -> ViewModelProvider(target as NewsFragment).get(StoreViewModel::class.java)
            15 -> {
                val stored = PrefsHelper.getString((target as NewsRewardHost).context, "prefNewsGetRewardList")
                // When no value is stored, "[]" is parsed instead, which gives an empty list.
                val list = LoganSquare.parseList(stored ?: "[]", String::class.java)
                list as ArrayList<String?>
            }
            16 -> IndexedCallback(target as CallbackSource, 2)
            17 -> ContextHelper((target as DailyPageFragment).requireContext())
            18 -> KeyedFactory.create(
                4,
                ApplicationUtils.wrap((target as AppAndroidViewModel).getApplication<Application>())
            )
            19 -> FirebaseAnalytics.getInstance(target as PaintingApplication)
            20 -> {
                (target as TaskActivityAction).invoke()
                Unit
            }
            21 -> ContextHelper((target as AchieveFragment).requireContext())
            22 -> {
                val holder = target as FileDownloaderTask
                val download = holder.download
                // Throws if the database manager is null, before any DownloadInfo is built.
                holder.databaseManager!!
                val info = DownloadInfo()
                // The fields of the download are copied into the fresh DownloadInfo that is
                // returned.
                DownloadConverter.copyToDownloadInfo(download, info)
                info
            }
            23 -> {
                val controller = target as DelayedActionController
                // Triggers only when the controller is not stopped, has not already triggered,
                // state is exactly true (null counts as false) and more than 500 ms have elapsed.
                // At exactly 500 ms it still waits.
                if (!controller.stopped && !controller.triggered &&
                    controller.state.value == true && controller.elapsedMillis > 500L
                ) {
                    controller.trigger()
                }
                Unit
            }
            24 -> {
                val view = target as ProgressImageView
                val centerX = view.width / 2.0f
                val centerY = view.height / 2.0f
                // Builds the largest square centred in the view. For a 200×100 view the centre is
                // (100, 50) and the radius is 50, giving RectF(50, 0, 150, 100).
                val radius = centerX.coerceAtMost(centerY)
                RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
            }
            25 -> RequestActivity.g(target as RequestActivity)
            26 -> {
                (target as Runnable).run()
                Unit
            }
            27 -> (target as Callable<*>).call()
            28 -> {
                (target as PendingAction).execute()
                Unit
            }
            else -> ContextHelper(target as SearchActivity)
        }
    }
}
