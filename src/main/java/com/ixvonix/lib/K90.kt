package com.ixvonix.lib

/** Two values held together: b and c. */
class K90(val b: Any?, val c: Any?)
