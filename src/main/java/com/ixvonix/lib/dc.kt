package com.ixvonix.lib

import coil.request.CachePolicy

/** Cache policy checks. */
object dc {
    /** Whether the policy lets the cache be read. */
    @JvmStatic
    fun b(policy: CachePolicy): Boolean = policy.readEnabled
}
