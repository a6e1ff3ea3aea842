package com.ixvonix.lib

/** The preference DataStore files, as the event checks name them: [DataStoreType]. */
typealias PreferenceGroup = DataStoreType
