package com.ixvonix.lib

/** The app's preference DataStores, as the event checks name them: [DataStoreHelper]. */
typealias PreferenceStore = DataStoreHelper
