package com.ixvonix.lib

/** Makes an instance on request. */
interface InstanceFactory {
    fun get(): Any
}
