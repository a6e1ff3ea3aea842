package com.ixvonix.lib

/** Hands a value to an [InfoReceiver]. */
interface InfoSource<T> {
    fun fillInfo(receiver: InfoReceiver<T>)
}

/** Takes the value of an [InfoSource]. */
interface InfoReceiver<T> {
    fun receive(value: T?)
}
