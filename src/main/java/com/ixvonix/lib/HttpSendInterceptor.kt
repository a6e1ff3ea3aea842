/*
 * Sends one request per call through client.h, first passing the previous result to l40.l with
 * null. The count rises before sending, so a failed send still counts; calls 1 through 20 proceed
 * and the 21st throws Bi. A result that is not tJ fails the check.
 */
package com.ixvonix.lib

/**
 * An interceptor with the logic required to execute the next request.
 */
class HttpSendInterceptor(val client: rJ) : Lm0 {
    var sendCount = 0
    var previousCall: tJ? = null

    override suspend fun a(uj: UJ): tJ {
        previousCall?.let { l40.l(it, null) }

        val count = sendCount
        if (count >= 20) throw Bi(
            "Max send count 20 exceeded. Consider increasing the property maxSendCount if more" +
                    " is required."
        )
        sendCount++

        val response = client.h.a(uj, uj.d)
        check(response is tJ) {
            "Failed to execute send pipeline. Expected [HttpClientCall], but received $response"
        }
        previousCall = response
        return response
    }
}
