// Stand-in for Play Billing's client configuration, kept by the client's broadcast holder.
package com.android.billingclient.api;

public class BillingClientConfig {
}
