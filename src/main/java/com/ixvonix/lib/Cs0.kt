package com.ixvonix.lib

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor

/** Scheduler pools. */
object Cs0 {
    /** Has a scheduled pool drop its cancelled tasks at once, so they are not kept until due. */
    @JvmStatic
    fun k(service: ScheduledExecutorService) {
        if (service is ScheduledThreadPoolExecutor) {
            service.removeOnCancelPolicy = true
        }
    }
}
