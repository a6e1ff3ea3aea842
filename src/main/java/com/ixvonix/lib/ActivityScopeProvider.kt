package com.ixvonix.lib

/** Provides the scope of an activity-scoped graph. */
fun interface ActivityScopeProvider {
    fun get(): Any?
}
