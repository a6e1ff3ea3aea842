package com.ixvonix.lib

/** A container whose stacked views can be popped; entries name the container they belong to. */
interface PopViewsContainer
