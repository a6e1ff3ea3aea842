package com.ixvonix.lib

/** Asks for the cached entry of one theme. */
class ThemeEntryRequest(@JvmField val themeId: String?)
