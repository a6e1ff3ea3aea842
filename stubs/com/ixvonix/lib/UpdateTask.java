// Stand-in for Fetch2's update-request step: the client's download id now stands for request.
package com.ixvonix.lib;

import com.tonyodev.fetch2.Request;

public class UpdateTask implements Runnable {
    private final FetchClient client;
    private final int id;
    private final Request request;

    public UpdateTask(FetchClient client, int id, Request request, boolean notifyListeners, Object onSuccess,
            Object onError) {
        this.client = client;
        this.id = id;
        this.request = request;
    }

    @Override
    public void run() {
        synchronized (client.lock) {
            client.requests.put(id, request);
        }
    }
}
