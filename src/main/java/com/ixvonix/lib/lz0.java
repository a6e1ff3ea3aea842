/*
 * Holds a process-wide component e, built once by b from a context. a returns the lz0 held by that
 * component's g field and throws IllegalStateException if b has not run. b uses double-checked
 * locking on the volatile field, so concurrent first calls build e only once. The constructor
 * stores four dependencies and submits an XF0 task to workInitializer's executor. c turns a
 * destination into a kz0 that carries this instance.
 */
package com.ixvonix.lib;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class lz0 {
    public static volatile Eo e;
    public final vi a;
    public final vi b;
    public final hl0 c;
    public final rC0 d;

    public lz0(vi wallClock, vi monotonicClock, hl0 eventStoreConfig, rC0 schedulingConfig, aG0 workInitializer) {
        this.a = wallClock;
        this.b = monotonicClock;
        this.c = eventStoreConfig;
        this.d = schedulingConfig;
        workInitializer.getClass();
        workInitializer.a.execute(new XF0(workInitializer, 1));
    }

    public static lz0 a() {
        Eo component = e;
        if (component != null) {
            return (lz0) component.g.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void b(Context context) {
        if (e == null) {
            synchronized (lz0.class) {
                if (e == null) {
                    Do builder = new Do();
                    context.getClass();
                    builder.b = context;
                    e = builder.d();
                }
            }
        }
    }

    public final kz0 c(jf destination) {
        // A non-null destination gets a read-only view of jf.d; the other branch gives a singleton
        // set holding hx("proto").
        Set unmodifiableSet = destination != null ? Collections.unmodifiableSet(jf.d) : Collections.singleton(new hx("proto"));
        Kb0 priority = Kb0.DEFAULT;
        destination.getClass();
        // extras are "1$" + first value + "\" + second value, or none when both are missing
        return new kz0(unmodifiableSet, new H8("cct", (destination.b == null && destination.a == null) ? null : et.o("1$", destination.a, "\\", destination.b != null ? destination.b : "").getBytes(Charset.forName("UTF-8")), priority), this);
    }
}
