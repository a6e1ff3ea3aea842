package com.ixvonix.lib

/** A block run inside a guard (e.g. a database transaction) that gives back its result. */
interface GuardedBlock<T> {
    fun execute(): T
}
