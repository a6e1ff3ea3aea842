/*
 * Resumes a coroutine continuation when run, as a unit of ScheduledWork. Subclasses supply the
 * continuation through getDelegate and the outcome through takeState. They can also reshape that
 * outcome with exceptionOf and getSuccessfulResult, and react to cancellation in onCancelled. run
 * installs the continuation's thread-context elements and chooses among cancellation, failure and
 * success. It then restores the context, and reports any throwable from this machinery through
 * handleFatalException.
 */
package com.ixvonix.lib

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * resumeMode is checked with isCancellableMode to decide whether an inactive Job may override the
 * resumed value.
 */
abstract class DispatchedTask(@JvmField var resumeMode: Int) : ScheduledWork(0L, false) {

    /**
     * Called when the task is resumed after its job has been cancelled.
     */
    open fun onCancelled(cause: CancellationException) {}

    /**
     * Returns the exception carried by [state], or `null` when it completed normally.
     */
    open fun exceptionOf(state: Any?): Throwable? = (state as? ExceptionalResult)?.cause

    /**
     * Converts the taken state into the value the continuation is resumed with.
     */
    open fun getSuccessfulResult(state: Any?): Any? = state

    /**
     * Wraps the throwable in a FatalCoroutineError and hands it to the coroutine exception handler
     * of the delegate's context.
     */
    fun handleFatalException(exception: Throwable) {
        val error = FatalCoroutineError("Fatal exception in coroutines machinery for " + this +
                ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception)
        handleCoroutineException(getDelegate().context, error)
    }

    @OptIn(InternalCoroutinesApi::class)
    final override fun run() {
        try {
            // The delegate must be a DispatchedContinuation. Any other type throws here, and the
            // outer catch reports it as fatal.
            val delegate = getDelegate() as DispatchedContinuation<*>
            @Suppress("UNCHECKED_CAST")
            val continuation = delegate.continuation as Continuation<Any?>
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            // The previous thread-context value is kept so that the finally block can put it back.
            val oldValue = updateThreadContext(context, countOrElement)
            // An undispatched completion is only looked up when the context actually installed
            // thread elements.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                updateUndispatchedCompletion(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val jobContext = continuation.context
                // takeState is called once, before the cancellation check, and its result decides
                // all three outcomes.
                val state = takeState()
                val exception = exceptionOf(state)
                /*
                 * An exception the continuation was resumed with takes precedence over cancellation,
                 * otherwise it would be lost.
                 */
                val job = if (exception == null && isCancellableMode(resumeMode)) jobContext[Job] else null
                // Take an exception of null, a cancellable mode and a cancelled job. onCancelled
                // runs first, then the continuation fails with the job's CancellationException.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancelled(cause)
                    continuation.resumeWith(Result.failure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    // A normal state passes through getSuccessfulResult, so a subclass can unwrap
                    // it before the continuation receives it.
                    continuation.resumeWith(Result.success(getSuccessfulResult(state)))
                }
            } finally {
                // The context is restored when there is no undispatched completion, or when that
                // completion's clearThreadContext returns true.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // This catch also covers exceptions thrown by resumeWith itself.
            handleFatalException(e)
        }
    }

    abstract fun getDelegate(): Continuation<*>

    abstract fun takeState(): Any?
}
