// Stand-in for Firebase Remote Config's rollouts-state subscriptions handler: the subscribers,
// the activated-config cache they are told about and the executor they are told on.
package com.ixvonix.lib;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SubscriptionHandler {
    public final Set<Object> subscribers = Collections.synchronizedSet(new LinkedHashSet<>());
    public final ConfigLayer configCache = new ConfigLayer();
    public final Executor executor = Executors.newSingleThreadExecutor();
}
