package com.ixvonix.lib

/** Decides, call by call, whether this one is sampled. */
interface Sampler {
    fun g(flag: Boolean): Boolean
}
