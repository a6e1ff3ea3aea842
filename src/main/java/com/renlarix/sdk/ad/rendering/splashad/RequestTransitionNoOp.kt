/*
 * Supplies a transition callback whose invocation deliberately leaves every view unchanged.
 */
package com.renlarix.sdk.ad.rendering.splashad

private object RequestTransitionNoOp : () -> Unit {
    override fun invoke() {
        // no op
    }
}
