package com.ixvonix.lib;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's result on; kind picks to what. Kind 29: to the function it holds (the developer
 * screen's push token).
 */
public final class ListenerAdapter implements OnSuccessListener<Object> {
    public final Object target;
    public final int kind;

    public ListenerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 29:
            default:
                ((Function1) target).invoke(result);
        }
    }
}
