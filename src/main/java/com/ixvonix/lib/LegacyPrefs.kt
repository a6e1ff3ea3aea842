package com.ixvonix.lib

/** The SharedPreferences the app used before its DataStores: [PrefsHelper]. */
typealias LegacyPrefs = PrefsHelper
