package com.ixvonix.lib

/**
 * The native banner settings of a picture list, read with Gson from the remote settings
 * ("categorylist_nativebanner", "recommendlist_nativebanner"; "{}" by default).
 */
class CategoryAdBanner {
    /** Whether the list shows native banners; off unless the settings turn it on. */
    val isEnabled: Boolean = false

    /** The index of a list's first banner slot; 0 for none. */
    val startIndex: Int = 0

    /** Items between a list's banner slots; 0 for none. */
    val interval: Int = 0
}
