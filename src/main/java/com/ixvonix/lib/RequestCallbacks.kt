package com.ixvonix.lib

import android.content.Context
import android.util.Log
import com.norsalix.art.request.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Answers of the app's requests, by [kind]; kind 13 is an event posted to the event platform, which is only logged. */
class RequestCallbacks(val kind: Int) : Callback<ResultData<Any>> {
    override fun onResponse(call: Call<ResultData<Any>>, response: Response<ResultData<Any>>) {
        if (LogConfig.isDebugEnabled()) {
            Log.d("EventReporter", "postEvent response ${response.code()}")
        }
    }

    override fun onFailure(call: Call<ResultData<Any>>, t: Throwable) {
        if (LogConfig.isDebugEnabled()) {
            Log.w("EventReporter", "postEvent failed", t)
        }
    }

    companion object {
        /** Stores [taskId] as the task being painted, under [PrefsHelper.currentKey]. */
        @JvmStatic
        fun saveTaskId(context: Context, taskId: String?) {
            PrefsHelper.putString(context, PrefsHelper.currentKey, taskId)
        }
    }
}
