package com.ixvonix.lib;

import android.os.Bundle;

import com.facebook.AccessToken;

/** Builds the request that sends a view tree for indexing. */
public final class IndexRequestBuilder {
    /** The tree, the app id and the token (when signed in) as the request's parameters. */
    public static Bundle build(String tree, AccessToken token, String appId) {
        Bundle request = new Bundle();
        request.putString("tree", tree);
        request.putString("app_id", appId);
        if (token != null) {
            request.putString("access_token", token.token);
        }
        return request;
    }
}
