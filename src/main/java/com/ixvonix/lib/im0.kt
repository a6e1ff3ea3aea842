package com.ixvonix.lib

import android.os.Bundle
import android.view.View
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** A tap on the unlock popup: logs it and returns to the collection the task came from. */
class im0(val kind: Int, val activity: TaskFinishedWithRecommendListActivity, val taskId: String?) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putString("cardName", taskId ?: "")
        EventTracker.logEvent(bundle, "TaskFinished_UnlockDailyJoy_onClick")
        activity.finish()
    }
}
