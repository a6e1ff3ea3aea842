package com.ixvonix.lib

/** Saves a painting task's progress and reports the outcome to the callback or onFailed. */
interface ExecuteTask {
    fun saveExecutedData(yp: SaveResultCallback)

    /** Told that saving failed. */
    fun onFailed(e: Throwable)
}
