/*
 * Holds process-wide state: a lock, an initialized flag, and a timeout drawn once at class load
 * with bound 10000.
 */
package com.ixvonix.lib;

public abstract class RetryConfig {
   public static final int timeoutMillis;
   public static final Object lock;
   public static boolean initialized;

   static {
      lock = new Object();
      timeoutMillis = CrashReporter.random.nextInt(10000);
   }

}
