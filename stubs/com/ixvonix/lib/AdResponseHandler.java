// Stand-in for an AppLovin SDK internal (renamed AdResponseHandler): holds the response it got.
package com.ixvonix.lib;

public class AdResponseHandler {
    public Object response;
}
