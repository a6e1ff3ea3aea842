package com.ixvonix.lib;

import android.os.Bundle;
import android.util.Log;

import java.util.Timer;

/**
 * Sends the screen's view tree for indexing on a timer. lastDigest is the digest of the last tree
 * sent, so an unchanged tree is not sent twice.
 */
public final class IndexingScheduler {
    public static final String TAG = "IndexingScheduler";

    public Timer timer;
    public String lastDigest;
    /** The last request sent. */
    public Bundle lastRequest;

    /** Sends the request and remembers the tree's digest. No index service here: it is logged. */
    public void sendRequest(Bundle request, String digest) {
        lastRequest = request;
        lastDigest = digest;
        Log.d(TAG, "Indexing request for app " + request.getString("app_id"));
    }
}
