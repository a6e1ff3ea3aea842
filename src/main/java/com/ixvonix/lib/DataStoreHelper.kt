package com.ixvonix.lib

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first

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

    /** Stores an int under key in the given store. */
    suspend fun put(context: Context, type: DataStoreType, key: String, value: Int) {
        getDataStore(context, type).edit { it[intPreferencesKey(key)] = value }
    }

    /** Stores a string under key in the given store. */
    suspend fun put(context: Context, type: DataStoreType, key: String, value: String) {
        getDataStore(context, type).edit { it[stringPreferencesKey(key)] = value }
    }

    /** Stores a set of strings under key in the given store. */
    suspend fun put(context: Context, type: DataStoreType, key: String, value: Set<String>) {
        getDataStore(context, type).edit { it[stringSetPreferencesKey(key)] = value }
    }

    /** The string stored under key in the given store; else defaultValue, or "" when that is null. */
    suspend fun getString(context: Context, type: DataStoreType, key: String, defaultValue: String?): String =
        getDataStore(context, type).data.first()[stringPreferencesKey(key)] ?: defaultValue ?: ""

    /** The app's default SharedPreferences, as AppUtils reads them through this helper. */
    @JvmStatic
    fun preferences(): android.content.SharedPreferences = PrefsHelper.getPrefs()

    /** The value stored under key in [preferences], read as type; defaultValue when nothing is stored there. */
    @JvmStatic
    fun get(key: String, defaultValue: Any?, type: Class<*>, preferences: android.content.SharedPreferences): Any? {
        if (!preferences.contains(key)) return defaultValue
        return when (type) {
            Int::class.javaObjectType -> preferences.getInt(key, 0)
            Long::class.javaObjectType -> preferences.getLong(key, 0L)
            Boolean::class.javaObjectType -> preferences.getBoolean(key, false)
            Float::class.javaObjectType -> preferences.getFloat(key, 0f)
            String::class.java -> preferences.getString(key, null)
            else -> preferences.all[key]
        }
    }
}
