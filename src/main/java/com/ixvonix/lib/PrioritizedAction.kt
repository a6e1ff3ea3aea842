/*
 * Wraps one queued popup whose kind picks its gate, its action and its priority. Kind 0 starts the
 * library popup task and kind 1 shows the theme event dialog. Every other kind prepares the
 * rate-us dialog. For kinds 0 and 1, shouldShow always returns false. For the others it requires
 * the rate-us conditions. When the library fragment is no longer attached, run calls
 * LifecycleBinder.lifecycleHelper.showNext so the queue moves on.
 */
package com.ixvonix.lib

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.norsalix.art.activity.PaintingTaskListActivity

import kotlinx.coroutines.launch

/**
 * Queued popup; [kind] 0 runs the library start task, 1 the library-to-module event dialog,
 * anything else the rate-us dialog.
 */
class PrioritizedAction(
    @JvmField val target: Any?,
    @JvmField val activity: FragmentActivity,
    @JvmField val kind: Int
) : PopupTask {

    /**
     * Builds a kind 1 action with the fragment as its target.
     */
    constructor(activity: FragmentActivity, fragment: LibraryTaskListFragment) : this(fragment, activity, 1)

    override fun shouldShow(): Boolean {
        val activity = this.activity
        var show = false
        when (kind) {
            // Kind 0 never passes this check.
            0 -> return false
            1 -> {
                // The pending theme key is read, but this dialog is currently never requested here.
                PrefsHelper.getString(activity, "prefLibraryToModuleThemeKey")
                return false
            }
            else -> {
                val taskListActivity = this.target as PaintingTaskListActivity
                // No rate-us dialog is offered while a push-permission request is in progress.
                if (!taskListActivity.isRequestingPushPermission) {
                    val taskFinishIdSet = PrefsHelper.getStringSet(activity as PaintingTaskListActivity, "prefTaskFinishIdSet")
                    // Three conditions must all hold: the remote flag is on, the dialog is not
                    // already showing, and the continue preference is true.
                    if (RemoteConfigManager.getInstance().isRateUsDialogEnabled()
                        && !RateUsDialogManager.getInstance().isShowing
                        && PrefsHelper.getBoolean(taskListActivity, "prefAppContinueClicked", false)) {
                        val finishedCount = taskFinishIdSet.size.toLong()
                        val remoteConfig = RemoteConfigManager.getInstance()
                        // The defaults map must hold a Long for rate_us_finish_count, or this cast
                        // fails.
                        val defaultCount = remoteConfig.defaults["rate_us_finish_count"] as Long
                        // The dialog shows once finished tasks reach the threshold. With a
                        // threshold of 5, three finished tasks return false and five return true.
                        if (finishedCount >= remoteConfig.getLongOrDefault(defaultCount, "rate_us_finish_count")) {
                            show = true
                        }
                    }
                }
                return show
            }
        }
    }

    override fun run() {
        val target = this.target
        val fragmentActivity = this.activity
        when (kind) {
            0 -> {
                val libraryTaskListFragment = target as LibraryTaskListFragment
                // Work that needs the fragment runs only while it is added; otherwise the queue is
                // advanced instead.
                if (libraryTaskListFragment.isAdded) {
                    libraryTaskListFragment.lifecycleScope.launch(
                        block = LibraryPopupTask(fragmentActivity, libraryTaskListFragment)
                    )
                } else {
                    LifecycleBinder.lifecycleHelper.showNext()
                }
            }
            1 -> {
                val libraryTaskListFragment = target as LibraryTaskListFragment
                if (libraryTaskListFragment.isAdded) {
                    // The pending theme key is read, then cleared to an empty string, so it is
                    // used once. A missing key becomes an empty string.
                    val theme = PrefsHelper.getString(fragmentActivity, "prefLibraryToModuleThemeKey") ?: ""
                    PrefsHelper.putString(fragmentActivity, "prefLibraryToModuleThemeKey", "")
                    val childFragmentManager = libraryTaskListFragment.childFragmentManager
                    val dialog = ThemeEventDialog()
                    // The dialog cannot be dismissed by back press or outside touch.
                    dialog.isCancelable = false
                    dialog.arguments = Bundle().apply {
                        putString("extra_theme_key", theme)
                    }
                    dialog.listener = ImageSaver(20)
                    dialog.show(childFragmentManager, "Library_To_ModuleEvent")
                } else {
                    LifecycleBinder.lifecycleHelper.showNext()
                }
            }
            else -> {
                val rateUsManager = RateUsDialogManager.getInstance()
                val activity = fragmentActivity as PaintingTaskListActivity
                // The dialog is prepared only when none is showing, so the dialog read below may
                // be null.
                if (!rateUsManager.isShowing) {
                    rateUsManager.prepareDialog(activity)
                }
                val dialog = RateUsDialogManager.getInstance().dialog as RateUsDialog?
                if (dialog != null) {
                    // A dismiss callback is attached only when a dialog exists.
                    dialog.dismissListener = RateUsDismissCallback(target as PaintingTaskListActivity, rateUsManager, 0)
                }
            }
        }
    }

    /**
     * Returns 0 for kind 0, 20 for kind 1 and 8 for every other kind.
     */
    override fun getPriority(): Int {
        return when (kind) {
            0 -> 0
            1 -> 20
            else -> 8
        }
    }
}
