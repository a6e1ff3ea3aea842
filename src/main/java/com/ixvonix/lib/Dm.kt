package com.ixvonix.lib

/** Holds the definitions registered with it. */
class Dm {
    private val definitions = ArrayList<a00>()

    /** Registers a definition and returns it. */
    fun a(definition: a00): a00 {
        definitions.add(definition)
        return definition
    }
}
