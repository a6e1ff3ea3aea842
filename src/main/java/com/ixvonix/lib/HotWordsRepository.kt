package com.ixvonix.lib

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.request.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The latest hot words of the search page; observers see each new list. */
object HotWordsRepository {
    @JvmField
    val hotWords = MutableLiveData<List<String>>()

    /** Asks the server for the hot words; LogPool keeps them, on the main thread. */
    @JvmStatic
    fun refresh() {
        val callback = LogPool(0)
        val main = Handler(Looper.getMainLooper())
        @Suppress("UNCHECKED_CAST")
        (ApiClientHolder.INSTANCE.commonApi.hotWords as Call<ResultData<*>>).enqueue(object : Callback<ResultData<*>> {
            override fun onResponse(call: Call<ResultData<*>>, response: Response<ResultData<*>>) {
                main.post { callback.onResponse(call, response) }
            }

            override fun onFailure(call: Call<ResultData<*>>, t: Throwable) {
                main.post { callback.onFailure(call, t) }
            }
        })
    }
}
