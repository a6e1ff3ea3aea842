package com.ixvonix.lib

/** Where an install's channel came from. */
enum class AttributionSource {
    GOOGLE,
    SINGULAR,
    FACEBOOK,
}
