package com.ixvonix.lib

import java.util.concurrent.Callable

/** Runs a block as a Callable; kind tells the call sites apart (28: a painting region render). */
class CallableAdapter(private val block: () -> Any, private val kind: Int) : Callable<Any> {
    override fun call(): Any = block()
}
