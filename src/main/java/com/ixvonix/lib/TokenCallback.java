package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Carries one age-signals call to the service: the client, where its answer goes, the request
 * and its kind (1 token, 0 data).
 */
public final class TokenCallback {
    public final TokenClient client;
    public final TaskCompletionSource result;
    public final TaskCompletionSource failure;
    public final Object request;
    public final int kind;

    public TokenCallback(TokenClient client, TaskCompletionSource result, TaskCompletionSource failure, Object request, int kind) {
        this.client = client;
        this.result = result;
        this.failure = failure;
        this.request = request;
        this.kind = kind;
    }
}
