package com.ixvonix.lib

import android.content.Context
import android.preference.PreferenceManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * The user's consent as the app's SDKs need it: read from the IAB TCF purposes a consent form
 * stores (no consent required counts as consent), and whether ads may be requested.
 */
object ConsentHelper {
    @JvmField
    var appContext: Context? = null
    @JvmField
    var consentInformation: ConsentInformation? = null

    private fun purposeConsented(context: Context, purpose: Int): Boolean {
        if (!ConsentPreferences.isUserConsentRequired(context)) return true
        val purposes = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_PurposeConsents", "") ?: ""
        return purposes.length >= purpose && purposes[purpose - 1] == '1'
    }

    /** Storing and reading on the device (purpose 1). */
    @JvmStatic
    fun hasStorageConsent(context: Context): Boolean = purposeConsented(context, 1)

    /** Personalised ads (purposes 3 and 4). */
    @JvmStatic
    fun hasPersonalizationConsent(context: Context): Boolean =
        purposeConsented(context, 3) && purposeConsented(context, 4)

    /** Measuring ads (purpose 7), which sends user data to the ad networks. */
    @JvmStatic
    fun hasAdUserDataConsent(context: Context): Boolean = purposeConsented(context, 7)

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
        createConsentInformation(context)
    }

    @JvmStatic
    fun canRequestAds(): Boolean = consentInformation?.canRequestAds() ?: false

    @JvmStatic
    fun createConsentInformation(context: Context): ConsentInformation {
        val information = UserMessagingPlatform.getConsentInformation(context)
        consentInformation = information
        return information
    }
}
