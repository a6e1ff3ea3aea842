package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Logs an app exception event with its extras.
 */
public interface AppExceptionLogger {
    void logAppException(Bundle extras);
}
