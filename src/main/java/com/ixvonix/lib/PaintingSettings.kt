package com.ixvonix.lib

import androidx.fragment.app.DialogFragment

/** The painting screen's settings dialog; its close button dismisses it. */
open class PaintingSettings : DialogFragment() {
    /** The painting screen's callback, that the dialog's controls report to. */
    var callback: Any? = null
}
