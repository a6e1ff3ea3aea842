package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The gallery's start popup: it has nothing of its own to show, so it hands the popup queue on to
 * the next step.
 */
class LibraryPopupTask(
    @JvmField val activity: FragmentActivity,
    @JvmField val fragment: LibraryTaskListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LifecycleBinder.lifecycleHelper.showNext()
    }
}
