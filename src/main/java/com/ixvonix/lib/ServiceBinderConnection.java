/*
 * Lets a caller wait for a service bind. The latch opens once, on onServiceConnected (which first
 * stores the binder) or on onNullBinding (which leaves binder null). A disconnect neither resets
 * the latch nor clears binder, and later count-downs do nothing because the latch starts at one.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceBinderConnection implements ServiceConnection {
   public IBinder binder;
   public final CountDownLatch latch = new CountDownLatch(1);

   @Override
   public final void onNullBinding(ComponentName name) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.latch.countDown();
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder serviceBinder) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(serviceBinder, "serviceBinder");
      this.binder = serviceBinder;
      this.latch.countDown();
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      Intrinsics.checkNotNullParameter(name, "name");
   }
}
