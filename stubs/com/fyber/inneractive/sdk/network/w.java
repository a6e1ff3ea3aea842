// Stand-in for the Fyber (DT Exchange) SDK's error event builder (obfuscated w): a(args) adds the
// arguments, a(String) sends the event. Nothing is sent anywhere.
package com.fyber.inneractive.sdk.network;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class w {
    public final t report;
    public final List<Object> args = new ArrayList<>();

    public w(t report) {
        this.report = report;
    }

    public w a(Object... values) {
        args.addAll(Arrays.asList(values));
        return this;
    }

    public void a(String sessionId) {
    }
}
