package com.ixvonix.lib

/** The preference DataStores, as the repository's migrations name them: [DataStoreHelper]. */
typealias PrefStore = DataStoreHelper

/** The preference DataStore files, as the repository's migrations name them: [DataStoreType]. */
typealias PrefKey = DataStoreType
