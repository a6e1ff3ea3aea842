package com.ixvonix.lib;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Builds the first value of a lazy; kind 28 is EventReportActivity's log of reported events, a new
 * empty list.
 */
public final class LazyInitializer implements Function0 {

    public LazyInitializer(int kind) {
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
