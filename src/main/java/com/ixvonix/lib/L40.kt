package com.ixvonix.lib

/** The options an image is loaded with, as a keyer reads them. */
class L40
