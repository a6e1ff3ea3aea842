package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The daily page's observers: kind 0 the subscription flag, 1 the diamond count, 2 the user
 * state, 3 the hint rewards. Each rebinds the list's rows so they show the new state; kind 0 first
 * hands the flag to the adapter. Values arriving before the list is bound are skipped.
 */
public final class DailyPageCallback extends Lambda implements Function1 {
    public final DailyPageFragment fragment;
    public final int kind;

    public DailyPageCallback(DailyPageFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        DailyDetailAdapter adapter = this.fragment.taskAdapter;
        if (adapter != null) {
            if (this.kind == 0) {
                adapter.subscribed = Boolean.TRUE.equals(value);
            }
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
