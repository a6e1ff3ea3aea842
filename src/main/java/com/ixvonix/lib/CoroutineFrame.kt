package com.ixvonix.lib

/** A badge quest, as its task list shows it. */
class CoroutineFrame(@JvmField val id: String)
