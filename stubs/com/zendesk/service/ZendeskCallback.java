// Stand-in for the Zendesk SDK's ZendeskCallback: the SDK calls onSuccess or onError once per request.
package com.zendesk.service;

/** Told how one SDK call ended. */
public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
