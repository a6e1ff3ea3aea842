// Stand-in for Fetch2's Error (renamed EnqueueResult) as Fetch2's enqueue hands it to the error
// callback of the app's copy of its download queue (MultiDispatchAdapter kind 18): its throwable.
package com.ixvonix.lib;

public class EnqueueResult {
    public Throwable error;
}
