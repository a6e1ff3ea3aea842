package com.ixvonix.lib

/** Holds states by key, for a holder made with a context (CallbackHolder's kind 12). */
class StateStore {
    @JvmField
    val states = HashMap<String, Any?>()
}
