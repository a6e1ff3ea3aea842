package com.ixvonix.lib

/**
 * Where a native ad shows on a page ("top" ...), whether it shows, and its button colour.
 */
data class CompliantNativePosition(val displayPosition: String, val displaySwitch: Boolean, val buttonColor: String)
