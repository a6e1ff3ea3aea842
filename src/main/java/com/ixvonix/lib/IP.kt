package com.ixvonix.lib

/**
 * A JSON encoder's setup: a, encoders of objects by class; b, encoders of values by class; c, the
 * encoder used for other classes; d, whether null values are left out.
 */
class IP(
    @JvmField val a: Map<Class<*>, Any?>,
    @JvmField val b: Map<Class<*>, Any?>,
    @JvmField val c: Any?,
    @JvmField val d: Boolean,
)
