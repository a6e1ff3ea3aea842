// Stand-in for Firebase Remote Config's client exception (renamed ED).
package com.ixvonix.lib;

public class ED extends Exception {
    public ED(String message, Throwable cause) {
        super(message, cause);
    }
}
