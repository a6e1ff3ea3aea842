package com.ixvonix.lib

/** A lazy value by kind. Kind 21 backs the home screen's rate-us lazy, which nothing reads: Unit. */
class ValueProvider(val kind: Int) : () -> Any {
    override fun invoke(): Any = Unit
}
