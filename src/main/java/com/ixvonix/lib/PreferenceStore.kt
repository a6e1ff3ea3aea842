package com.ixvonix.lib

/** The app's preference stores, as the event checks and AppUtils name them: [DataStoreHelper]. */
typealias PreferenceStore = DataStoreHelper
