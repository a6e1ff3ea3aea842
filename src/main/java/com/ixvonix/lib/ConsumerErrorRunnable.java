/*
 * Holds a consumer and an exception so they can be passed on later when the runnable runs. Mode 0
 * hands the pair to SmaatoSdkRepository.d, and any other mode hands it to SmaatoSdkRepository.o.
 * The choice is fixed when the runnable is built.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ConsumerErrorRunnable implements Runnable {
    public final int mode;
    public final Consumer consumer;
    public final Exception exception;

    public ConsumerErrorRunnable(Consumer consumer, Exception exc, int i) {
        this.mode = i;
        this.consumer = consumer;
        this.exception = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                SmaatoSdkRepository.d(this.consumer, this.exception);
                return;
            default:
                SmaatoSdkRepository.o(this.consumer, this.exception);
                return;
        }
    }
}
