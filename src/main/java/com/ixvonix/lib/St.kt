package com.ixvonix.lib

/** A size dimension in pixels: g. */
data class St(val g: Int) : nI()
