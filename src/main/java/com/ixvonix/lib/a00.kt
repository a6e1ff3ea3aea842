package com.ixvonix.lib

/** A definition registered with a Dm. */
class a00
