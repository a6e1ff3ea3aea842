package com.ixvonix.lib

/**
 * A registered pop handler and the container it belongs to. Entries are tried in ascending
 * order.
 */
class PopViewEntry(val container: PopViewsContainer, val handler: Handler, val order: Int) {

    /** Pops one view when it can. */
    interface Handler {
        fun canPop(): Boolean

        fun pop()
    }
}
