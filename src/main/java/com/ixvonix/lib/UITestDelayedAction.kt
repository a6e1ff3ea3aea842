package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.UITestActivity
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.request.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The developer test page's throttled buttons, by [kind] (0 the new user's first painting,
 * 1 the exhibition reward, 2 the bonus reward, 3 a custom dialog, 4 unlocking a theme). Only the
 * bonus reward's dialog is in this code: 2 shows it, the others do nothing.
 */
class UITestDelayedAction(private val activity: UITestActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 2) {
            // Nothing fills the bonus list, so the dialog offers the first painting of the
            // gallery's default list, once the server has sent it.
            ScopeFactory.requestTaskList(ApiClientHolder.INSTANCE.commonApi, "KmWcXonF4A", 1, 1)
                .enqueue(object : Callback<ResultData<PaintingTaskBriefList>> {
                    override fun onResponse(call: Call<ResultData<PaintingTaskBriefList>>, response: Response<ResultData<PaintingTaskBriefList>>) {
                        val brief = response.body()?.data?.fullList?.firstOrNull() ?: return
                        activity.runOnUiThread {
                            BonusClaimDialog.newInstance(brief).show(activity.supportFragmentManager, "bonus_reward")
                        }
                    }

                    override fun onFailure(call: Call<ResultData<PaintingTaskBriefList>>, t: Throwable) {
                    }
                })
        }
    }
}
