package com.ixvonix.lib

/** The ids of the tasks the user has collected. */
class CollectResult(val collectedIds: Set<String>)
