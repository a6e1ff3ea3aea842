/*
 * Holds a DefaultAudioSink together with a Handler bound to the Looper of the constructing thread,
 * plus a listener of type e built around this wrapper. It must therefore be constructed on a
 * thread that has a Looper.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.audio.DefaultAudioSink;

public final class AudioSinkWrapper {
    public final DefaultAudioSink sink;
    public final Handler handler;
    public final com.google.android.exoplayer2.audio.e sinkListener;

    public AudioSinkWrapper(DefaultAudioSink sink) {
        this.sink = sink;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper);
        this.sinkListener = new com.google.android.exoplayer2.audio.e(this);
    }
}
