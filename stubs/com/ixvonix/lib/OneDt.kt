// Stand-in for the Digital Turbine SDK's one-DT id pieces (renamed uH0, tH, UI0): the parsed id
// with its refresh time, the SDK's log and its error codes.
package com.ixvonix.lib

import android.util.Log

/** A one-DT id and when it is to be refreshed; ("", -1) when none was read. */
data class uH0(val oneDtId: String, val refreshTime: Long)

/** The SDK's error codes. */
enum class UI0 { ONE_DT_PARSE_ERROR }

/** The SDK's log. */
object tH {
    @JvmStatic
    fun i(format: String, arg: String) {
        Log.i("OneDT", String.format(format, arg))
    }

    @JvmStatic
    fun f(code: UI0, error: Exception) {
        Log.e("OneDT", code.name, error)
    }
}
