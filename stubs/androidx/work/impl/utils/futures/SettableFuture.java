// Stand-in for WorkManager's SettableFuture (the real class keeps its fields package-private): a value set once, or a cancel.
package androidx.work.impl.utils.futures;

public final class SettableFuture<V> {
    private boolean cancelled;
    private Object value;

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        if (value != null) {
            return false;
        }
        cancelled = true;
        return true;
    }

    /** Sets the future from another result (renamed setFuture). */
    public boolean k(Object future) {
        if (cancelled || value != null) {
            return false;
        }
        value = future;
        return true;
    }
}
