package com.ixvonix.lib

import android.content.Intent
import android.os.PowerManager

/** Wake locks held while a delivered intent is handled, keyed by the intent's wake-lock id. */
object WakeLockHelper {
    const val EXTRA_WAKE_LOCK_ID = "wake_lock_id"

    @JvmField
    val heldLocks = HashMap<Int, PowerManager.WakeLock>()

    /** Releases the wake lock held for [intent], if any. */
    @JvmStatic
    fun releaseWakeLock(intent: Intent) {
        val id = intent.getIntExtra(EXTRA_WAKE_LOCK_ID, 0)
        if (id == 0) {
            return
        }
        synchronized(heldLocks) {
            heldLocks.remove(id)?.takeIf { it.isHeld }?.release()
        }
    }
}
