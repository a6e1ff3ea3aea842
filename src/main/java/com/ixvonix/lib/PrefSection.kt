package com.ixvonix.lib

/** A preference file of the app, by the name it is stored under. */
enum class PrefSection(val fileName: String) {
    AD_DATA("ad_data")
}
