/*
 * Writes a log entry in two stages. Kind 0 re-posts a kind-1 copy with the same delay and tag onto
 * the owner's BackgroundWorker. Kind 1 writes that pair into the controller's LogStore.
 */
package com.ixvonix.lib;

public final class DelayedRunnable implements Runnable {
    public final long delay;
    public final String tag;
    public final CrashCore owner;
    public final int kind;

    public DelayedRunnable(CrashCore owner, long j, String str, int i) {
        kind = i;

        this.owner = owner;
        delay = j;
        tag = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                CrashCore core = this.owner;
                ((BackgroundWorker) core.workerHolder.value).submit(new DelayedRunnable(core, this.delay, this.tag, 1));
            }

            // Any kind other than 0 takes this path. The write is skipped while the handler's
            // handlingException flag is set, and goes ahead when no handler exists.
            default -> {
                ExceptionHandlerState handlerState = owner.controller.exceptionHandler;
                if (handlerState == null || !handlerState.handlingException.get()) {
                    CrashCore core = owner;

                    ((LogStore) core.controller.logFiles.secondary).writeToLog(delay, tag);
                }
            }
        }
    }
}
