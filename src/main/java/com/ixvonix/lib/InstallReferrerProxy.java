/*
 * Client-side Binder proxy that sends a Bundle to a remote service and returns the Bundle it
 * answers with. c writes the interface token, then a presence flag, then the Bundle. It makes a
 * synchronous transact with code 1 and reads back an optional Bundle. asBinder exposes the wrapped
 * IBinder, so the proxy can be used wherever an IInterface is expected.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class InstallReferrerProxy implements nL, IInterface {
    public final IBinder remote;

    public InstallReferrerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final Bundle c(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        // The remote side checks this token against its own descriptor before handling the call,
        // so it must match exactly.
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int value = CI0.a;
        // Marks the bundle as present before writing it
        data.writeInt(1);
        // bundle must be non-null. A null argument throws a NullPointerException here, before any
        // transaction is made.
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call, so the reply parcel is filled when
            // transact returns.
            this.remote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before the result is
            // read.
            reply.readException();
        } catch (RuntimeException e) {
            // On a RuntimeException the reply is recycled before rethrowing. The finally block
            // recycles the request parcel on every path.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // Mirrors the presence flag used when writing: 0 means the service returned no Bundle and
        // null is returned.
        Bundle bundle2 = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
        reply.recycle();
        return bundle2;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
