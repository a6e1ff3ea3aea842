/*
 * Watches network connectivity and notifies registered observers. The Context constructor uses a
 * ConnectivityManager network callback for cellular, Wi-Fi and Ethernet transports, and falls back
 * to a CONNECTIVITY_CHANGE broadcast receiver only when no manager is available. notifyListeners
 * and release both work under lock on the shared observer set; release also unregisters whichever
 * mechanism was set up. The four-argument constructor instead stores the given billing objects in
 * these fields and creates two BillingReceivers without registering either.
 */
package com.ixvonix.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClientConfig;
import com.android.billingclient.api.BillingReceiver;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.UserChoiceBillingListener;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityMonitor {
    public final Context context;
    public final BroadcastReceiver receiver;
    /**
     * Null when the system service is missing or of another type, which selects the broadcast
     * fallback.
     */
    public final Object connectivityManager;
    public Object networkCallback;
    public final Object lock;
    public final Object pendingListeners;
    /**
     * Set only after broadcast registration succeeds; it gates unregisterReceiver in release.
     */
    public boolean registered;

    public ConnectivityMonitor(Context context, PurchasesUpdatedListener lock, UserChoiceBillingListener previous, BillingClientConfig manager) {
        this.context = context;
        this.lock = lock;
        this.pendingListeners = previous;
        this.connectivityManager = manager;
        this.receiver = new BillingReceiver(this, true);
        this.networkCallback = new BillingReceiver(this, false);
    }

    public static void notifyListeners(ConnectivityMonitor monitor) {
        // Holding the lock keeps release from clearing the set while it is being iterated.
        synchronized (monitor.lock) {
            HashSet pendingListeners = ((HashSet) monitor.pendingListeners);
            Iterator listenerIterator = pendingListeners.iterator();
            Intrinsics.checkNotNullExpressionValue(listenerIterator, "iterator(...)");
            while (listenerIterator.hasNext()) {
                ConnectivityObserver observer = (ConnectivityObserver) listenerIterator.next();
                NetworkListener listener = observer.listener;
                // Each observer's listener is sent a MultiCaseInvoker with code 23 through its own
                // dispatcher.
                listener.dispatcher.dispatch(new MultiCaseInvoker(listener, 23));
            }
        }
    }

    public boolean hasNetwork() {
        return AppUtils.isNetworkAvailable(this.context);
    }

    /**
     * Observers are cleared first, so later notifications reach no one. Unregistration errors for
     * the receiver are swallowed, and the network callback is removed only when both the manager
     * and the callback exist.
     */
    public void release() {
        synchronized (this.lock) {
            HashSet pendingListeners = ((HashSet) this.pendingListeners);
            pendingListeners.clear();
            if (this.registered) {
                try {
                    this.context.unregisterReceiver((com.facebook.internal.e) this.receiver);
                } catch (Exception e) {
                }
            }
            ConnectivityManager manager = (ConnectivityManager) this.connectivityManager;
            if (manager != null) {
                NetworkStateCallback callback = (NetworkStateCallback) this.networkCallback;
                if (callback != null) {
                    manager.unregisterNetworkCallback(callback);
                }
            }
        }
    }

    public ConnectivityMonitor(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.lock = new Object();
        this.pendingListeners = new HashSet();
        Object service = context.getSystemService("connectivity");
        this.connectivityManager = service instanceof ConnectivityManager ? ((ConnectivityManager) service) : null;
        this.receiver = new com.facebook.internal.e(this, 4);
        int sdk = Build.VERSION.SDK_INT;
        ConnectivityManager manager = (ConnectivityManager) connectivityManager;
        if (manager != null) {
            // Transport types 0, 1 and 3 are cellular, Wi-Fi and Ethernet in NetworkCapabilities.
            NetworkRequest request = new NetworkRequest.Builder().addTransportType(0).addTransportType(1).addTransportType(3).build();
            this.networkCallback = new NetworkStateCallback(this, 0);
            manager.registerNetworkCallback(request, (ConnectivityManager.NetworkCallback) this.networkCallback);
        } else {
            try {
                IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                // From API 33 the receiver is registered through ContextCompat as not exported.
                // Any registration failure is swallowed and leaves registered false.
                if (sdk >= 33) {
                    ContextCompat.registerReceiver(context, (com.facebook.internal.e) this.receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                } else {
                    context.registerReceiver(this.receiver, filter);
                }
                this.registered = true;
            } catch (Exception e) {
            }
        }
    }
}
