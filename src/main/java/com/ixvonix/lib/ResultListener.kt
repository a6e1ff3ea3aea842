package com.ixvonix.lib

/** The outcome of a load: a result or an error. */
interface ResultListener {
    fun onSuccess(result: Any?)

    fun onError(error: Throwable)
}
