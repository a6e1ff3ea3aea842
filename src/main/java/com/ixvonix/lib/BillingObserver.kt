package com.ixvonix.lib

import androidx.lifecycle.Observer
import com.norsalix.art.activity.PaintingTaskListActivity

/** Watches the billing connection. Kind 3 (the home screen) logs a connection that failed. */
class BillingObserver(val activity: PaintingTaskListActivity, val kind: Int) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (value != 0) {
            EventLogger.logEventName("billing_unavailable")
        }
    }
}
