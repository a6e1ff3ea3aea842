package com.ixvonix.lib

import java.util.concurrent.Callable

/** Loads a downloaded task's content; gives the task, or throws with the load's error. */
class LoadTaskCallable(private val resource: PaintingTaskResource) : Callable<Any> {
    override fun call(): Any {
        resource.load()
        return resource.error?.let { throw IllegalStateException(it) } ?: resource.task
    }
}
