package com.ixvonix.lib

import android.os.Handler
import android.os.Looper
import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Hands the redirect target of a HEAD request to the observer on the main thread. Kind 29 is
 * the home screen's deep-link redirect.
 */
class HttpCallback(val kind: Int, val url: String, val observer: (Any?) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.w("HttpCallback", "redirect of $url failed", e)
    }

    override fun onResponse(call: Call, response: Response) {
        val location = response.header("Location")
        response.close()
        if (location != null) {
            Handler(Looper.getMainLooper()).post { observer(location) }
        }
    }
}
