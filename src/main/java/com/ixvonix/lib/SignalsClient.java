package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;

/** Asks the Play age-signals service for a token or for data; each answer comes as a Task. */
public interface SignalsClient {
    Task requestToken(TokenRequest request);

    Task requestData(DataRequest request);
}
