package com.ixvonix.lib

/** Orders pop entries by their order, lowest first. The kind picks nothing else yet. */
class IndexedComparator(@Suppress("unused") private val kind: Int) : Comparator<PopViewEntry> {
    override fun compare(a: PopViewEntry, b: PopViewEntry): Int = a.order.compareTo(b.order)
}
