package com.ixvonix.lib

import android.media.MediaPlayer

/** Plays the finish page's sound effect. */
class FinishEffectPlayer {
    var player: MediaPlayer? = null

    /** Lets go of the player. */
    fun release() {
        player?.release()
        player = null
    }
}
