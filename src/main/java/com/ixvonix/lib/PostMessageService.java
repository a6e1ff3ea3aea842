/*
 * Binder interface for a service that is told when a message channel is ready and receives posted
 * messages, each with a callback and Bundle extras.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface PostMessageService extends IInterface {
    String DESCRIPTOR = "android$support$customtabs$IPostMessageService".replace('$', '.');

    void onMessageChannelReady(CustomTabsCallbackInterface callback, Bundle bundle) throws RemoteException;

    void onPostMessage(CustomTabsCallbackInterface callback, String str, Bundle bundle) throws RemoteException;
}
