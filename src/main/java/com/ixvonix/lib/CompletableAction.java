package com.ixvonix.lib;

import java.io.IOException;

/**
 * The work of a completable: runs when it is subscribed and reports through the emitter.
 */
public interface CompletableAction {
    void subscribe(CompletionEmitter emitter) throws IOException;
}
