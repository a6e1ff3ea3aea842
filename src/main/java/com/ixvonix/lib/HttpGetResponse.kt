package com.ixvonix.lib

/** Status code and body text of a GET request that CallbackHolder.sendGetRequest made. */
class HttpGetResponse {
    var code: Int = 0
    var body: String? = null
}
