package com.ixvonix.lib;

import java.io.IOException;

/**
 * The work of a single: fetches once and reports one result or an error through the emitter.
 */
public interface SingleAction {
    void fetchRecommendedTasks(SingleCreateEmitter emitter) throws IOException;
}
