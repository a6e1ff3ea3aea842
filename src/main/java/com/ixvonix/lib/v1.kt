package com.ixvonix.lib

/** Holds b, the download client a download callback works with. */
class v1(@JvmField val b: Any?)
