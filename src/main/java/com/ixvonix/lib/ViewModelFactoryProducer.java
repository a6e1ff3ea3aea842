/*
 * Implements Kotlin's raw zero-argument Function0 interface, so Java code can pass it wherever a
 * producer of the factory is expected.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.FaqSecondActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies FaqSecondActivity's default ViewModel factory, read on each call.
 */
public final class ViewModelFactoryProducer implements Function0 {
    public final FaqSecondActivity activity;

    public ViewModelFactoryProducer(FaqSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The raw Function0 interface makes invoke return Object, so callers must cast the result
        // back to the factory type.
        return activity.getDefaultViewModelProviderFactory();
    }
}
