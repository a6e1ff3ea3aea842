package com.ixvonix.lib

import android.media.AudioManager

/** Hears the app's audio focus change (music pauses when another app takes the sound). */
interface AudioFocusListener : AudioManager.OnAudioFocusChangeListener
