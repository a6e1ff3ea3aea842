/*
 * Shows the old-user welcome dialog once, using a DataStore boolean to remember that it was shown.
 */
package com.ixvonix.lib

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun showOldUserWelcomeDialog(activity: FragmentActivity, fragment: LibraryTaskListFragment) {
    val userSettings = DataStoreHelper.getDataStore(activity, DataStoreType.USER_SETTINGS).data
    // first() takes only the current preferences, and a missing key counts as not yet shown.
    val hasSeenDialog = userSettings
        .map { preferences -> preferences[booleanPreferencesKey("preWelcomeOldUserDialogShown")] ?: false }
        .first()
    if (!hasSeenDialog) {
        val dialog = OldUserWelcomeDialog()
        // The flag is written right after show is called, so it is set even if the dialog is
        // dismissed at once.
        dialog.show(fragment.childFragmentManager, "welcomeOldUserDialog")

        // Mark as shown
        DataStoreHelper.put(activity, DataStoreType.USER_SETTINGS, "preWelcomeOldUserDialogShown", true)
    }
}
