// Stand-in for a Firebase task owner (renamed dH0): e, the completion sources still pending;
// f, the lock that guards e.
package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public final class dH0 {
    public final Set<TaskCompletionSource> e = new HashSet<>();
    public final Object f = new Object();
}
