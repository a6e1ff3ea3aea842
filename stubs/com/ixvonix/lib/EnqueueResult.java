// Stand-in for a download SDK's enqueue outcome (renamed EnqueueResult): the error, if any.
package com.ixvonix.lib;

public class EnqueueResult {
    public Throwable error;
}
