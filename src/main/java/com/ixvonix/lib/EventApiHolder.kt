package com.ixvonix.lib

/** The event platform's API, built on first use; reads of it hold [lock]. */
object EventApiHolder {
    @JvmField
    val lock = Any()

    @JvmField
    val api: Lazy<Any?> = lazy(ServiceFactory(20))
}
