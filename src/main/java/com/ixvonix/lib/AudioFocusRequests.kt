package com.ixvonix.lib

import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Builds the app's audio focus requests: full focus, for its music. */
object AudioFocusRequests {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun newBuilder(): AudioFocusRequest.Builder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
}
