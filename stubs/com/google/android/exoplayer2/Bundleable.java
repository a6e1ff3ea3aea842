// Stand-in for ExoPlayer 2's Bundleable: a value that can be read back from a Bundle.
package com.google.android.exoplayer2;

import android.os.Bundle;


public interface Bundleable {
    /** Reads a value from a bundle. */
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
