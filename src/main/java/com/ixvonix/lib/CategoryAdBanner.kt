package com.ixvonix.lib

/**
 * The native banner settings of a picture list, read with Gson from the remote settings
 * ("categorylist_nativebanner", "recommendlist_nativebanner"; "{}" by default). No caller reads a
 * field of it yet.
 */
class CategoryAdBanner
