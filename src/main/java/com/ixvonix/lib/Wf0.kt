package com.ixvonix.lib

/** The state of an image load: g, whether its placeholder came from the memory cache. */
class Wf0(val g: Boolean)
