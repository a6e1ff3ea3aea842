package com.renlarix.videoplayer.endcard

import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.Flow
import com.renlarix.sdk.rx.FlowCollector

/**
 * Collects the source flow and hands every emitted value to the collector on the given scheduler.
 */
class RunOnScheduler(
  private val source: Flow<String>,
  private val scheduler: Schedulers
) : Function1<FlowCollector<String>, Unit> {

  override fun invoke(thisFlow: FlowCollector<String>) {
    // Collection starts on the calling thread; only delivery moves.
    source.collect(
      object : FlowCollector<String> {
        // Failures arrive wrapped in Either and are forwarded unchanged, so errors also reach the
        // collector on the scheduler.
        override fun emit(value: Either<Throwable, String>) {
          runOnScheduler(scheduler) { thisFlow.emit(value) }
        }
      }
    )
  }
}
