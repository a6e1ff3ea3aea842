/*
 * Rebuilds a DownloadNotification from a Parcel, reading its values in a fixed sequence and
 * assigning each to the matching field of a new notification.
 */
package com.ixvonix.lib;

import android.os.Parcel;
import android.os.Parcelable;

import com.tonyodev.fetch2.DownloadNotification;

public final class DownloadNotificationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        BO.l(parcel, "source");
        a00 companion = fs0.c;
        // Parcel reads are sequential, so this order (an int status, three ints, four longs, two
        // strings) has to match the order in which the values were written.
        int statusValue = parcel.readInt();
        companion.getClass();
        // The raw status int is handed to a00.C, and its result is stored as the status field b.
        fs0 status = a00.C(statusValue);
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        int readInt3 = parcel.readInt();
        long readLong = parcel.readLong();
        long readLong2 = parcel.readLong();
        long readLong3 = parcel.readLong();
        long readLong4 = parcel.readLong();
        String readString = parcel.readString();
        // A missing string is stored as an empty string rather than null.
        if (readString == null) {
            readString = "";
        }
        String readString2 = parcel.readString();
        if (readString2 == null) {
            readString2 = "";
        }
        DownloadNotification notification = new DownloadNotification();
        notification.b = status;
        notification.c = readInt;
        notification.d = readInt2;
        notification.e = readInt3;
        notification.f = readLong;
        notification.g = readLong2;
        notification.h = readLong3;
        notification.i = readLong4;
        notification.j = readString;
        notification.k = readString2;
        return notification;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DownloadNotification[i];
    }
}
