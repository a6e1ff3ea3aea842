package com.ixvonix.lib

/** A step to run once the preview's fade has ended. */
typealias Callback2 = () -> Unit
