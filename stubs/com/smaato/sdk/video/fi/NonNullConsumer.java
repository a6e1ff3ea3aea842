// Stand-in for the Smaato SDK's NonNullConsumer: takes one value.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T value);
}
