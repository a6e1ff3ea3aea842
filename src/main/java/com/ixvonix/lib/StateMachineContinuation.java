/*
 * Holds the state of a suspended resolveSaveKey call on a PuzzleEventChecker: the step reached,
 * the last result, and the iterator, list and names it was working through. Resuming stores the
 * new result and re-enters resolveSaveKey with this same object, so the call can continue from the
 * saved step.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.List;

public final class StateMachineContinuation extends ContinuationBase2 {
    public int stateIndex;
    public Object result;
    public Iterator iterator;
    public List entries;
    public String currentName;
    public String currentKey;
    public final PuzzleEventChecker stateMachine;

    public StateMachineContinuation(PuzzleEventChecker stateMachine, ContinuationBase2 completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of stateIndex is set while its lower bits are kept, before this object is
        // handed back to resolveSaveKey.
        stateIndex |= Integer.MIN_VALUE;
        return this.stateMachine.resolveSaveKey(this);
    }
}
