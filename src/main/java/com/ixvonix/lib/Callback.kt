package com.ixvonix.lib

/**
 * Receives the outcome of something the user did on a view.
 */
fun interface Callback<T> {
    fun onResult(result: T)
}
