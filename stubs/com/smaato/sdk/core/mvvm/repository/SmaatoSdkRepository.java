// Stand-in for the Smaato SDK's SmaatoSdkRepository: renamed ad-space loaders that answer at once.
package com.smaato.sdk.core.mvvm.repository;

import com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest;
import com.smaato.sdk.core.util.fi.Consumer;


public class SmaatoSdkRepository {
    /** Loads an ad space: the stand-in hands the id to the consumer at once. */
    public static void h(SmaatoSdkRepository repository, String adSpaceId, Consumer consumer) {
        consumer.accept(adSpaceId);
    }

    /** Passes an error to the consumer. */
    public static void p(Consumer consumer, Throwable error) {
        consumer.accept(error);
    }

    /** Passes the repository to the consumer. */
    public static void q(SmaatoSdkRepository repository, Consumer consumer) {
        consumer.accept(repository);
    }

    /** Sends an ad request: the stand-in hands the request to the consumer at once. */
    public static void i(SmaatoSdkRepository repository, Object adSpace, SomaAdRequest request, Consumer consumer) {
        consumer.accept(request);
    }
}
