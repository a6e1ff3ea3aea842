/*
 * Gives a ViewModelProvider a PuzzleEventChecker built with the stored application, whatever model
 * class is asked for.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the PuzzleEventChecker of an application. */
class PuzzleEventCheckerFactory(val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PuzzleEventChecker(application) as T
}
