package com.ixvonix.lib

/** An action that does nothing: what a pending action is set back to once it has run. */
class ResetAction(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
