package com.facebook.login

import android.os.Trace
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.ixvonix.lib.BadgeRepository
import com.ixvonix.lib.LoadState
import com.ixvonix.lib.Resource
import java.util.concurrent.Callable

/**
 * A component factory or a background step by [kind]. Kind 15 builds the component [second] with
 * its own factory inside a trace section named [first], so the build shows in a system trace.
 * Kind 9 is the badge load's step: the badge [first] becomes the state of the badge repository
 * [second] and goes on to the observer.
 */
class n(val kind: Int, val first: Any?, val second: Any?) : ComponentFactory<Any?>, Callable<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(container: ComponentContainer): Any? {
        Trace.beginSection(first as String)
        try {
            return (second as Component<Any?>).factory.create(container)
        } finally {
            Trace.endSection()
        }
    }

    override fun call(): Any? {
        (second as BadgeRepository).badgeState.update(Resource(LoadState.SUCCESS, first, null))
        return first
    }
}
