/*
 * Serves as a main-thread idle handler with two modes, fixed by which public constructor is used.
 * Built with a banner list (mode 0), it checks whether any banner carries a hint the owner
 * fragment may show, and returns that result. Returning true keeps the handler queued, so the
 * check runs again at the next idle. Built with an activity (mode 1), it attaches an app bar
 * offset listener. On API 30 and later it also sends the app's recent process exits to
 * Crashlytics. It then returns false, so the message queue removes it after this single run.
 */
package com.ixvonix.lib

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.os.Build
import android.os.MessageQueue
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class IdleExitReportHandler private constructor(
    private val mode: Int,
    private val owner: LibraryTaskListFragment,
    private val target: Any,
) : MessageQueue.IdleHandler {
    /**
     * The activity form selects mode 1, the app bar and exit-report branch.
     */
    constructor(target: FragmentActivity, owner: LibraryTaskListFragment) : this(1, owner, target)

    /**
     * The list form selects mode 0; the list is later read as BannerItem entries.
     */
    constructor(target: ArrayList<*>, owner: LibraryTaskListFragment) : this(0, owner, target)

    override fun queueIdle(): Boolean {
        return when (mode) {
            0 -> {
                val items = target as ArrayList<BannerItem>
                val target = owner
                val maxBanners = LibraryTaskListFragment
                var hasNewHint = false
                for (banner in items) {
                    val hint = banner.bannerData.bannerHintInfo
                    // The loop does not stop at the first match, so canShowHint is called for
                    // every banner that has a hint.
                    if (hint != null && target.canShowHint(banner.bannerData.id, hint)) {
                        hasNewHint = true
                    }
                }
                hasNewHint
            }
            else -> {
                val target = owner
                // If the owner has no app bar, no listener is added and the exit check still runs.
                target.appBar?.addOnOffsetChangedListener(
                    AppBarOffsetListener(target, this.target as FragmentActivity, 0)
                )
                // getHistoricalProcessExitReasons exists only from API 30, so older devices skip
                // the whole report.
                if (Build.VERSION.SDK_INT >= 30) {
                    val target2 = target.activity
                    if (target2 != null) {
                        val activityManager = target2.getSystemService("activity") as ActivityManager
                        val exitInfoList =
                            activityManager.getHistoricalProcessExitReasons(target2.packageName, 0, 0)
                        val prefsInitialized = PrefsHelper.initialized
                        val lastReportedTimeStamp =
                            PrefsHelper.getLong(target2, "prefExitLastReportTimeStamp")
                        // Only exits with a tracked reason that happened after the last report
                        val newExitInfoList: List<ApplicationExitInfo> =
                            exitInfoList.filter { applicationExitInfo ->
                                (LibraryTaskListFragment.reasonCodes.value as Array<Int>).contains(
                                    applicationExitInfo.reason
                                ) && applicationExitInfo.timestamp > lastReportedTimeStamp
                            }
                        val isEmpty = newExitInfoList.isEmpty()
                        for (info in newExitInfoList) {
                            // These cases match ApplicationExitInfo's REASON_ constants named in
                            // each message prefix. A tracked reason without a case is not
                            // recorded, but it still advances the stored time.
                            when (info.reason) {
                                0 -> {
                                    FirebaseCrashlytics.getInstance().recordException(
                                        Exception("UNKNOWN_" + info.description)
                                    )
                                }
                                3 -> {
                                    FirebaseCrashlytics.getInstance().recordException(
                                        Exception("LOW_MEMORY_" + info.description)
                                    )
                                }
                                9 -> {
                                    FirebaseCrashlytics.getInstance().recordException(
                                        Exception("EXCESSIVE_RESOURCE_USAGE_" + info.description)
                                    )
                                }
                                6 -> {
                                    FirebaseCrashlytics.getInstance().recordException(
                                        Exception("ANR_" + info.description)
                                    )
                                }
                                7 -> {
                                    FirebaseCrashlytics.getInstance().recordException(
                                        Exception("INITIALIZATION_FAILURE_" + info.description)
                                    )
                                }
                            }
                        }
                        // Stores the current wall-clock time rather than the newest exit's
                        // timestamp. Later runs therefore skip every exit up to this moment.
                        if (!isEmpty) {
                            val prefsReady = PrefsHelper.initialized
                            PrefsHelper.putLong(
                                target2,
                                "prefExitLastReportTimeStamp",
                                System.currentTimeMillis()
                            )
                        }
                    }
                }
                false
            }
        }
    }
}
