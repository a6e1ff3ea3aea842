/*
 * Rebuilds SpliceScheduleCommand objects from a Parcel and creates typed arrays of them, as
 * Parcelable.Creator requires.
 */
package com.ixvonix.lib;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;

public final class SpliceScheduleCommandCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new SpliceScheduleCommand[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new SpliceScheduleCommand(parcel, null);
   }
}
