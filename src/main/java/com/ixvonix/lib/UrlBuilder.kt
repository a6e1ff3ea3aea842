package com.ixvonix.lib

/**
 * A URL being put together from its parts. [parameters] holds the query parameters encoded;
 * [decodedParameters] reads and writes the same parameters by their plain names and values.
 */
class UrlBuilder {
    var protocol: String = "https"
    var host: String = ""
    var port: Int = 0
    var pathSegments: List<String> = emptyList()
    var user: String? = null
    var password: String? = null
    var parameters: ShimmerPlaceholder = NetworkState.createParametersBuilder()
    var decodedParameters: ParameterValuesBuilder = TaggedWrapper(parameters)
    var fragment: String = ""

    /** Whether a "?" is written even when there are no parameters. */
    var trailingQuery: Boolean = false
}
