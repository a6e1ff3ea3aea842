// Stand-in for Play Billing's UserChoiceBillingListener: told when the user picks another billing
// system. The stand-in never offers that choice, so it is never called.
package com.android.billingclient.api;

public interface UserChoiceBillingListener {
}
