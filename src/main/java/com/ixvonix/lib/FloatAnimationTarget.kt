package com.ixvonix.lib

/** Something a float animation runs on. */
interface FloatAnimationTarget
