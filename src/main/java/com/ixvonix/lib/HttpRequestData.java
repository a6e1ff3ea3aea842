/*
 * Holds one outgoing HTTP request. The constructor reads method, URL, headers and body out of a
 * RequestSpec and pairs them with a CallContext, and the getters return those fields.
 */
package com.ixvonix.lib;

public final class HttpRequestData implements HttpCall {
    public final CallContext callContext;
    public final RequestMethod method;
    public final Url url;
    public final HeadersBuilder headers;
    public final Body body;

    /**
     * The builder is read once, so later reassignments of its fields are not seen here, but the
     * same headers and body objects stay shared with it.
     */
    public HttpRequestData(CallContext callContext, RequestSpec builder) {
        this.callContext = callContext;
        this.method = builder.method;
        this.url = builder.url;
        this.headers = builder.headers;
        this.body = builder.body;
    }

    /**
     * The coroutine context is not stored; it is fetched from the call context on every call.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.callContext.getCoroutineContext();
    }

    @Override
    public final RequestHeaders getHeaders() {
        return this.headers;
    }

    @Override
    public final RequestMethod getMethod() {
        return this.method;
    }

    @Override
    public final Url getUrl() {
        return this.url;
    }

    @Override
    public final Body getBody() {
        return this.body;
    }
}
