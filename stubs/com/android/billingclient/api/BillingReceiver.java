// Stand-in for Play Billing's internal purchase-broadcast receiver. The stand-in sends no purchase
// broadcasts, so received intents are ignored.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BillingReceiver extends BroadcastReceiver {
    public final Object owner;
    public final boolean primary;

    public BillingReceiver(Object owner, boolean primary) {
        this.owner = owner;
        this.primary = primary;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
