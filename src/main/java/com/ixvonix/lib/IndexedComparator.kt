package com.ixvonix.lib

import com.norsalix.art.database.entity.Gift

/** Kind 13 orders gifts latest updated first; any other kind orders pop entries by their order, lowest first. */
class IndexedComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        if (kind == 13) (b as Gift).updatedTime.compareTo((a as Gift).updatedTime)
        else (a as PopViewEntry).order.compareTo((b as PopViewEntry).order)
}
