package com.ixvonix.lib

/**
 * A node of a singly linked list of values (CallbackHolder's toString walks it from next), which
 * also carries a task's saved flag.
 */
class LinkedValue(@JvmField var value: Any?, @JvmField var saved: Boolean) {
    @JvmField
    var next: LinkedValue? = null

    fun setSaved(saved: Boolean) {
        this.saved = saved
    }
}
