package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/**
 * The developer test page's view model; the page keeps no state in it yet.
 */
class UITestViewModel : ViewModel()
