package com.ixvonix.lib

/** The exception a failed Rx subscription is rethrown as. */
object Errors {
    /** A NullPointerException with [message] whose cause is [cause], as RxJava reports it. */
    @JvmStatic
    fun subscribeFailure(cause: Throwable, message: String, error: Throwable): NullPointerException {
        val npe = NullPointerException(message)
        npe.initCause(cause)
        return npe
    }
}
