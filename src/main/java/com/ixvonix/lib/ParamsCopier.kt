package com.ixvonix.lib

/** Copies URL parameters between builders. */
object ParamsCopier {
    /** Appends every name of [source] with its values to [target], after any values it has. */
    @JvmStatic
    fun copyAll(target: ShimmerPlaceholder, source: ShimmerPlaceholder) {
        for ((name, values) in source.valuesMap) {
            target.appendAll(ArrayList(values), name)
        }
    }
}
