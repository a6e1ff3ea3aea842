// Stand-in for the AppLovin SDK's internal (renamed) task "b7" and its response handler (n1).
package com.applovin.impl;

public class b7 {
    public v4 lastResponse;

    public static Object n1(b7 task, v4 response) {
        task.lastResponse = response;
        return response;
    }
}
