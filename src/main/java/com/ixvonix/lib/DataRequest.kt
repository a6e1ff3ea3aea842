package com.ixvonix.lib

/** A request object whose kind tells the role it plays (AppUtils keeps kind 17 as its cache). */
class DataRequest(@JvmField val kind: Int) {
    companion object {
        /** The page index of the My Works tabs, in their order on screen. */
        @JvmStatic
        fun inProgressTab(): Int = 0

        @JvmStatic
        fun doneTab(): Int = 1

        @JvmStatic
        fun collectionTab(): Int = 2

        @JvmStatic
        fun uploadTab(): Int = 3
    }
}
