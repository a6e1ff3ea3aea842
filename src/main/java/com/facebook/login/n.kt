package com.facebook.login

import android.os.Trace
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/**
 * A component factory by [kind]. Kind 15 builds [component] with its own factory inside a trace
 * section named [name], so the build shows in a system trace.
 */
class n(val kind: Int, val name: String, val component: Component<Any?>) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? {
        Trace.beginSection(name)
        try {
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }
}
