package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/** State of a store screen, kept across configuration changes. */
class StoreViewModel : ViewModel()
