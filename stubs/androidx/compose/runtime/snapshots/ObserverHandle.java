// Stand-in for Compose runtime's ObserverHandle as the app's copied snapshot code uses it: the
// served library keeps the observer list that this code edits private, so it is held here.
package androidx.compose.runtime.snapshots;

/** A registration that dispose() undoes. */
public interface ObserverHandle {
    void dispose();
}
