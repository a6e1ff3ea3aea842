// Stand-in for a download SDK's debug-log switch (renamed ResultKt): logging is off here.
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

public final class ResultKt {
    private ResultKt() {
    }

    public static final Function0<Boolean> a = () -> false;
}
