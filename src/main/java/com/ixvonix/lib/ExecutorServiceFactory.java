/*
 * Each get call returns an object chosen by kind, mostly Firebase thread pools. Kinds 1 to 3
 * create a new ExecutorService and pair it with the shared scheduled executor from
 * ExecutorsRegistrar.d. Kind 4 creates a single-thread scheduled executor, kind 0 returns an empty
 * set, and every other kind returns null. Each call creates a new pool rather than returning a
 * cached one.
 */
package com.ixvonix.lib;

import android.os.Build;
import android.os.StrictMode;

import com.google.android.gms.common.util.Clock;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorServiceFactory implements SearchResult2 {
   public final int kind;

   public ExecutorServiceFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      Object result;
      LazyValue registrarLazy;
      ExecutorService service;
      StrictMode.ThreadPolicy policy;
      switch(this.kind) {
      case 0:
         result = Collections.emptySet();
         break;
      case 1:
         registrarLazy = ExecutorsRegistrar.a;
         // The policy flags network access and resource mismatches on these threads, and
         // StrictModeHelper adds more checks from API 26 up; penaltyLog only logs violations.
         StrictMode.ThreadPolicy.Builder builder = (new StrictMode.ThreadPolicy.Builder()).detectNetwork();
         int sdkInt = Build.VERSION.SDK_INT;
         builder.detectResourceMismatches();
         if(sdkInt >= 26) {
            StrictModeHelper.apply(builder);
         }

         policy = builder.penaltyLog().build();
         // Always four threads, whatever the core count.
         service = Executors.newFixedThreadPool(4, new NamedThreadFactory("Firebase Background", 10, policy));
         result = new ExecutorPair(service, (ScheduledExecutorService)ExecutorsRegistrar.d.get());
         break;
      case 2:
         registrarLazy = ExecutorsRegistrar.a;
         // At least two threads: an 8-core device gets 8, and a single-core device gets 2.
         int threadCount = Math.max(2, Runtime.getRuntime().availableProcessors());
         policy = (new StrictMode.ThreadPolicy.Builder()).detectAll().penaltyLog().build();
         service = Executors.newFixedThreadPool(threadCount, new NamedThreadFactory("Firebase Lite", 0, policy));
         result = new ExecutorPair(service, (ScheduledExecutorService)ExecutorsRegistrar.d.get());
         break;
      case 3:
         registrarLazy = ExecutorsRegistrar.a;
         // A cached pool grows with demand and reuses idle threads, and it gets no thread policy.
         service = Executors.newCachedThreadPool(new NamedThreadFactory("Firebase Blocking", 11, null));
         result = new ExecutorPair(service, (ScheduledExecutorService)ExecutorsRegistrar.d.get());
         break;
      case 4:
         registrarLazy = ExecutorsRegistrar.a;
         result = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Firebase Scheduler", 0, null));
         break;
      case 5:
         TaggedWrapper messagingWrapper = FirebaseMessaging.l;
         result = null;
         break;
      case 6:
         result = null;
         break;
      default:
         Clock clock = ConfigSource.clock;
         result = null;
      }

      return result;
   }
}
