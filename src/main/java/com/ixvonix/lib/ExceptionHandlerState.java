package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The crash handler's state: handlingException is true while an uncaught exception is being
 * recorded, so log writes hold off meanwhile.
 */
public final class ExceptionHandlerState {
    public final AtomicBoolean handlingException = new AtomicBoolean(false);
}
