package com.ixvonix.lib

/**
 * Shows the home screen's start-up steps one after another: each step that has something to
 * show shows it and calls [runNext] when it is done; steps with nothing to show are passed over.
 */
object DialogQueue {
    private var callback: WeakActivityCallback? = null
    private val pending = ArrayDeque<StartupTask>()

    @JvmStatic
    fun start(callback: WeakActivityCallback, steps: List<Any>) {
        this.callback = callback
        pending.clear()
        steps.forEach { pending.addLast(it as StartupTask) }
        runNext()
    }

    @JvmStatic
    fun runNext() {
        while (pending.isNotEmpty()) {
            if (callback?.activity() == null) {
                pending.clear()
                return
            }
            val step = pending.removeFirst()
            if (step.isNeeded()) {
                step.execute()
                return
            }
        }
    }
}
