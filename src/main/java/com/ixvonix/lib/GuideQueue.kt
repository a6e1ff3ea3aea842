package com.ixvonix.lib

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/** Whether a guide queue is still going through its steps. */
class GuideStatus(val isRunning: Boolean)

/** The queue's state; current is a GuideStatus. */
class GuideState(var current: Any)

/** The page a guide queue runs for, while it is still added. */
class GuideFinishCallback(val kind: Int, val fragmentRef: WeakReference<out Fragment>) {
    fun fragment(): Fragment? = fragmentRef.get()?.takeIf { it.isAdded }
}

/**
 * Shows the gallery's guides one after another: each step (a PopupTask or a StartupTask) that
 * has something to show shows it and calls [runNext] when it is done; the others are passed
 * over. The first step runs once the main thread is free (after the page's set-up). The queue
 * stops when its page goes away.
 */
object GuideQueue {
    @JvmField
    val state = GuideState(GuideStatus(false))
    private var callback: GuideFinishCallback? = null
    private val pending = ArrayDeque<Any>()

    @JvmStatic
    fun start(callback: GuideFinishCallback, steps: List<Any>) {
        this.callback = callback
        pending.clear()
        pending.addAll(steps)
        Handler(Looper.getMainLooper()).post { runNext() }
    }

    @JvmStatic
    fun runNext() {
        while (pending.isNotEmpty()) {
            if (callback?.fragment() == null) {
                pending.clear()
                break
            }
            val step = pending.removeFirst()
            if (step is PopupTask && step.shouldShow()) {
                state.current = GuideStatus(true)
                step.run()
                return
            }
            if (step is StartupTask && step.isNeeded()) {
                state.current = GuideStatus(true)
                step.execute()
                return
            }
        }
        state.current = GuideStatus(false)
    }

    @JvmStatic
    fun showNext() = runNext()
}
