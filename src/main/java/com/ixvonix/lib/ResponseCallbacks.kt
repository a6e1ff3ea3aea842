package com.ixvonix.lib

import android.util.Log
import com.norsalix.art.request.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Answers of the app's posts, by [kind]; kind 14 is the event report upload, which is only logged. */
class ResponseCallbacks(val kind: Int) : Callback<ResultData<Any>> {
    override fun onResponse(call: Call<ResultData<Any>>, response: Response<ResultData<Any>>) {
        if (LogConfig.isDebugEnabled()) {
            Log.d("EventReporter", "uploadEventReport response ${response.code()}")
        }
    }

    override fun onFailure(call: Call<ResultData<Any>>, t: Throwable) {
        if (LogConfig.isDebugEnabled()) {
            Log.w("EventReporter", "uploadEventReport failed", t)
        }
    }
}
