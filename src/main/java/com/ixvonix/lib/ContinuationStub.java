/*
 * Two shared continuations that differ only by kind. ALREADY_COMPLETE (kind 0) throws
 * IllegalStateException from getContext and resumeWith and names that state in toString. NO_OP
 * (kind 1) reports Unconfined as its context and ignores every resumption.
 */
package com.ixvonix.lib;

public final class ContinuationStub implements Continuation {
    public static final ContinuationStub ALREADY_COMPLETE;
    public static final ContinuationStub NO_OP;
    /**
     * 0 makes context access and resumption fail; every other value takes the default branches and
     * behaves as a no-op.
     */
    public final int kind;

    static {
        ContinuationStub stub = new ContinuationStub(0);
        ALREADY_COMPLETE = stub;
        ContinuationStub stub2 = new ContinuationStub(1);
        NO_OP = stub2;
    }

    public ContinuationStub(int kind) {
        this.kind = kind;
    }

    private final void discard(Object obj) {
    }

    @Override 
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                // Any kind other than 0 reports Unconfined as its context.
                return Unconfined.INSTANCE;
        }
    }

    @Override 
    public final void resumeWith(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
