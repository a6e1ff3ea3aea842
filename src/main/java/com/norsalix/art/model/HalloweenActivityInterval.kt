package com.norsalix.art.model

import java.util.Calendar

/**
 * When the Halloween events run, by the device's local date.
 */
object HalloweenActivityInterval {

    /** The Halloween colour-task event runs through October, up to and including Halloween. */
    @JvmStatic
    fun isInHalloweenColorTaskInterval(): Boolean =
        Calendar.getInstance()[Calendar.MONTH] == Calendar.OCTOBER
}
