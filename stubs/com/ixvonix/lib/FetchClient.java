// Stand-in for Fetch2's Fetch client: its lock, the handler its work is posted to, and the
// requests it holds by download id.
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.Request;

import java.util.HashMap;
import java.util.Map;

public class FetchClient {
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<Integer, Request> requests = new HashMap<>();
}
