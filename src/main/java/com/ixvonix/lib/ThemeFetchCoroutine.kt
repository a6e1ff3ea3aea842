package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the theme load for [themeKey] into [themes] on the IO dispatcher; failures are ignored.
 */
class ThemeFetchCoroutine(
    @JvmField val themeKey: String,
    @JvmField val themes: ArrayList<Any?>
) : suspend CoroutineScope.() -> Unit {

    /**
     * Catching Exception also absorbs CancellationException, so a cancelled load ends quietly
     * here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO, ThemeLoadTask(themeKey, themes))
        } catch (e: Exception) {
            // ignore
        }
    }
}
