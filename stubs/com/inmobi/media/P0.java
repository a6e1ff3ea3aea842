// Stand-in for the InMobi SDK's P0: only the members the app's callbacks name.
package com.inmobi.media;

/** Receives a task result (obfuscated P0). */
public class P0 {
    public Object result;
}
