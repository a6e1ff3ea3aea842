package com.ixvonix.lib

/**
 * Hooks a holder calls as its state changes, under the names its implementers override them; q
 * answers whether the implementer wants to keep the state.
 */
interface StateHooks {
    fun q(): Boolean

    fun s()

    fun r()

    fun l()

    fun i(flag: Boolean)

    fun o(flag: Boolean)
}
