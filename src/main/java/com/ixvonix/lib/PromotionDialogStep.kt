package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskListActivity

/** Opens the promotion page at start during the promotion period, unless a promotion already opened. */
class PromotionDialogStep(val activity: PaintingTaskListActivity) : StartupTask {
    override fun isNeeded(): Boolean =
        !activity.promotionStarted && PromotionChecker.isPromotionPeriod(activity) &&
            RemoteConfigManager.getInstance().isPromotionEnabled()

    override fun execute() {
        activity.promotionStarted = true
        activity.startActivity(SdkHelper.createPromotionIntent(activity, false, null, null, "dialog", 8))
        DialogQueue.runNext()
    }
}
