package com.ixvonix.lib

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile

/** One preference DataStore per [DataStoreType], made on first use and then shared. */
object DataStoreHelper {
    private val stores = HashMap<DataStoreType, DataStore<Preferences>>()

    @JvmStatic
    fun getDataStore(context: Context, type: DataStoreType): DataStore<Preferences> {
        val appContext = context.applicationContext
        synchronized(stores) {
            return stores.getOrPut(type) {
                PreferenceDataStoreFactory.create { appContext.preferencesDataStoreFile(type.fileName) }
            }
        }
    }

    /** Stores a boolean under key in the given store. */
    suspend fun put(context: Context, type: DataStoreType, key: String, value: Boolean) {
        getDataStore(context, type).edit { it[booleanPreferencesKey(key)] = value }
    }
}
