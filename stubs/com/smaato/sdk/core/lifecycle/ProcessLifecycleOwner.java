// Stand-in for the Smaato SDK's copy of the process lifecycle owner: the delayed pause.
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {
    public boolean paused;

    /** Dispatches the pause that was delayed. */
    public static void c(ProcessLifecycleOwner owner) {
        owner.paused = true;
    }
}
