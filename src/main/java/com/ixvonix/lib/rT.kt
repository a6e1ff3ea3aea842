package com.ixvonix.lib

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Makes the threads of a pool, named after the pool's [kind] and a running number. */
class rT(val kind: Int) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "pool-$kind-thread-${count.incrementAndGet()}")
}
