package com.ixvonix.lib

/** One dimension of a target size: a pixel count (St) or undefined (Tt.g). */
abstract class nI
