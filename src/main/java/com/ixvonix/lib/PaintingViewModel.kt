package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/**
 * The painting screen's view model; the screen reads it before a tap is handled.
 */
class PaintingViewModel : ViewModel()
