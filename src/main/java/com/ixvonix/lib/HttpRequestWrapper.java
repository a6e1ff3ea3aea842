/*
 * Holds one HTTP call together with its attributes, headers, content and coroutine context. It is
 * built either from a ResponseData builder (kind 0) or from an earlier Continuation3 plus raw body
 * bytes (kind 1). The getters read the same fields for both kinds except for executionContext and
 * body, which swap roles, so getExecutionContext and getHeaders choose their field by kind.
 */
package com.ixvonix.lib;

/**
 * Wraps HTTP request/call and its duplicated attributes.
 * Two modes: owns body bytes, or shares builders from source continuation.
 */

public final class HttpRequestWrapper extends Continuation3 {
    /**
     * Set once by whichever constructor is used: 0 for the builder form, 1 for the predecessor
     * form.
     */
    public final int kind;
    public final CallContext request;

    public final JobContext coroutineContext;
    public final StatusValue attributes;
    public final ProtocolValue outputSink;
    public final MessageTimestamp requestHeaders;
    public final MessageTimestamp responseHeaders;
    /**
     * Holds the content channel for kind 0 and the predecessor's headers for kind 1.
     */
    public final Object executionContext;
    /**
     * Holds the builder's headers for kind 0 and the channel made from the body bytes for kind 1.
     */
    public final Object body;


    public HttpRequestWrapper(CallContext request, ResponseData builder) {
        super();
        kind = 0;

        this.request = request;
        this.coroutineContext = builder.coroutineContext;
        this.attributes = builder.attributes;
        this.outputSink = builder.outputSink;
        this.requestHeaders = builder.requestHeaders;
        this.responseHeaders = builder.responseHeaders;

        ContentChannel executionContext = builder.content;
        if (executionContext == null) {
            executionContext = null;
        }
        // Missing builder content is replaced by the shared, lazily created empty channel instead
        // of null.
        if (executionContext == null) {
            executionContext = (ContentChannel) EmptyContentHolder.lazyEmpty.getValue();
        }
        this.executionContext = executionContext;

        this.body = builder.headers;
    }

    @Override public final CallContext getCall() {
        if (kind == 0) return request;
        // Kind 1 stores a SavedCall, so this cast holds.
        return (SavedCall) request;
    }

    @Override public final MessageTimestamp getRequestHeaders() {
        if (kind == 0) return requestHeaders;
        return requestHeaders;
    }

    @Override public final MessageTimestamp getResponseHeaders() {
        if (kind == 0) return responseHeaders;
        return responseHeaders;
    }

    @Override public final JobContext getCoroutineContext() {
        if (kind == 0) return coroutineContext;
        return coroutineContext;
    }

    @Override public final StatusValue getAttributes() {
        if (kind == 0) return attributes;
        return attributes;
    }

    @Override public final ContentChannel getExecutionContext() {
        if (kind == 0) return (ContentChannel) executionContext;
        return (ByteArrayContentChannel) body;
    }

    @Override public final ProtocolValue getOutputSink() {
        if (kind == 0) return outputSink;
        return outputSink;
    }

    @Override public final HeaderValues getHeaders() {
        if (kind == 0) return (HeaderValuesImpl) body;
        return (HeaderValues) executionContext;
    }

    // Body constructor + channel predecessor
    public HttpRequestWrapper(SavedCall request, byte[] body, Continuation3 predecessor) {
        super();
        kind = 1;

        Intrinsics.checkNotNullParameter(request, "call");
        this.request = request;

        // Each kind 1 wrapper gets a new job, which is joined to the predecessor's coroutine
        // context below so the wrapper carries a job of its own.
        ContinuationBase interceptorContext = AdListenerBase.createJob();

        this.attributes = predecessor.getAttributes();
        this.outputSink = predecessor.getOutputSink();
        this.requestHeaders = predecessor.getRequestHeaders();
        this.responseHeaders = predecessor.getResponseHeaders();
        this.executionContext = predecessor.getHeaders();

        this.coroutineContext = predecessor.getCoroutineContext().plus(interceptorContext);

        // The bytes are turned into a channel here, and getExecutionContext casts it to
        // ByteArrayContentChannel.
        this.body = Logger2.channelOf(body);
    }

}
