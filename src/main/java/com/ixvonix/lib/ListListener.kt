package com.ixvonix.lib

/** Hears about the list a [ListController] keeps. */
interface ListListener
