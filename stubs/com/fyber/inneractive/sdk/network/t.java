// Stand-in for the Fyber (DT Exchange) SDK's error report table (obfuscated t): a maps an error type
// to its report. No reports are mapped here, so every type answers null.
package com.fyber.inneractive.sdk.network;

public final class t {
    public static t a(Object errorType) {
        return null;
    }
}
