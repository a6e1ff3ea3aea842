package com.norsalix.server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire's run listener: before a run's first test it starts the content server and points the
 * app at it (the norsalix.server setting), so that no test reaches a server the code names.
 */
public class ContentServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        ContentServer.shared();
    }
}
