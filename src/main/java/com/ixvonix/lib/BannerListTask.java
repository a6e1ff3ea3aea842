package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Keeps the last banner list loaded from the server, off the main thread. */
public final class BannerListTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /** The banners of the last successful load. */
    public static volatile List latest = Collections.emptyList();
    private final List banners;

    public BannerListTask(List banners, Continuation continuation) {
        this.banners = banners;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        latest = new ArrayList(banners);
        return Unit.INSTANCE;
    }
}
