package com.ixvonix.lib

/** Listens to the steps of an image load. */
interface Jy
