// Stand-in for Compose runtime's SnapshotKt internals (renamed c and h) that the app's copied
// snapshot code reads: the lock guarding the apply observers, and their list.
package androidx.compose.runtime.snapshots;

import java.util.ArrayList;

public final class SnapshotKt {
    /** The lock that apply-observer updates hold. */
    public static final Object c = new Object();

    /** The registered apply observers (a List); replaced, never edited in place. */
    public static Object h = new ArrayList<Object>();

    private SnapshotKt() {
    }
}
